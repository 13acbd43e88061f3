/*
 * Displays a job seeker's posting received as a CzType17ResponseBean.ListBean extra, and offers
 * three actions on it: reveal the masked phone number, call it, or send a hiring offer at a chosen
 * price. initData runs once from onCreate after binding and stores the posting in responseBean,
 * which the click handler and carConfirm both depend on. The offer path runs from the dialog to
 * carConfirm and then to an asynchronous POST, whose callback either closes the activity on
 * errcode "0" or shows the server's message.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.CzType17ResponseBean;
import com.dranonex.yytCar.bean.OfferBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.dialog.JobDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @describe 推送过来的求职详情
 */
public class RequestDetailsPushActivity extends BaseActivity {

    @BindView(R.id.cti_request_time)
    TextView ctiRequestTime;
    @BindView(R.id.cti_request_number)
    CommonTextItem ctiRequestNumber;
    @BindView(R.id.cti_request_type)
    CommonTextItem ctiRequestType;
    @BindView(R.id.cti_request_job)
    CommonTextItem ctiRequestJob;
    @BindView(R.id.cti_request_money)
    CommonTextItem ctiRequestMoney;
    @BindView(R.id.cti_request_years)
    CommonTextItem ctiRequestYears;
    @BindView(R.id.cti_request_olds)
    CommonTextItem ctiRequestOlds;
    @BindView(R.id.cti_request_start)
    CommonTextItem ctiRequestStart;
    @BindView(R.id.cti_request_roads)
    CommonTextItem ctiRequestRoads;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_show)
    Button btShow;
    @BindView(R.id.bt_zp)
    Button btZp;
    @BindView(R.id.cti_request_days)
    CommonTextItem ctiRequestDays;

    /**
     * Set only in initData from the extra under key "extra"; every handler expects it to be set
     * already.
     */
    private CzType17ResponseBean.ListBean responseBean;
    /**
     * Full number from getFbtel(), shown only after bt_show is pressed.
     */
    private String realPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up every annotated id in this content
        // view.
        setContentView(R.layout.activity_request_job_details);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("求职详情");
        initData();
    }

    private void initData() {
        responseBean = (CzType17ResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        // A posting whose getQzyx() contains 长期 has no days row on screen; setmRight still fills
        // it below.
        if(responseBean.getQzyx().contains("长期")){
            ctiRequestDays.setVisibility(View.GONE);
        }
        ctiRequestTime.setText("发布时间:"+ DateUtil.stampToDateNoSecond(responseBean.getTtime()));
        ctiRequestType.setmRight(responseBean.getZwlx());
        ctiRequestJob.setmRight(responseBean.getQzyx());
        ctiRequestDays.setmRight(responseBean.getTs());
        ctiRequestMoney.setmRight(responseBean.getXzfw());
        ctiRequestStart.setmRight(responseBean.getScaddress());
        ctiRequestNumber.setmRight(responseBean.getNumberid());
        ctiRequestYears.setmRight(responseBean.getCynx());
        ctiRequestOlds.setmRight(responseBean.getAge());
        ctiRequestRoads.setmRight(responseBean.getSclx());
        tvHistory.setText(responseBean.getGzjl());
        tvName.setText(responseBean.getName());

        realPhone = responseBean.getFbtel();
        // Mask the four digits after the prefix
        String s = realPhone.substring(0, 3) + "****" + realPhone.substring(7);
        tvPhone.setText("联系方式："+s);
    }

    @OnClick({R.id.tv_phone, R.id.bt_show, R.id.bt_zp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                DialogUtil.showDialogCall(this, new String[]{responseBean.getFbtel()});
                break;
            case R.id.bt_show:
                // Replaces the masked text with realPhone; nothing here masks it again while this
                // screen is open.
                tvPhone.setText("联系方式："+realPhone);
                break;
            case R.id.bt_zp:
                JobDialog.Builder builder = new JobDialog.Builder(this);
                builder.setTitle("提示");
                // The pay type is 月薪 when getQzyx() contains 长期 and 日薪 otherwise; setScope passes
                // the posting's getXzfw() text to the dialog.
                builder.setType(responseBean.getQzyx().contains("长期")?"月薪":"日薪");
                builder.setScope(responseBean.getXzfw());
                // The positive listener receives the price entered in the dialog and hands it to
                // carConfirm before closing the dialog.
                builder.setPositiveButton(R.string.confirm, new JobDialog.Builder.OnItemClickListener() {
                    @Override
                    public void click(DialogInterface dialog, String price) {
                        carConfirm(price);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                JobDialog alertDialog = builder.create();
                // With cancel disabled, back presses and outside touches leave the dialog open.
                alertDialog.setCancelable(false);
                alertDialog.show();
                break;
        }
    }

    private void carConfirm(String price) {
        // OfferBean carries the logged-in phone from preferences (an empty string when absent),
        // the posting's username and the chosen price.
        OfferBean offerBean = new OfferBean(PrefUtil.getString(this, "login_phone", ""), responseBean.getUsername(), price);
        String schedule = GsonUtil.toJson(offerBean);
        // The encrypted string comes from JSON serialized before setCode, and the body sent is a
        // second serialization that now carries that code.
        String encryString = MD5Util.encrypt(schedule);
        offerBean.setCode(encryString);
        String scheduleBo = GsonUtil.toJson(offerBean);
        OkHttpUtils.postString()
                .url(NetActionName.CZYPINFO)
                .content(scheduleBo)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // OkHttp lets a response body be read only once, so the string read here
                        // is the only copy that onResponse gets.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or request failure only shows a toast; the screen stays open
                        // so the user can send again.
                        ToastUtil.showToast(RequestDetailsPushActivity.this, "发送失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // The local responseBean shadows the posting field and holds the parsed
                        // server reply.
                        CommonResponseBean responseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // errcode "0" is treated as success and closes the activity; any other
                        // value shows getMsg() and the activity stays open.
                        if (responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(RequestDetailsPushActivity.this, "招聘信息已发送，请等待对方答复");
                            finish();
                        } else {
                            ToastUtil.showToast(RequestDetailsPushActivity.this, responseBean.getMsg());
                        }
                    }
                });
    }

}
