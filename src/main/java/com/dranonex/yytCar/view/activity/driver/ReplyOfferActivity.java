/*
 * Shows one received offer, read from the "extra" intent extra, and lets the user agree to it or
 * decline it. Each button opens a confirmation dialog, and only its confirm button sends the
 * reply. The request carries the stored login phone, a type code and the offer's tid, and is
 * signed with an MD5 of its own JSON. On success the screen shows a toast, posts an EventBus
 * refresh for the offer list and closes. On failure it shows the server message or a network error
 * toast.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DriverReplyRequestBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.OfferResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

//回复Offer
public class ReplyOfferActivity extends BaseActivity {

    @BindView(R.id.cti_number)
    CommonTextItem ctiNumber;
    @BindView(R.id.cti_time)
    CommonTextItem ctiTime;
    @BindView(R.id.cti_type)
    CommonTextItem ctiType;
    @BindView(R.id.cti_job)
    CommonTextItem ctiJob;
    @BindView(R.id.cti_money)
    CommonTextItem ctiMoney;
    @BindView(R.id.cti_start)
    CommonTextItem ctiStart;
    @BindView(R.id.cti_peoples)
    CommonTextItem ctiPeoples;
    @BindView(R.id.tv_road)
    TextView tvRoad;
    @BindView(R.id.lv)
    MainListView lv;
    @BindView(R.id.rl_road)
    RelativeLayout rlRoad;
    @BindView(R.id.cti_notes)
    TextView ctiNotes;
    @BindView(R.id.cti_publish)
    CommonTextItem ctiPublish;
    @BindView(R.id.cti_publish_phone)
    CommonTextItem ctiPublishPhone;
    @BindView(R.id.bt_left)
    Button btLeft;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    @BindView(R.id.cti_days)
    CommonTextItem ctiDays;

    /**
     * Set once in initData; confirmOrCancel later reads its tid to say which offer is being
     * answered.
     */
    private OfferResponseBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_offer_details);
        ButterKnife.bind(this);

        initLeftTv();
        initTitleBar("招募信息");
        initData();
    }

    private void initData() {
        // The "extra" value must be present and its getQzyx must be non-null, or this method
        // throws a NullPointerException.
        bean = (OfferResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        // A job type containing "长期" hides the days row; the row's text is still filled in below,
        // just not shown.
        if(bean.getQzyx().contains("长期")){
            ctiDays.setVisibility(View.GONE);
        }
        ctiNumber.setmRight(bean.getNumberid());
        ctiTime.setmRight(DateUtil.stampToDateNoSecond(bean.getTtime()));
        ctiType.setmRight(bean.getZwlx());
        ctiJob.setmRight(bean.getQzyx());
        ctiDays.setmRight(bean.getTs());
        ctiMoney.setmRight(bean.getXzfw());
        ctiStart.setmRight(bean.getScaddress());

        ctiPublish.setmRight(bean.getName());
        ctiPublishPhone.setmRight(bean.getFbtel());

        ctiNotes.setText(bean.getBz());
    }

    @OnClick({R.id.bt_left, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                // "1" is the agree code and "2" the decline code; the same string is sent to the
                // server and later picks the success toast.
                click("是否同意该招聘？", "1");
                break;
            case R.id.bt_right:
                click("是否谢绝该招聘？", "2");
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so it only closes through one of its two buttons, and only
     * the positive button sends a request.
     */
    private void click(String str,final String type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        //确认
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The request starts here and runs asynchronously, so the dialog closes
                        // right away while the reply is still pending.
                        confirmOrCancel(type);
                        dialog.dismiss();
                    }
                });
        //取消
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        CustomDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void confirmOrCancel(final String type) {
        // The phone comes from preferences under "login_phone", with "" if nothing is stored.
        DriverReplyRequestBean driverRequest = new DriverReplyRequestBean(
                PrefUtil.getString(this, "login_phone", ""), type,
                bean.getTid());
        // The hash is taken over the JSON of the request as it stands before code is set; the
        // request is then serialized again with code included for the body.
        driverRequest.setCode(MD5Util.encrypt(GsonUtil.toJson(driverRequest)));
        OkHttpUtils.postString()
                .url(NetActionName.SJYYYSFTRUE)
                .content(GsonUtil.toJson(driverRequest))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int i) throws Exception {
                        // The body is read as a string here, off the main thread, and that string
                        // is what onResponse receives as its first argument.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.showToast(ReplyOfferActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object o, int i) {
                        // This local bean hides the offer field of the same name; an errcode of
                        // "0" means the server accepted the reply.
                        CommonResponseBean bean = GsonUtil.parseJson(o.toString(), CommonResponseBean.class);
                        if (bean.getErrcode().equals("0")) {
                            // For type "1" the toast reads as agreed, and for "2" as declined.
                            if (type.contains("1")) {
                                ToastUtil.showToast(ReplyOfferActivity.this, "已同意");
                            } else {
                                ToastUtil.showToast(ReplyOfferActivity.this, "已谢绝");
                            }
                            //刷新OfferList
                            EventBus.getDefault().post(new EventBusBean("refresh", "offer_list"));
                            // The activity closes only on success, so after a failure the user
                            // stays on this screen and can try again.
                            finish();
                        } else {
                            ToastUtil.showToast(ReplyOfferActivity.this, bean.getMsg());
                        }
                    }
                });

    }
}
