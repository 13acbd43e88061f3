/*
 * Lets the user fill in and submit a recruitment post, either blank or prefilled from a
 * CarPublishJobListResponseBean passed as the "extra" intent extra. Spinner callbacks keep the
 * type, work-nature and salary fields current, and an address dialog sets the boarding place.
 * Routes come back one at a time from AlwaysRunListActivity through onActivityResult into a list
 * with no repeated tid. Tapping the title-bar submit button runs check, which copies the remaining
 * inputs into fields and validates them. publish then posts that state as signed JSON and, on
 * success, broadcasts a refresh event, returns RESULT_OK and closes.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AlwaysRunAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AlwaysRunListResponseBean;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.bean.CarPublishJobRequestBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.AlwaysRunListActivity;
import com.dranonex.yytCar.widget.CommonPoundEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;
import com.dranonex.yytCar.widget.dialog.AddressChooseDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RecruitmentAddActivity extends BaseActivity {

    @BindView(R.id.cs_type)
    CommonSpinner csType;
    @BindView(R.id.cs_way)
    CommonSpinner csWay;
    @BindView(R.id.cpei_peoples)
    CommonPoundEditItem cpeiPeoples;
    @BindView(R.id.cs_money)
    CommonSpinner csMoney;
    @BindView(R.id.cti_up)
    CommonTextItem ctiUp;
    @BindView(R.id.iv_road)
    ImageView ivRoad;
    @BindView(R.id.cti_road)
    CommonTextItem ctiRoad;
    @BindView(R.id.rl_road)
    RelativeLayout rlRoad;
    @BindView(R.id.lv_list)
    MainListView lvList;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Created when the first route comes back, so it stays null until then.
     */
    private AlwaysRunAdapter alwaysRunAdapter;
    /**
     * Routes picked so far, unique by tid; check turns their tids into road.
     */
    private List<AlwaysRunListResponseBean.ListBean> list;
    private String type;//职位类型
    private String attention;//职位要求
    private String money;//薪资范围
    private String peoples;//招聘人数
    private String start;//上车地点
    private String road;//路线
    private String days;//替班天数
    /**
     * Scratch buffer reused by check to collect tids; it is cleared before each fill.
     */
    private List<String> strs;
    @BindView(R.id.et_days)
    EditText etDays;
    /**
     * Non-null only when an existing post is being edited; set once in initData.
     */
    private CarPublishJobListResponseBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job_2_activity);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("发布招聘");
        initDialog(false);
        // initData must run before initListener so attention already holds the saved or default
        // work nature when the work-nature spinner first reports; the changed test in that
        // listener depends on it.
        initData();
        initListener();
    }

    private void initListener() {
        csType.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String value) {
                type = value;
            }
        });
        csWay.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String value) {
                //工作性质未变（编辑时的首次回报）时不换薪资列表，保留所选薪资范围
                boolean changed = !value.equals(attention);
                attention = value;
                // A work nature containing 替班 shows the day-count box and switches to the
                // day-based salary array. Any other value hides the box and restores the normal
                // array. Example: moving from a value without 替班 to one with it makes changed
                // true, so the salary list is swapped.
                if (attention.contains("替班")) {
                    etDays.setVisibility(View.VISIBLE);
                    if (changed) csMoney.setAdapters(RecruitmentAddActivity.this, R.array.job_money_day);
                } else {
                    if (changed) csMoney.setAdapters(RecruitmentAddActivity.this, R.array.job_money);
                    etDays.setVisibility(View.GONE);
                }
            }
        });
        csMoney.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String value) {
                money = value;
            }
        });
    }

    private void initData() {
        tvRight.setText("提交");
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
        list = new ArrayList<>();
        strs = new ArrayList<>();
        csType.setAdapters(this, R.array.job_type);
        csWay.setAdapters(this, R.array.job_attention);
        csMoney.setAdapters(this, R.array.job_money);
        // getSerializableExtra returns null when no "extra" was passed, which selects the new-post
        // branch below.
        bean = (CarPublishJobListResponseBean.ListBean) getIntent().getSerializableExtra("extra");
        if (bean != null) {
            type = bean.getZwlx();
            attention = bean.getZpyx();
            money = bean.getXzfw();
            peoples = bean.getZprs();
            start = bean.getScaddress();
            ToolUtil.setSpinnerItemSelectedByValue(csType, type);
            ToolUtil.setSpinnerItemSelectedByValue(csWay, attention);
            // The day-based salary array is loaded before selecting money, so the saved salary is
            // matched against the list that can contain it.
            if (attention.contains("替班")) csMoney.setAdapters(this, R.array.job_money_day);
            ToolUtil.setSpinnerItemSelectedByValue(csMoney, money);
            cpeiPeoples.setmRight(peoples);
            ctiUp.setmRight(bean.getScaddress());
            etNote.setText(bean.getBz());
            etDays.setText(bean.getTs());
        } else {
            // A new post defaults each value to its array's first entry, so each of these arrays
            // needs at least one item.
            type = getResources().getStringArray(R.array.job_type)[0];
            attention = getResources().getStringArray(R.array.job_attention)[0];
            money = getResources().getStringArray(R.array.job_money)[0];
        }
    }

    @OnClick({R.id.tv_right, R.id.cti_up, R.id.cti_road, R.id.iv_road, R.id.rl_road})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // isFastClick, from the base class, is a second guard against repeat submissions
                // on top of the progress dialog.
                if (isFastClick()) {
                    ToastUtil.showToast(RecruitmentAddActivity.this, "请勿快速点击");
                } else {
                    // check must run first because it fills peoples, road and days, which publish
                    // reads. The dialog opens before the request, and both the error and response
                    // callbacks close it.
                    if (check()) {
                        showDialog();
                        publish();
                    }
                }
                break;
            case R.id.cti_up:
                new AddressChooseDialog.Builder(this).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                    @Override
                    public void click(DialogInterface dialog, String strProvince, String strCity, String strTown) {
                        // The three names are joined with no separator, and that one string is
                        // both shown and sent as the boarding place.
                        ctiUp.setmRight(strProvince + strCity + strTown);
                        start = strProvince + strCity + strTown;
                        dialog.dismiss();
                    }
                }).oncreate(0).show();
                break;
            case R.id.cti_road:
            case R.id.iv_road:
            case R.id.rl_road:
                // Request code 66 is never checked in onActivityResult, which treats any result
                // carrying data as a chosen route.
                openForResult(AlwaysRunListActivity.class, 66, "choose");
                break;
        }
    }

    private void publish() {
        final CarPublishJobRequestBean requestBean = new CarPublishJobRequestBean(
                PrefUtil.getString(this, "login_phone", ""),
                PrefUtil.getString(this, "user_tel", ""),
                type,
                attention,
                money,
                peoples,
                start,
                road,
                etNote.getText().toString().trim(),
                days
        );
        // The code is an MD5 of the bean's JSON taken before code is set. The JSON is then
        // serialized again with code included and sent as the request body.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));
        OkHttpUtils.postString()
                .url(NetActionName.ADDJJINFO)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Returns the raw body text, which onResponse parses as JSON.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestBean.setCode("");
                        hideDialog();
                        ToastUtil.showToast(RecruitmentAddActivity.this, "发布失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                        hideDialog();
                        // Only errcode "0" counts as success; any other code shows the server's
                        // msg and leaves the form open for another try.
                        if (bean.getErrcode().equals("0")) {
                            //通知招聘列表刷新
                            EventBus.getDefault().post(new EventBusBean("refresh", "recruitmentlist"));
                            Intent intent = new Intent();
                            intent.putExtra("extra", "refresh");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            requestBean.setCode("");
                            ToastUtil.showToast(RecruitmentAddActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    private boolean check() {
        // The people count is read fresh on each submit rather than kept current by a listener.
        peoples = cpeiPeoples.getmRightText();
        if (TextUtils.isEmpty(peoples)) {
            ToastUtil.showToast(RecruitmentAddActivity.this, "请填写招聘人数");
            return false;
        }
        try {
            // Integer.valueOf rejects non-digits and values beyond int range, e.g. "abc" or
            // "3000000000", which land in the catch. "0" or "-2" parse but fail the < 1 test.
            if (Integer.valueOf(peoples) < 1) {
                ToastUtil.showToast(RecruitmentAddActivity.this, "招聘人数不能为0");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast(RecruitmentAddActivity.this, "请填写正确的招聘人数");
            return false;
        }
        // start is set only by the address dialog or the edit prefill, so an untouched new post
        // stops here.
        if (TextUtils.isEmpty(start)) {
            ToastUtil.showToast(RecruitmentAddActivity.this, "请选择上车地点");
            return false;
        }
        // With two routes in list, strs holds their two tids and road gets ImageUtil.listToString
        // of them. With none, road is an empty string, so routes are optional.
        if (list != null && list.size() > 0) {
            strs.clear();
            for (int i = 0; i < list.size(); i++) {
                strs.add(list.get(i).getTid());
            }
            road = ImageUtil.listToString(strs);
        } else {
            road = "";
        }

        // days is required only when the work nature contains 替班; otherwise it is blanked so an
        // earlier entry is not sent.
        if (attention.contains("替班")) {
            days = etDays.getText().toString().trim();
            if (TextUtils.isEmpty(days)) {
                ToastUtil.showToast(RecruitmentAddActivity.this, "请填写替班天数");
                return false;
            }
        } else {
            days = "";
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The chosen route arrives as the "extra" serializable. The null check on data skips a
            // pick that returned no intent, such as a back press without a result.
            AlwaysRunListResponseBean.ListBean bean = (AlwaysRunListResponseBean.ListBean) data.getSerializableExtra("extra");
            // An empty list means no adapter exists yet, so the first route creates and attaches
            // one; later routes go through updateData.
            if (list.size() > 0) {
                boolean b = false;
                // Linear scan by tid: if list holds tids 3 and 7 and 7 comes back, b turns true
                // and a toast replaces the add.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTid().equals(bean.getTid())) {
                        b = true;
                    }
                }
                if (!b) {
                    list.add(bean);
                    alwaysRunAdapter.updateData(list);
                } else {
                    ToastUtil.showToast(RecruitmentAddActivity.this, "已添加过该路线");
                }
            } else {
                list.add(bean);
                alwaysRunAdapter = new AlwaysRunAdapter(RecruitmentAddActivity.this, list, "publishJob");
                lvList.setAdapter(alwaysRunAdapter);
                alwaysRunAdapter.notifyDataSetChanged();
            }
        }
    }
}
