/*
 * Shows one recruitment entry received through the intent and, depending on the intent's type
 * string, lets the user apply for it, accept or decline an applicant, call the publisher, or
 * reveal the publisher's phone. initData fills the rows from the bean and chooses a mode. With no
 * type, the action bar is hidden. A type containing "driver" shows an apply button and a masked
 * phone. Any other type shows hire and decline. A button opens a dialog, and only its confirm
 * button sends a signed JSON POST. When the response has errcode "0", the screen shows a toast and
 * finishes; an accept or decline also posts a refresh event first.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AlwaysChildAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DriverReplyRequestBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.OfferBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.dranonex.yytCar.widget.dialog.JobDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RecruitmentDetailsActivity extends BaseActivity {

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
    @BindView(R.id.cti_request_people)
    CommonTextItem ctiRequestPeople;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_show)
    Button btShow;
    @BindView(R.id.ll_driver)
    RelativeLayout llDriver;
    @BindView(R.id.cti_days)
    CommonTextItem ctiDays;

    /**
     * Entry read from the "extra" serializable extra in initData; every click handler and request
     * reads its ids, names and phone from it.
     */
    private CarPublishJobListResponseBean.ListBean bean;
    /**
     * Mode string from the "type" extra; the code only tests whether it contains "driver" or
     * "car", and when it is null or empty the action bar is hidden.
     */
    private String type;
    /**
     * Full publisher phone, set only when that phone is longer than 7 characters; bt_show writes
     * it back into tvPhone.
     */
    private String realPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_details);
        // Binding has to follow setContentView because the views are looked up in the content just
        // set; initData then uses the bound fields.
        ButterKnife.bind(this);

        initLeftTv();

        initData();
    }

    private void initData() {
        bean = (CarPublishJobListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        type = getIntent().getStringExtra("type");

        // This title is replaced later when the type selects the hire/decline mode.
        initTitleBar("招聘详情");

        ctiTime.setmRight(DateUtil.stampToDateNoSecond(bean.getTtime()));
        // If the recruitment intent text contains 长期, the days row is hidden, although it is still
        // filled below; the same test later picks the 月薪 label instead of 日薪 in the apply dialog.
        if(bean.getZpyx().contains("长期")) {
            ctiDays.setVisibility(View.GONE);
        }
        ctiType.setmRight(bean.getZwlx());
        ctiJob.setmRight(bean.getZpyx());
        ctiMoney.setmRight(bean.getXzfw());
        ctiStart.setmRight(bean.getScaddress());
        ctiDays.setmRight(bean.getTs());
        ctiPeoples.setmRight(bean.getZprs());
        ctiNumber.setmRight(bean.getNumberid());
        ctiNotes.setText(bean.getBz());
        ctiPublish.setmRight(bean.getName());
        ctiPublishPhone.setmRight(bean.getFbtel());

        // Mode choice: an empty or missing type hides the button bar. A type containing "driver"
        // is the applicant view. Any other non-empty type is the publisher reviewing an applicant.
        if(!TextUtils.isEmpty(type)) {
            llBt.setVisibility(View.VISIBLE);
            if(type.contains("driver")) {
                btLeft.setText("应聘");
                btRight.setVisibility(View.GONE);

                // The driver view swaps the car block for the contact block, where the phone is
                // masked until bt_show is pressed.
                llCar.setVisibility(View.GONE);
                llDriver.setVisibility(View.VISIBLE);

                ctiStart.setVisibility(View.VISIBLE);

                tvName.setText("联系人：" + bean.getName());
                String phone = bean.getFbtel();
                // Masking keeps the first three characters, inserts four stars and resumes at
                // index 7. For example, abcdefghijk becomes abc****hijk, hiding indices 3 to 6. A
                // phone of 7 or fewer characters is shown as it is.
                if(phone.length() > 7) {
                    realPhone = phone;
                    String replacePhone = phone.substring(0, 3) + "****" + phone.substring(7);
                    tvPhone.setText("联系方式：" + replacePhone);
                } else {
                    tvPhone.setText("联系方式：" + phone);
                }
            } else {
                // In the publisher mode the left button hires. The publish row is relabelled to
                // show the applicant, and the applicant row is shown so the resume can be opened.
                initTitleBar("应聘详情");
                btLeft.setText("聘用");
                ctiPublish.setmLeft("应聘人");
                ctiRequestPeople.setVisibility(View.VISIBLE);
            }
        } else {
            llBt.setVisibility(View.GONE);
        }

        // The list gets an adapter only when the bean has at least one entry; otherwise it is left
        // without an adapter.
        if(bean.getSclx() != null && bean.getSclx().size() > 0) {
            AlwaysChildAdapter adapter = new AlwaysChildAdapter(this, bean.getSclx());
            lv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves all four clickable views, dispatching on the id of the view that was
     * clicked.
     */
    @OnClick({R.id.bt_left, R.id.bt_right, R.id.cti_request_people, R.id.bt_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                // For an applicant, the dialog shows the wage label and range; on confirm, the
                // amount typed into it goes to driverComfirm before the dialog is dismissed.
                if(type.contains("driver")) {
                    JobDialog.Builder builder = new JobDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setType(bean.getZpyx().contains("长期") ? "月薪" : "日薪");
                    builder.setScope(bean.getXzfw());
                    builder.setPositiveButton(R.string.confirm,
                            new JobDialog.Builder.OnItemClickListener() {
                                @Override
                                public void click(DialogInterface dialog, String money) {
                                    driverComfirm(money);
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    JobDialog dialog = builder.create();
                    // Not cancelable, so the dialog closes only through its confirm or cancel
                    // button.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // Reply code "1" marks acceptance; confirmOrCancel later uses it to choose the
                    // success toast.
                    click("是否同意该应聘？", "1");
                }
                break;
            case R.id.bt_right:
                // With "driver" or "car" in the type, this button declines with reply code "2".
                // Otherwise it opens the call dialog for the publisher's phone.
                if(type.contains("driver") || type.contains("car")) {
                    click("是否谢绝该应聘？", "2");
                } else {
                    DialogUtil.showDialogCall(this, new String[]{bean.getFbtel()});
                }
                break;
            case R.id.cti_request_people:
                // Opens the resume screen, passing the bean's applicant field as the extra.
                openWithExtra(ResumeDetailsActivity.class, bean.getTxuser());
                break;
            case R.id.bt_show:
                // Restores the full number saved in realPhone when the phone was masked.
                tvPhone.setText("联系方式：" + realPhone);
                break;
        }
    }

    /**
     * Shows a yes/no dialog with the given message; only the confirm button forwards the reply
     * code to confirmOrCancel. The parameter type shadows the field of the same name, so it is the
     * reply code, not the mode.
     */
    private void click(String content, final String type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(content);
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmOrCancel(type);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CustomDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void confirmOrCancel(final String type) {
        // The request carries the logged-in phone from preferences (empty string if unset), the
        // reply code, and the entry's tid and fbid.
        DriverReplyRequestBean requestBean = new DriverReplyRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                type, bean.getTid(), bean.getFbid());

        // The MD5 is taken over the JSON produced before setCode. The bean is then serialized
        // again, so the body sent includes the signature of its other fields.
        String param = GsonUtil.toJson(requestBean);
        String sign = MD5Util.encrypt(param);
        requestBean.setCode(sign);
        String json = GsonUtil.toJson(requestBean);

        OkHttpUtils
                .postString()
                .url(NetActionName.CZSFTRUE)
                .content(json)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Runs before onResponse and turns the body into a string; onResponse
                        // receives that string as its Object.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(RecruitmentDetailsActivity.this, "网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(
                                response.toString(), CommonResponseBean.class);
                        // Only errcode "0" counts as success; any other code shows the server's
                        // msg and leaves the screen open.
                        if(responseBean.getErrcode().equals("0")) {
                            // Code "1" came from the accept path and "2" from the decline path, so
                            // a contains test is enough to pick the toast.
                            if(type.contains("1")) {
                                ToastUtil.showToast(RecruitmentDetailsActivity.this, "已同意");
                            } else {
                                ToastUtil.showToast(RecruitmentDetailsActivity.this, "已谢绝");
                            }
                            // The refresh event is posted before finish so that a subscriber
                            // listening for "recruitment_message_list" can reload after the reply.
                            EventBus.getDefault()
                                    .post(new EventBusBean("refresh", "recruitment_message_list"));
                            finish();
                        } else {
                            ToastUtil.showToast(RecruitmentDetailsActivity.this,
                                    responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the applicant's offer: the entry's tid, the logged-in phone, the entry's username and
     * the wage amount entered in JobDialog.
     */
    private void driverComfirm(String money) {
        OfferBean offerBean = new OfferBean(
                bean.getTid(),
                PrefUtil.getString(this, "login_phone", ""),
                bean.getUsername(),
                money);

        // Same signing order as confirmOrCancel: hash the JSON without the code, set it, then
        // serialize again for the body.
        String param = GsonUtil.toJson(offerBean);
        String sign = MD5Util.encrypt(param);
        offerBean.setCode(sign);
        String json = GsonUtil.toJson(offerBean);

        OkHttpUtils
                .postString()
                .url(NetActionName.QZYZINFO)
                .content(json)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(RecruitmentDetailsActivity.this, "网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean responseBean = GsonUtil.parseJson(
                                response.toString(), CommonResponseBean.class);
                        // On success the screen closes without posting a refresh event, unlike
                        // accept and decline.
                        if(responseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(RecruitmentDetailsActivity.this,
                                    "应聘信息已发送，请等待对方答复");
                            finish();
                        } else {
                            ToastUtil.showToast(RecruitmentDetailsActivity.this,
                                    responseBean.getMsg());
                        }
                    }
                });
    }
}
