/*
 * Collects a six-digit numeric payment password twice plus an SMS code and sends them to the
 * server. onCreate binds the views, then wires the show/clear toggles and reads the login phone
 * from preferences. The get-code button validates both password fields and requests an SMS to that
 * phone while a 60-second countdown runs on the button. The confirm button checks the same rules
 * plus a non-empty code, then posts the password. Each request body carries a code field filled
 * with MD5Util.encrypt of the bean's JSON. Requests are tagged with the activity so onDestroy can
 * cancel them along with the countdown.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.PSWRequestBean;
import com.dranonex.yytCar.bean.RegisterBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.CodeUtil;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonPasswordEdit;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置支付密码
 */
public class PayPassWordActivity extends BaseActivity {

    @BindView(R.id.et_new_password)
    CommonPasswordEdit etNewPassword;
    @BindView(R.id.et_confirm_password)
    CommonPasswordEdit etConfirmPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_getcode)
    Button btGetcode;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * True means the new-password field is treated as plain text; each tap on the field's toggle
     * item flips it and swaps the transformation method to match.
     */
    private boolean isSee = true;
    /**
     * Same visibility flag as isSee, but for the confirm field, so each field toggles on its own.
     */
    private boolean isSee1 = true;
    /**
     * Login phone read from preferences in initData; it is both the SMS target and the account the
     * password is set for, never user input on this screen.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        // Binding must happen before initData and initListener, which both dereference the bound
        // fields and would hit null otherwise.
        ButterKnife.bind(this);
        initDialog(false);
        initLeftTv();
        initData();
        initListener();
    }

    private void initListener() {
        etNewPassword.setOnItemClickListener(new CommonPasswordEdit.OnItemClickListener() {
            @Override
            public void click(View linearLayout, int i) {
                // Item index 0 clears the field; any other index toggles between plain and masked
                // text and then moves the cursor to the end, since changing the transformation
                // method can reset the cursor.
                if (i == 0) {
                    etNewPassword.setText("");
                } else {
                    /**
                     * 判断当前为明文还是密文显示
                     */
                    if (!isSee) {
                        etNewPassword.getmET().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isSee = true;
                    } else {
                        etNewPassword.getmET().setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isSee = false;
                    }
                    // 移动到文字底部
                    etNewPassword.setSelection(etNewPassword.getText().length());
                }
            }
        });
        etConfirmPassword.setOnItemClickListener(new CommonPasswordEdit.OnItemClickListener() {
            @Override
            public void click(View linearLayout, int i) {
                if (i == 0) {
                    etConfirmPassword.setText("");
                } else {
                    /**
                     * 判断当前为明文还是密文显示
                     */
                    if (!isSee1) {
                        etConfirmPassword.getmET().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isSee1 = true;
                    } else {
                        etConfirmPassword.getmET().setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isSee1 = false;
                    }
                    // 移动到文字底部
                    etConfirmPassword.setSelection(etConfirmPassword.getText().length());
                }
            }
        });
    }

    private void initData() {
        // Configures both widgets with 6, the same length isRight later enforces.
        etNewPassword.setNumber(6);
        etConfirmPassword.setNumber(6);
        // An empty default means checkPhone receives "" when nothing was stored, so the get-code
        // path then shows the wrong-number toast instead of sending.
        phone = PrefUtil.getString(this, "login_phone", "");
        initTitleBar("设置支付密码");
    }

    @OnClick({R.id.bt_getcode, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_getcode:
                if (!isRight()) {
                    return;
                }
                // A label containing "重新" blocks another request, so repeated taps while that
                // label is shown send nothing.
                if (btGetcode.getText().toString().contains("重新")) {
                    return;
                }
                if (RegexUtil.checkPhone(phone)) {
                    showDialog();
                    getCode();
                } else {
                    ToastUtil.showToast(btGetcode.getContext(), "请输入正确的手机号码");
                }
                break;
            case R.id.bt_confirm:
                // isRight2 reruns every password check and adds the non-empty code check, so
                // confirm can succeed without ever tapping get-code only if the user already has a
                // code.
                if (!isRight2()) {
                    return;
                }
                setPayPassword();
                break;
        }
    }

    private void setPayPassword() {
        // The confirm field's text is sent; isRight has already guaranteed it equals the
        // new-password field.
        final PSWRequestBean requestBean = new PSWRequestBean(phone, etConfirmPassword.getText().toString(), etCode.getText().toString());
        // The hash is taken over the bean's JSON before its code field is set, then the bean is
        // serialized again with the code included as the request body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.SETPAYPWD)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the body as a string here, so onResponse receives that string as
                        // its Object argument.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        ToastUtil.showToast(PayPassWordActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // Errcode "0" is success: the "have_psw" flag is stored and the screen
                        // closes; any other value shows the server's msg and the user stays to
                        // retry.
                        if (responseBean.getErrcode().equals("0")) {
                            PrefUtil.putString(PayPassWordActivity.this, "have_psw", "true");
                            finish();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(PayPassWordActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }

    public void getCode() {
        // Starts a 60000 ms countdown ticking every 1000 ms on the button before the request goes
        // out, so the button is locked at once; setCancel undoes it if sending fails.
        CodeUtil.createTimer(1000 * 60, 1000, btGetcode, btGetcode.getContext());
        final RegisterBean bean = new RegisterBean();
        bean.setTel(phone);
        // The timestamp is set before hashing so the signature covers it.
        bean.setTtime(DateUtil.getCurrectTime());
        bean.setCode(MD5Util.encrypt(new Gson().toJson(bean)));
        OkHttpUtils.postString()
                .url(NetActionName.SENDSMS)
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        // On a network failure the countdown is reset and the dialog opened in
                        // onViewClicked is closed; without hideDialog it would stay up.
                        setCancel();
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = new Gson().fromJson(response.toString(), CommonResponseBean.class);
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(btGetcode.getContext(), "短信已下发");
                        } else {
                            ToastUtil.showToast(btGetcode.getContext(), "" + responseBean.getMsg());
                            setCancel();
                            bean.setCode("");
                        }
                        // Runs after both branches so the progress dialog always closes once a
                        // response arrives.
                        hideDialog();
                    }
                });
    }

    /**
     * Stops the timer and restores the button's label, background and text colour, returning it to
     * the state the "重新" check treats as ready.
     */
    private void setCancel() {
        CodeUtil.timerCancel();
        btGetcode.setText(R.string.get_identify_code);
        btGetcode.setBackgroundResource(R.drawable.common_normal);
        btGetcode.setTextColor(getResources().getColor(R.color.common_blue));
    }

    /**
     * Checks in order and stops at the first failure with its own toast: empty, length not 6,
     * non-digit, empty confirm, mismatch. Example: "12a456" passes the length check, then the
     * digit loop stops at index 2 and the pure-digit toast is shown.
     */
    private Boolean isRight() {
        String str = etNewPassword.getText().toString();
        String contains = etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast(this, "请输入支付密码");
            return false;
        }
        if (str.length() != 6) {
            ToastUtil.showToast(this, "密码不等于6位");
            return false;
        }
        boolean lock = true;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                lock = false;
                break;
            }
        }
        if (!lock) {
            ToastUtil.showToast(this, "密码需要为纯数字");
            return false;
        }
        if (TextUtils.isEmpty(contains)) {
            ToastUtil.showToast(this, "请再一次输入支付密码");
            return false;
        }
        // Equality is only tested after both fields are known to be non-empty, so a blank confirm
        // field gets its own prompt instead of the mismatch message.
        if (!str.equals(contains)) {
            ToastUtil.showToast(this, "两次密码输入不一致");
            return false;
        }
        return true;
    }

    private boolean isRight2() {
        if (!isRight()) {
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.showToast(this, "验证码不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests tagged with this activity and the countdown, so their
        // callbacks do not act on a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        CodeUtil.timerCancel();
    }
}
