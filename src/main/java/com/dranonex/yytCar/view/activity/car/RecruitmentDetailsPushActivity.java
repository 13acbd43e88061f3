/*
 * Shows one recruitment entry passed in the intent and lets the user act on it in one of three
 * modes chosen by the "type" extra. When it is empty there are no buttons, a "driver" mode applies
 * with an expected salary, and any other value gives a mode that hires or declines. initData fills
 * every row from the CzType16ResponseBean.ListBean in the "extra" extra and sets up the buttons,
 * and onViewClicked later reads the same bean and type fields. Applying opens a JobDialog whose
 * text goes to driverComfirm, while hiring or declining goes through a confirmation dialog to
 * confirmOrCancel. Both post a JSON body with a signed code field, then toast and finish when
 * errcode is "0".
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
import com.dranonex.yytCar.adapter.AlwaysChildPushAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.CzType16ResponseBean;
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
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RecruitmentDetailsPushActivity extends BaseActivity {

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
     * Entry shown on this screen, read from the "extra" intent extra in initData. initData
     * dereferences it at once and every click handler reads it, so the extra is required.
     */
    private CzType16ResponseBean.ListBean bean;
    /**
     * Mode string from the "type" extra. Null or empty hides the buttons, a value containing
     * "driver" selects applicant mode, and anything else selects employer mode. onViewClicked
     * tests it again with contains.
     */
    private String type;
    /**
     * Holds the unmasked publisher phone. It is set in driver mode whatever the number's
     * length.
     */
    private String realPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks each view up in
        // the inflated content.
        setContentView(R.layout.activity_recruitment_details);
        ButterKnife.bind(this);
        initLeftTv();
        initData();
    }

    private void initData() {
        // The cast throws if the extra holds a different Serializable type.
        bean = (CzType16ResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        type = getIntent().getStringExtra("type");
        // In employer mode initTitleBar is called again further down, and that later title is the
        // one that stays.
        initTitleBar("招聘详情");
        ctiTime.setmRight(DateUtil.stampToDateNoSecond(bean.getTtime()));
        // Entries whose zpyx contains "长期" hide the days row. The same test picks "月薪" over "日薪"
        // in the apply dialog.
        if (bean.getZpyx().contains("长期")) {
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

        if (!TextUtils.isEmpty(type)) {
            llBt.setVisibility(View.VISIBLE);
            // Driver mode shows a single apply button and the driver contact block instead of the
            // car block, with the publisher phone masked.
            if (type.contains("driver")) {
                btLeft.setText("应聘");
                btRight.setVisibility(View.GONE);
                llCar.setVisibility(View.GONE);
                llDriver.setVisibility(View.VISIBLE);
                ctiStart.setVisibility(View.VISIBLE);
                tvName.setText("联系人：" + bean.getName());
                String fbtel = bean.getFbtel();
                // Only numbers longer than seven characters are masked, which keeps substring(7)
                // in range. For 12345678901 the label shows 123****8901, and for 12345678 it shows
                // 123****8. Shorter numbers appear unchanged.
                if (fbtel.length() > 7) {
                    realPhone = fbtel;
                    // mask the middle digits until the user asks to show them
                    String s = fbtel.substring(0, 3) + "****" + fbtel.substring(7);
                    tvPhone.setText("联系方式：" + s);
                } else {
                    realPhone = fbtel;
                    tvPhone.setText("联系方式：" + fbtel);
                }
            } else {
                // Employer mode relabels the screen for reviewing an applicant: the publisher row
                // is renamed and the row that opens ResumeDetailsActivity appears.
                initTitleBar("应聘详情");
                btLeft.setText("聘用");
                ctiPublish.setmLeft("应聘人");
                ctiRequestPeople.setVisibility(View.VISIBLE);
            }
        } else {
            llBt.setVisibility(View.GONE);
        }


        // The route list gets an adapter only when sclx has entries. Null or empty leaves lv
        // without one.
        if (bean.getSclx() != null && bean.getSclx().size() > 0) {
            AlwaysChildPushAdapter adapter = new AlwaysChildPushAdapter(this, bean.getSclx());
            lv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


    }

    @OnClick({R.id.bt_left, R.id.bt_right, R.id.cti_request_people, R.id.bt_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                // Driver mode first asks for an expected salary, and the dialog hands its text to
                // driverComfirm as msg. The dialog cannot be cancelled, so only its two buttons
                // close it.
                if (type.contains("driver")) {
                    JobDialog.Builder builder = new JobDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setType(bean.getZpyx().contains("长期") ? "月薪" : "日薪");
                    builder.setScope(bean.getXzfw());
                    builder.setPositiveButton(R.string.confirm,
                            new JobDialog.Builder.OnItemClickListener() {
                                @Override
                                public void click(DialogInterface dialog, String msg) {
                                    driverComfirm(msg);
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

                    final JobDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // Employer mode sends code "1", which confirmOrCancel's toast check treats as
                    // accept.
                    click("是否同意该应聘？", "1");
                }
                break;
            case R.id.bt_right:
                // btRight is hidden in driver mode, so here a type containing "car" leads to a
                // decline with code "2". Any other type offers to call the publisher number
                // through DialogUtil.showDialogCall.
                if (type.contains("driver") || type.contains("car")) {
                    click("是否谢绝该应聘？", "2");
                } else {
                    DialogUtil.showDialogCall(this, new String[]{bean.getFbtel()});
                }
                break;
            case R.id.cti_request_people:
                openWithExtra(ResumeDetailsActivity.class, "");
                break;
            case R.id.bt_show:
                // Reveals the unmasked number kept in realPhone. It stays revealed until initData
                // runs again.
                tvPhone.setText("联系方式：" + realPhone);
                break;
        }
    }

    /**
     * Shows a confirmation with message s that cannot be cancelled, and sends the reply on
     * confirm. The type parameter shadows the field of the same name, so the request carries "1"
     * or "2", not the screen mode.
     */
    private void click(String s, final String type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(s);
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
        // The request carries the logged-in phone from PrefUtil (empty string when none is saved),
        // the reply code, and the entry's tid and fbid.
        DriverReplyRequestBean driverReplyRequestBean = new DriverReplyRequestBean(PrefUtil.getString(this, "login_phone", ""), type, bean.getTid(), bean.getFbid());
        // The signature is computed over the JSON before setCode runs, so the hashed text holds no
        // code value. The body below is serialised again with code included.
        String encrypt = MD5Util.encrypt(GsonUtil.toJson(driverReplyRequestBean));
        driverReplyRequestBean.setCode(encrypt);

        OkHttpUtils
                .postString()
                .url(NetActionName.CZSFTRUE)
                .content(GsonUtil.toJson(driverReplyRequestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text, which onResponse then parses as
                        // CommonResponseBean.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(RecruitmentDetailsPushActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean commonResponseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // An errcode of "0" counts as success: the toast follows the code ("1"
                        // accepted, else declined), a "refresh" EventBus event tagged
                        // "recruitment_message_list" is posted, and the screen closes. Any other
                        // errcode shows the server's msg and keeps the screen open.
                        if (commonResponseBean.getErrcode().equals("0")) {
                            if (type.contains("1")) {
                                ToastUtil.showToast(RecruitmentDetailsPushActivity.this, "已同意");
                            } else {
                                ToastUtil.showToast(RecruitmentDetailsPushActivity.this, "已谢绝");
                            }

                            EventBus.getDefault().post(new EventBusBean("refresh", "recruitment_message_list"));
                            finish();
                        } else {
                            ToastUtil.showToast(RecruitmentDetailsPushActivity.this, commonResponseBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends an application for this entry with tid, the logged-in phone, the publisher's username
     * and the salary text s the user typed. It is signed the same way as confirmOrCancel, by
     * hashing the JSON before code is set.
     */
    private void driverComfirm(String s) {
        OfferBean offerBean = new OfferBean(bean.getTid(), PrefUtil.getString(this, "login_phone", ""), bean.getUsername(), s);
        offerBean.setCode(MD5Util.encrypt(GsonUtil.toJson(offerBean)));

        OkHttpUtils
                .postString()
                .url(NetActionName.QZYZINFO)
                .content(GsonUtil.toJson(offerBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(RecruitmentDetailsPushActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean commonResponseBean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        // On success the screen closes without posting an EventBus event. On
                        // failure the server's msg is shown and the screen stays.
                        if (commonResponseBean.getErrcode().equals("0")) {
                            ToastUtil.showToast(RecruitmentDetailsPushActivity.this, "应聘信息已发送，请等待对方答复");
                            finish();
                        } else {
                            ToastUtil.showToast(RecruitmentDetailsPushActivity.this, commonResponseBean.getMsg());
                        }
                    }
                });
    }
}
