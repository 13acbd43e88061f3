/*
 * Runs the registration screen: it sets up the phone and password inputs, tracks agreement to the
 * user agreement, requests an SMS code and submits the registration. Phone and password text come
 * straight from the bound views, while the code and agreement flag live in a RegisterModel shared
 * with the layout. Both network calls sign their payload by hashing its JSON before the code field
 * is assigned, then post the JSON again with the hash included. A successful registration stores
 * the credentials in preferences, starts an IM account registration and opens NoLoginActivity,
 * closing the other screens.
 */
package com.dranonex.yytCar.viewModel;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.RegisterBean;
import com.dranonex.yytCar.bean.RegisterModel;
import com.dranonex.yytCar.databinding.ActivityRegisterBinding;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.CodeUtil;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.NoLoginActivity;
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterViewModel {

    public ActivityRegisterBinding binding;
    public RegisterModel registerModel;
    public BaseBean baseBean;
    /**
     * Sent as the registration type; the SMS request uses a fixed type instead.
     */
    public String role;

    public RegisterViewModel(ActivityRegisterBinding binding, String role) {
        this.binding = binding;
        this.role = role;
        registerModel = new RegisterModel();
        baseBean  = new BaseBean();
        baseBean.title.set("注册");
        binding.setBasebean(baseBean);
        binding.setVm(this);
        init();
        initListener();
    }

    private void init() {
        binding.registerPhone.setNumber(11);
        binding.registerPhone.setmIcon(R.mipmap.login_phone);
        binding.registerPassword.initData(16);
        binding.registerPassword.setmIcon(R.mipmap.login_psw);
    }

    private void initListener() {
        // Mirrors the checkbox into both the local flag and the model, so checkInput sees the
        // agreement state whether it changed here or through check().
        binding.cbRegister.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isChecked = b;
                registerModel.isChecked.set(isChecked);
            }
        });

        // Any tag clears the phone field.
        binding.registerPhone.setOnItemClickListener(new CommonInputEdit.OnItemClickListener() {
            @Override
            public void click(View view, int tag) {
                binding.registerPhone.setText("");
            }
        });

        binding.registerPassword.setOnItemClickListener(new CommonPasswordEdit.OnItemClickListener() {
            @Override
            public void click(View view, int tag) {
                // Tag 0 clears the password; any other tag toggles visibility. Because isSee
                // starts true, the first toggle applies the password mask and sets isSee to false,
                // and the next one reveals the text.
                if (tag == 0) {
                    binding.registerPassword.setText("");
                } else {
                    if (!isSee) {
                        // 设置EditText文本为可见的
                        binding.registerPassword.getmET().setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
                        isSee = true;
                    } else {
                        // 设置EditText文本为隐藏的
                        binding.registerPassword.getmET().setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                        isSee = false;
                    }
                    // 切换后将EditText光标置于末尾
                    binding.registerPassword.setSelection(binding.registerPassword.getText().length());
                }
            }
        });
    }

    private boolean isChecked;

    /**
     * Flips the model's agreement flag from its current value and keeps the local copy in step;
     * unlike the checkbox listener, it does not read the checkbox itself.
     */
    public void check() {
        isChecked = !registerModel.isChecked.get();
        registerModel.isChecked.set(isChecked);
    }

    /**
     * Checks stop at the first failure, which shows one toast and returns false. Phone and
     * password are trimmed before testing, while the code is read untrimmed from the model.
     * Example: a filled phone with the password "12345" passes the empty test but fails the
     * six-character minimum, so the code and agreement are never examined. The phone is only
     * tested for being empty here; its format is checked in getCode.
     */
    public boolean checkInput() {
        String psw = binding.registerPassword.getText().toString().trim();
        if (TextUtils.isEmpty(binding.registerPhone.getText().toString().trim())) {
            ToastUtil.showToast(binding.registerPhone, "手机号码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast(binding.registerPassword, "密码不能为空");
            return false;
        }
        if (psw.length() < 6) {
            ToastUtil.showToast(binding.registerPassword, "密码不能少于6位");
            return false;
        }
        if (TextUtils.isEmpty(registerModel.code.get())) {
            ToastUtil.showToast(binding.registerPassword, "验证码不能为空");
            return false;
        }
        if (registerModel.code.get().length() < 6) {
            ToastUtil.showToast(binding.registerPassword, "请输入完整验证码");
            return false;
        }
        if (!registerModel.isChecked.get()) {
            ToastUtil.showToast(binding.cbRegister, "请先阅读并同意用户协议");
            return false;
        }
        return true;
    }

    /**
     * Read and flipped only by the password click listener.
     */
    private boolean isSee = true;

    /**
     * Does not call checkInput itself, so callers must validate first if those rules are to apply.
     */
    public void register() {
        final RegisterBean bean = new RegisterBean();
        bean.setUsername(binding.registerPhone.getText().toString().trim());
        bean.setPassword(binding.registerPassword.getText().toString().trim());
        bean.setValidCode(registerModel.code.get());
        bean.setType(role);
        bean.setTtime(DateUtil.getCurrectTime());
        // The hash is taken before code is assigned, so it is computed from the other fields; the
        // body below is serialized again afterwards so it includes the hash.
        bean.setCode(MD5Util.encrypt(new Gson().toJson(bean)));
        OkHttpUtils
                .postString()
                .url(NetActionName.REGISTER)
                .content(new Gson().toJson(bean))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // Returns the raw body text; onResponse parses it as a CommonResponseBean.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        ToastUtil.showToast(binding.registerBt.getContext(), "网络异常，注册失败");
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        CommonResponseBean bean1 = new Gson().fromJson(o.toString(), CommonResponseBean.class);
                        // Errcode "0" marks success; any other value shows the server's message.
                        if (bean1.getErrcode().equals("0")) {
                            // The trimmed phone is stored under two keys and the trimmed password
                            // under a third; the IM call below reads the phone back from
                            // preferences.
                            PrefUtil.putString(binding.registerBt.getContext(), "login_phone", binding.registerPhone
                                    .getText()
                                    .toString()
                                    .trim());
                            PrefUtil.putString(binding.registerBt.getContext(), "login_username", binding.registerPhone.getText().toString().trim());
                            PrefUtil.putString(binding.registerBt.getContext(), "login_psw", binding.registerPassword
                                    .getText()
                                    .toString()
                                    .trim());
                            //极光im注册
                            JMessageClient.register("cz" + PrefUtil.getString(binding.registerBt.getContext(), "login_phone", ""), "123456", new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    if (i == 0) {
                                        LogUtil.e("极光im", "注册成功");
                                    } else {
                                        LogUtil.e("极光im", "注册失败");
                                    }
                                }
                            });
                            // The IM registration result is only logged; this toast and the
                            // navigation run at once without waiting for it.
                            ToastUtil.showToast(binding.getRoot().getContext(), "注册成功");
                            ToolUtil.openAndFinishAll(binding.registerBt.getContext(), NoLoginActivity.class);
                        } else {
                            // On failure the local request bean's code is cleared and the server
                            // message is shown; the user stays on this screen.
                            bean.setCode("");
                            ToastUtil.showToast(binding.registerBt.getContext(), "" + bean1.getMsg());
                        }
                    }
                });
    }

    /**
     * Validates the phone format first; an invalid number only shows a toast and sends nothing.
     */
    public void getCode() {
        String phone = binding.registerPhone.getText().toString().trim();
        if (RegexUtil.checkPhone(phone)) {
            // The countdown starts before the request, 60000 ms in 1000 ms ticks, so the button is
            // locked for about 60 seconds; setCancel stops it early on a network error or a
            // non-zero errcode.
            CodeUtil.createTimer(60000L, 1000L, binding.btRegisterCode, binding.btRegisterCode.getContext());
            final RegisterBean bean = new RegisterBean();
            // Type "1" is fixed for this request, independent of the role field.
            bean.setType("1");
            bean.setTel(phone);
            bean.setTtime(DateUtil.getCurrectTime());
            // Signed the same way as register: the hash is taken from the JSON before code is
            // assigned, then the body is serialized with it.
            bean.setCode(MD5Util.encrypt(new Gson().toJson(bean)));
            OkHttpUtils
                    .postString()
                    .url(NetActionName.SENDSMS)
                    .content(new Gson().toJson(bean))
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int i) throws Exception {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtil.e("error_msg", "=" + e.getMessage());
                            setCancel();
                        }

                        @Override
                        public void onResponse(Object o, int i) {
                            CommonResponseBean bean1 = new Gson().fromJson(o.toString(), CommonResponseBean.class);
                            // On success the timer keeps running, so the button stays locked until
                            // the countdown ends.
                            if (bean1.getErrcode().equals("0")) {
                                ToastUtil.showToast(binding.btRegisterCode.getContext(), "短信已下发");
                            } else {
                                setCancel();
                                ToastUtil.showToast(binding.btRegisterCode.getContext(), "" + bean1.getMsg());
                                bean.setCode("");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast(binding.btRegisterCode.getContext(), "请输入正确的手机号码");
        }
    }

    /**
     * Stops the shared countdown and restores the button's original text, background and blue text
     * color so a new code can be requested.
     */
    private void setCancel() {
        CodeUtil.timerCancel();
        binding.btRegisterCode.setText(R.string.get_identify_code);
        binding.btRegisterCode.setBackgroundResource(R.drawable.common_normal);
        binding.btRegisterCode.setTextColor(binding.btRegisterCode.getResources().getColor(R.color.common_blue));
    }

}
