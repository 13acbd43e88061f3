/*
 * Collects cardholder name, ID number, card number, bank and phone, checks them in order, and
 * posts them to the bank-card verification endpoint. onViewClicked shows the first failing check
 * as a message and calls certified only when every check passes. certified shows the progress
 * dialog, signs and sends the request, and hides the dialog on either outcome. On success the card
 * number is stored in preferences under "bank" and the screen closes, and onDestroy cancels any
 * request still running.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.YhkInfoAddRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提现银行卡认证：未绑定银行卡时从我的账户进入
 */
public class CertifedMoney extends BaseActivity {
    @BindView(R.id.cei_card_name)
    CommonEditItem ceiCardName;
    @BindView(R.id.cei_card_idcard)
    CommonEditItem ceiCardIdcard;
    @BindView(R.id.cei_card_no)
    CommonEditItem ceiCardNo;
    @BindView(R.id.cei_card_bank)
    CommonEditItem ceiCardBank;
    @BindView(R.id.cei_card_tel)
    CommonEditItem ceiCardTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certifed_money);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("银行卡认证");
        initDialog(false);
        ceiCardIdcard.initData(18);
        ceiCardNo.setNumber(19);
        ceiCardTel.setNumber(11);
    }

    @OnClick(R.id.bt_certifed_money)
    public void onViewClicked(View view) {
        // Returns without checking any field when isNetworkConnected reports no connection.
        if (!isNetworkConnected()) {
            return;
        }
        if (TextUtils.isEmpty(ceiCardName.getmRightText())) {
            taost("持卡人姓名不能为空");
        } else if (TextUtils.isEmpty(ceiCardIdcard.getmRightText())) {
            taost("身份证号不能为空");
        } else if (TextUtils.isEmpty(ceiCardNo.getmRightText())) {
            taost("银行卡号不能为空");
        } else if (TextUtils.isEmpty(ceiCardBank.getmRightText())) {
            taost("开户行不能为空");
        } else if (!RegexUtil.checkPhone(ceiCardTel.getmRightText())) {
            taost("请输入正确的手机号码");
        } else {
            certified();
        }
    }

    /**
     * 银行卡验证
     */
    private void certified() {
        showDialog();
        // Read into a final local so that the callback stores exactly the number that was sent.
        final String paycard = ceiCardNo.getmRightText();
        //提现金额为空，不随请求发送
        YhkInfoAddRequestBean bean = new YhkInfoAddRequestBean(PrefUtil.getString(this, "login_phone", ""),
                ceiCardIdcard.getmRightText(), paycard, ceiCardTel.getmRightText(),
                ceiCardName.getmRightText(), ceiCardBank.getmRightText(), null);
        // The code is built from the bean's JSON before code is set. The bean is then serialized
        // again, so the body sent carries both the fields and that code.
        bean.setCode(MD5Util.encrypt(GsonUtil.toJson(bean)));
        OkHttpUtils.postString().url(NetActionName.YHKYZ)
                .content(GsonUtil.toJson(bean)).tag(this).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text, which onResponse then receives as response.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                        ToastUtil.showToast(CertifedMoney.this, "认证失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        hideDialog();
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // Only errcode "0" counts as success; any other value shows the server's
                        // msg.
                        if (responseBean.getErrcode().equals("0")) {
                            PrefUtil.putString(CertifedMoney.this, "bank", paycard);
                            ToastUtil.showToast(CertifedMoney.this, "认证成功");
                            finish();
                        } else {
                            ToastUtil.showToast(CertifedMoney.this, responseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests started in certified, which were tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
