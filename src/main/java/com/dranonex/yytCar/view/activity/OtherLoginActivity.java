/*
 * Binds a phone number to an account whose id, type and role come from the launching intent, then
 * logs in with the result. The user enters a phone, requests an SMS code through getCode, and
 * submits phone, code and password through bind. Both paths first run isRight, which also stores
 * the trimmed phone in the phone field that both requests read. Each request body is a bean whose
 * code field is set to the MD5 of its own JSON before it is sent. On a successful bind the
 * response is cached in preferences and MainActivity opens, while onDestroy cancels tagged
 * requests and the countdown.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.BdloginRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.LoginResponseBean;
import com.dranonex.yytCar.bean.RegisterBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.socket.SocketManager;
import com.dranonex.yytCar.util.CodeUtil;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

//手机号绑定
public class OtherLoginActivity extends BaseActivity {
    @BindView(R.id.et_psw_phone) CommonInputEdit etPswPhone;
    @BindView(R.id.et_psw_code) EditText etPswCode;
    @BindView(R.id.bt_psw_code) Button btPswCode;
    @BindView(R.id.bt_psw_confirm) Button btPswConfirm;
    @BindView(R.id.et_psw_psw)
    CommonPasswordEdit etPswPsw;
    @BindView(R.id.common_left_ll) LinearLayout commonLeftLl;
    /**
     * type, uid and role are read from intent extras and passed unchanged to bind; phone is set
     * only by isRight, so it stays null until a validation has run.
     */
    private String type,uid,phone,role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_bind);
        // Binding must follow setContentView so the ids resolve against the inflated layout;
        // initData and initListener then rely on the bound fields.
        ButterKnife.bind(this);
        initTitleBar("绑定手机号");
        initData();
        initListener();
    }

    private void initData() {
        etPswPhone.setNumber(11);
        etPswPsw.initData(16);
        // The extras are read under the keys "id", "type" and "role"; a missing extra leaves its
        // field null.
        uid = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        role = getIntent().getStringExtra("role");
    }

    /**
     * Records which transformation the password field had last; because it starts at true, the
     * first eye tap applies password masking and the second shows plain text.
     */
    private boolean isSee=true;
    private void initListener() {
        etPswPhone.setOnItemClickListener(new CommonInputEdit.OnItemClickListener() {
            @Override
            public void click(View v, int position) {
                etPswPhone.setText("");
            }
        });
        etPswPsw.setOnItemClickListener(new CommonPasswordEdit.OnItemClickListener() {
            @Override
            public void click(View v, int position) {
                // Position 0 clears the field; any other position toggles between masked and plain
                // text.
                if (position==0)
                    etPswPsw.setText("");
                else {
                    if (!isSee) {
                        etPswPsw.getmET().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isSee = true;
                    } else {
                        etPswPsw.getmET().setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isSee = false;
                    }
                    // After the toggle the cursor is put back after the last character.
                    etPswPsw.setSelection(etPswPsw.getText().length());
                }
            }
        });
    }

    @OnClick({R.id.bt_psw_code, R.id.bt_psw_confirm, R.id.common_left_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_psw_code:
                // Sends nothing unless the phone validates and the button label lacks 重新; isRight
                // shows its own toast on failure, so this branch adds none.
                if (isRight() && !btPswCode.getText().toString().contains("重新")) {
                    showDialog();
                    getCode();
                }
                break;
            case R.id.bt_psw_confirm:
                // isRight2 validates the phone again, which refreshes phone, and then checks the
                // password and code before bind runs.
                if (isRight2())
                    bind();
                break;

            case R.id.common_left_ll:
                finish();
                hideSoftInput();
                // Leaving through the title bar also clears the stored "uid" preference.
                PrefUtil.putString(this,"uid","");//解绑
                break;
        }
    }

    //绑定
    private void bind() {
        // The password is sent as typed, without trimming, although isRight2 checked its trimmed
        // length; the SMS code is trimmed.
        final BdloginRequestBean requestBean = new BdloginRequestBean(uid,type,etPswPsw.getText().toString(),phone,etPswCode.getText().toString().trim(),role);
        // The MD5 is taken over the bean's JSON before code is set, and the same bean, now
        // carrying code, is serialised again as the body.
        requestBean.setCode(MD5Util.encrypt(new Gson().toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.BDLOGIN)
                .content(new Gson().toJson(requestBean))
                .tag(OtherLoginActivity.this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // Reads the body as a String; onResponse receives it as Object and parses
                        // it again through toString.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network error the failure is only logged, with no toast, after code
                        // is cleared and the dialog is hidden.
                        requestBean.setCode("");
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        LoginResponseBean responseBean;
                        responseBean = new Gson().fromJson(o.toString(), LoginResponseBean.class);
                        // Success is decided by errcode being exactly the string "0".
                        if (responseBean.getErrcode().equals("0")) {//登录成功
                            // A response type containing 货主 is refused with the please_goods
                            // message, and nothing is stored.
                            if (!responseBean.getType().contains("货主")){
                                PrefUtil.putString(OtherLoginActivity.this, "util_bean", GsonUtil.toJson(responseBean));
                                PrefUtil.putString(OtherLoginActivity.this, "login_username", responseBean.getUsername());
                                // login_phone and login_phone_input both receive the username, not
                                // getTel; the tel is stored under user_tel.
                                PrefUtil.putString(OtherLoginActivity.this, "login_phone", responseBean.getUsername());
                                PrefUtil.putString(OtherLoginActivity.this, "login_phone_input", responseBean.getUsername());
                                // The cached head image is overwritten only when the response
                                // carries one, so an empty value keeps the previous image.
                                if (!TextUtils.isEmpty(responseBean.getHeadimg()))
                                    PrefUtil.putString(OtherLoginActivity.this, "head", responseBean.getHeadimg());
                                PrefUtil.putString(OtherLoginActivity.this, "user_tel", responseBean.getTel());
                                PrefUtil.putString(OtherLoginActivity.this, "certified", responseBean.getSh());//认证
                                PrefUtil.putString(OtherLoginActivity.this, "bank", responseBean.getRMBZH());//是否绑卡
                                PrefUtil.putString(OtherLoginActivity.this, "complete", responseBean.getWs());//是否完善信息
                                PrefUtil.putString(OtherLoginActivity.this, "have_psw", responseBean.getPaypwd());//是否有支付密码
                                PrefUtil.putString(OtherLoginActivity.this, "invoice", responseBean.getInvoice());//开票
                                // rember_psw is set to true on every successful bind.
                                PrefUtil.putBoolean(OtherLoginActivity.this, "rember_psw", true);
                                PrefUtil.putString(OtherLoginActivity.this, "company", responseBean.getCompany());
                                PrefUtil.putString(OtherLoginActivity.this, "type", responseBean.getType());
                                // sned_gps is true only when status contains 运输中; a status of
                                // "运输中" gives true, and any text without it gives false.
                                PrefUtil.putBoolean(OtherLoginActivity.this, "sned_gps", responseBean.getStatus().contains("运输中")? true:false);
                                // This check only shows a warning toast; the login still continues
                                // for an unreviewed enterprise account.
                                if (responseBean.getAtype().contains("企业") && responseBean.getSh().contains("未审核")){
                                    ToastUtil.showToast(OtherLoginActivity.this,"企业认证失败，请重新认证");
                                }
                                openNow();
                                hideDialog();
                                // Obtains the SocketManager instance with this activity as context
                                // before MainActivity is opened.
                                SocketManager.getInstance(OtherLoginActivity.this);
                                ToolUtil.open(OtherLoginActivity.this, MainActivity.class);
                                // islogin is written after MainActivity is launched and before
                                // this screen finishes.
                                PrefUtil.putBoolean(OtherLoginActivity.this, "islogin", true);

                                finish();

                            }else {
                                hideDialog();
                                ToastUtil.showToast(OtherLoginActivity.this, R.string.please_goods);
                            }

                        } else {//登录失败，提示
                            hideDialog();
                            ToastUtil.showToast(OtherLoginActivity.this, "" + responseBean.getMsg());
                        }
                        // Runs after both the success and the server-failure branch, clearing the
                        // bean's code.
                        requestBean.setCode("");
                    }


                });

    }

    private void openNow() {
    }

    //获取验证码
    public void getCode() {
        // Starts the countdown on the button (60000 ms in total, 1000 ms steps) before the request
        // is sent, so any failure must undo it through setCancel.
        CodeUtil.createTimer(60000, 1000, btPswCode, btPswCode.getContext());
        final RegisterBean requestBean = new RegisterBean();
        // Type "1" and the current time are set before signing, so they are part of the hashed
        // JSON.
        requestBean.setType("1");
        requestBean.setTel(phone);
        requestBean.setTtime(DateUtil.getCurrectTime());
        requestBean.setCode(MD5Util.encrypt(new Gson().toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.SENDSMS)
                .content(new Gson().toJson(requestBean))
                .tag(OtherLoginActivity.this)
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
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        CommonResponseBean responseBean;
                        responseBean = new Gson().fromJson(o.toString(), CommonResponseBean.class);
                        // On success the countdown keeps running; only an error or a failed
                        // response stops it.
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(btPswCode.getContext(), "短信已下发");
                        } else {
                            ToastUtil.showToast(btPswCode.getContext(), "" + responseBean.getMsg());
                            requestBean.setCode("");
                            setCancel();
                        }
                        // hideDialog runs for both outcomes, closing the dialog shown in
                        // onViewClicked before getCode.
                        hideDialog();
                    }

                });

    }

    /**
     * Stops the countdown and restores the button's label, background and orange text colour.
     */
    private void setCancel() {
        CodeUtil.timerCancel();
        btPswCode.setText(R.string.get_identify_code);
        btPswCode.setBackgroundResource(R.drawable.common_normal);
        btPswCode.setTextColor(getResources().getColor(R.color.common_orange));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all requests tagged with this activity in bind and getCode, and stops the
        // countdown timer.
        OkHttpUtils.getInstance().cancelTag(this);
        CodeUtil.timerCancel();
    }

    /**
     * Reads and trims the phone field into phone as a side effect, then checks emptiness first and
     * format second through RegexUtil.checkPhone, showing a toast for the first failure.
     */
    private Boolean isRight() {
        phone = etPswPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(OtherLoginActivity.this, "手机号码不能为空");
            return false;
        } else if (!RegexUtil.checkPhone(phone)) {
            ToastUtil.showToast(OtherLoginActivity.this, "请输入正确的手机号码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks in order: phone, non-empty password, trimmed password of at least 6 characters,
     * non-empty code. The first failure shows a toast and returns false; for example "12345" fails
     * the length check and "123456" passes. The code is tested untrimmed, so a code of only spaces
     * passes here although bind trims it.
     */
    private boolean isRight2() {
        if (!isRight()) {
            return false;
        }
        String psw = etPswPsw.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast(OtherLoginActivity.this, "密码不能为空");
            return false;
        } else if (psw.length() < 6) {
            ToastUtil.showToast(OtherLoginActivity.this, "密码不小于6位");
            return false;
        } else if (TextUtils.isEmpty(etPswCode.getText().toString())) {
            ToastUtil.showToast(OtherLoginActivity.this, "验证码不能为空");
            return false;
        } else {
            return true;
        }
    }
}
