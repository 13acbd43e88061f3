/*
 * Lets a user set a new password after confirming the phone number with an SMS code. A tap on
 * either button first needs a network connection and then passes validation. isRight stores the
 * trimmed phone in the phone field, which getCode and setPsw send, so those two must only run
 * after it passes. getCode starts a 60-second countdown on the code button and posts a signed SMS
 * request. setPsw posts the phone, new password and code, and on success moves to NoLoginActivity.
 * Both requests carry this activity as their tag, so onDestroy can cancel them along with the
 * countdown.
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
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.et_psw_phone)
    CommonInputEdit etPswPhone;
    @BindView(R.id.et_psw_psw)
    CommonPasswordEdit etPswPsw;
    @BindView(R.id.et_psw_code)
    EditText etPswCode;
    @BindView(R.id.bt_psw_code)
    Button btPswCode;
    @BindView(R.id.bt_psw_confirm)
    Button btPswConfirm;
    /**
     * Set only by isRight, so it holds the last validated number rather than the live field text.
     */
    private String phone;

    private String title;
    /**
     * Tracks whether the password shows as plain text; each eye tap reads it to pick the opposite
     * transformation and then flips it.
     */
    private boolean isSee = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        ButterKnife.bind(this);
        // The title text also decides in initData whether the phone gets pre-filled.
        title = getIntent().getStringExtra("extra");
        initTitleBar(title);
        initDialog(false);
        initLeftTv();
        initData();
        initListener();
    }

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
                // Position 0 of the widget's icons clears the text; any other position toggles
                // visibility.
                if (position == 0) {
                    etPswPsw.setText("");
                } else {
                    if (!isSee) {
                        //show
                        etPswPsw.getmET().setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance());
                        isSee = true;

                    } else {
                        //hide
                        etPswPsw.getmET().setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                        isSee = false;
                    }
                    // Moves the cursor back to the end of the text after the transformation is
                    // swapped.
                    etPswPsw.setSelection(etPswPsw.getText().length());
                }
            }
        });
    }

    private void initData() {
        etPswPhone.setNumber(11);
        etPswPsw.initData(16);
        // When the title contains 修改, the number saved under login_phone is pre-filled, with "" as
        // the fallback if nothing is saved.
        if (title.contains("修改"))
            etPswPhone.setPhone(PrefUtil.getString(this, "login_phone", ""));
    }

    @OnClick({R.id.bt_psw_code, R.id.bt_psw_confirm})
    public void onViewClicked(View view) {
        // Without a connection both buttons do nothing; isNetworkConnected comes from
        // BaseActivity.
        if (!isNetworkConnected())
            return;
        switch (view.getId()) {
            case R.id.bt_psw_code:
                if (isRight())
                    if (!btPswCode.getText().toString().contains("重新")) {
                        showDialog();
                        getCode();
                    }
                break;
            case R.id.bt_psw_confirm:
                // isRight2 re-runs the phone check, which refreshes phone before setPsw reads it.
                if (isRight2()) {
                    setPsw();
                }
                break;
        }

    }

    private void setPsw() {
        final PSWRequestBean requestBean = new PSWRequestBean(phone, etPswPsw.getText().toString(),
                etPswCode.getText().toString());
        // The digest is taken over the JSON before code is assigned, then the bean is serialized
        // again so the body carries the digest in its code field.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.FORGET)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback<Object>() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text, which onResponse then parses as JSON.
                        return response.body().string();

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("error_msg", "=" + e.getMessage());
                        ToastUtil.showToast(ChangePasswordActivity.this, "设置失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil
                                .parseJson(response.toString(), CommonResponseBean.class);
                        // Errcode "0" means success; any other value shows the server's msg and
                        // keeps the user on this screen.
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(ChangePasswordActivity.this, "设置成功");
                            openAndRemoveAll(NoLoginActivity.class);
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(ChangePasswordActivity.this, responseBean.getMsg());
                        }
                    }
                });


    }

    public void getCode() {
        // Starts a 60000 ms countdown with 1000 ms ticks (60 ticks) on the code button before the
        // request goes out; setCancel stops it if sending fails.
        CodeUtil.createTimer(60000L, 1000L, btPswCode, btPswCode
                .getContext());
        final RegisterBean bean = new RegisterBean();
        bean.setType("2");
        bean.setTel(phone);
        bean.setTtime(DateUtil.getCurrectTime());
        // Same signing as setPsw: the MD5 of the JSON taken before code is assigned is stored in
        // code, and a fresh JSON carries it.
        bean.setCode(MD5Util.encrypt(new Gson().toJson(bean)));

        OkHttpUtils.postString()
                .url(NetActionName.SENDSMS)
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new Callback<Object>() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        // A network failure resets the button so the user can ask for a code
                        // again.
                        setCancel();
                        LogUtil.e("error_msg", "=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = new Gson()
                                .fromJson(response.toString(), CommonResponseBean.class);
                        // On errcode "0" the countdown keeps running; otherwise the server msg is
                        // shown and the button is reset. The dialog is hidden in both cases.
                        if (responseBean.getErrcode().equals("0"))
                            ToastUtil.showToast(btPswCode.getContext(), "短信已下发");
                        else {
                            ToastUtil.showToast(btPswCode.getContext(), responseBean.getMsg() + "");
                            setCancel();
                            bean.setCode("");

                        }
                        hideDialog();
                    }
                });

    }

    /**
     * Undoes the countdown state: stops the CodeUtil timer and restores the button's label,
     * background and blue text.
     */
    private void setCancel() {
        CodeUtil.timerCancel();
        btPswCode.setText(R.string.get_identify_code);
        btPswCode.setBackgroundResource(R.drawable.common_normal);
        btPswCode.setTextColor(getResources().getColor(R.color.common_blue));
    }

    private Boolean isRight() {
        // Stores the trimmed number in phone, which getCode and setPsw send; for example "
        // 13800000000 " becomes "13800000000". RegexUtil decides the accepted format.
        phone = etPswPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "手机号码不能为空");
            return false;
        } else if (!RegexUtil.checkPhone(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return false;
        }

        return true;
    }

    private boolean isRight2() {
        if (!isRight())
            return false;

        String pwd = etPswPsw.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(this, "密码不能为空");
            return false;
        } else if (pwd.length() < 6) {
            ToastUtil.showToast(this, "密码不小于6位");
            return false;
        }
        // Only emptiness of the code is checked here.
        if (TextUtils.isEmpty(etPswCode.getText().toString())) {
            ToastUtil.showToast(this, "验证码不能为空");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and cancels requests tagged with this activity, so no callback
        // touches its views after destroy.
        CodeUtil.timerCancel();
        OkHttpUtils.getInstance().cancelTag(this);

    }
}
