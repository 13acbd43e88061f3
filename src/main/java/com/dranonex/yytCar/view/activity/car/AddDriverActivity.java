/*
 * Collects a new driver or escort's name, phone and job type, validates them, and posts them with
 * the logged-in user's phone to the add-driver endpoint. onCreate binds views, fills the spinner
 * from the job_type array and records the picked item in career. The add button runs check(), and
 * only on success addDriver(). The server reply decides the exit: success with type "0" returns
 * RESULT_OK at once, other success types first show a non-cancelable notice whose confirm returns
 * the same result, and an error code shows the server message and stays on the screen. Requests
 * are tagged with the activity so onDestroy can cancel them.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddDriverRequest;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.dialog.CustomEnforceDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AddDriverActivity extends BaseActivity {

    @BindView(R.id.cei_add_driver_name)
    CommonEditItem ceiAddDriverName;
    @BindView(R.id.cei_add_driver_phone)
    CommonNumberEditItem ceiAddDriverPhone;
    @BindView(R.id.cs_career)
    CommonSpinner csCareer;
    @BindView(R.id.bt_add_driver)
    Button btAddDriver;

    /**
     * Job type picked in the spinner. It stays null until the user picks one, and check() rejects
     * an empty value.
     */
    private String career;
    /**
     * Notice text for the dialog, chosen by response type in onResponse. It is set only for types
     * "1" to "3"; for any other non-zero type the dialog shows whatever it held before, which is
     * null on the first request.
     */
    private String toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("添加司机押运员");
        initData();
        initListener();
    }

    private void initListener() {
        csCareer.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View view, String text) {
                career = text;
            }
        });
    }

    private void initData() {
        // Spinner items come from the job_type string array; the chosen text is what is sent as
        // the career.
        csCareer.setAdapters(this, R.array.job_type);
    }

    @OnClick(R.id.bt_add_driver)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_driver:
                if (check()) {
                    addDriver();
                }
                break;
        }
    }

    private void addDriver() {
        // The caller's account is identified by the phone saved at login.
        String phone = PrefUtil.getString(this, "login_phone", "");
        final AddDriverRequest requestBean = new AddDriverRequest(phone,
                ceiAddDriverPhone.getmRightText(),
                ceiAddDriverName.getmRightText(),
                career);
        // The hash is taken over the JSON built before setCode. The request is then serialized
        // again, so the posted body carries both the fields and that code.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.ADDCARDRIVER)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Hands the raw body string to onResponse, which parses it with Gson into
                        // CommonResponseBean.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(AddDriverActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                        CommonResponseBean commonResponseBean = GsonUtil.parseJson(String.valueOf(response), CommonResponseBean.class);
                        // errcode "0" is the success case; anything else shows the server's msg
                        // and leaves the form open for another try.
                        if (commonResponseBean.getErrcode().equals("0")) {

                            // Type "0" needs no follow-up notice, so the screen returns to the
                            // caller right away with the extra set.
                            if (commonResponseBean.getType().equals("0")) {
                                Intent intent = new Intent();
                                intent.putExtra("extra", "添加");
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                if (commonResponseBean.getType().equals("1")) {
                                    toast = "请通知该员工在车主端注册司机押运员账号，完成实名认证，并完善信息，以便顺利接单";
                                } else if (commonResponseBean.getType().equals("2")) {
                                    toast = "请通知该员工在车主端注册司机押运员账号并完善信息,以便顺利接单";
                                } else if (commonResponseBean.getType().equals("3")) {
                                    toast = "请通知该员工在车主端完善信息,以便顺利接单";
                                }
                                CustomEnforceDialog.Builder builder = new CustomEnforceDialog.
                                        Builder(AddDriverActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage(toast);
                                builder.setPositiveButton(R.string.confirm, new DialogInterface.
                                        OnClickListener () {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.putExtra("extra", "添加");
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                                CustomEnforceDialog dialog = builder.create();
                                // Not cancelable, so the screen is left only through the confirm
                                // button, which returns the same RESULT_OK result as type "0".
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(AddDriverActivity.this, commonResponseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the name, then that the phone is present, then the phone format via RegexUtil, then
     * the career. The first failure shows its toast and returns false, so only one message appears
     * per tap.
     */
    private boolean check() {
        if (TextUtils.isEmpty(ceiAddDriverName.getmRightText())) {
            ToastUtil.showToast(this, "真实姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ceiAddDriverPhone.getmRightText())) {
            ToastUtil.showToast(this, "注册手机号码不能为空");
            return false;
        }
        if (!RegexUtil.checkPhone(ceiAddDriverPhone.getmRightText())) {
            ToastUtil.showToast(this, "请输入正确手机号码");
            return false;
        }
        if (TextUtils.isEmpty(career)) {
            ToastUtil.showToast(this, "职位不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callbacks do not try to
        // finish or show dialogs on a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
