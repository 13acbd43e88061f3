/*
 * Lets a user fill in a job-seeking resume and save it to the server, either as a new entry or as
 * an update of the resume passed in the intent. initData fills the spinners from string arrays and
 * copies any passed resume into the views and fields. It also installs listeners that keep the
 * String fields in step with spinner picks, while the address dialog sets start. Tapping save runs
 * check, which also fills days, and then publish, which posts a signed JSON body. On errcode "0"
 * publish broadcasts a refresh event, returns RESULT_OK and finishes. onActivityResult appends
 * returned route entries to the list view.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AlwaysRunAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AlwaysRunListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.RequestJobBean;
import com.dranonex.yytCar.bean.ResumeResponseBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.widget.CommonEditItem;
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

/**
 * 新增简历
 */
public class PersoanlResumeAddActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cei_title)
    CommonEditItem ceiTitle;
    @BindView(R.id.cei_name)
    CommonEditItem ceiName;
    @BindView(R.id.cei_phone)
    CommonEditItem ceiPhone;
    @BindView(R.id.cs_type)
    CommonSpinner csType;
    @BindView(R.id.cs_attention)
    CommonSpinner csAttention;
    @BindView(R.id.cs_money)
    CommonSpinner csMoney;
    @BindView(R.id.cs_years)
    CommonSpinner csYears;
    @BindView(R.id.cs_age)
    CommonSpinner csAge;
    @BindView(R.id.cti_start)
    CommonTextItem ctiStart;
    @BindView(R.id.tv_road)
    TextView tvRoad;
    @BindView(R.id.iv_road)
    ImageView ivRoad;
    @BindView(R.id.lv)
    MainListView lv;
    @BindView(R.id.cti_road)
    CommonTextItem ctiRoad;
    @BindView(R.id.et_history)
    EditText etHistory;
    @BindView(R.id.rb_open_yes)
    RadioButton rbOpenYes;
    @BindView(R.id.rb_open_no)
    RadioButton rbOpenNo;
    @BindView(R.id.rg_isopen)
    RadioGroup rgIsopen;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.cs_road)
    CommonSpinner csRoad;
    /**
     * Resume being edited, read from the "extra" intent extra; null when creating a new one, which
     * selects the default-value branch in initData.
     */
    private ResumeResponseBean.ListBean extra;
    /**
     * Current choices sent by publish. Spinner listeners overwrite them, start comes only from the
     * passed resume or the address dialog, days is assigned by check just before publishing, and a
     * non-empty isEdit switches publish to the update action.
     */
    private String type, attention, money, years, age, road, start, isEdit, days;
    /**
     * Route entries collected in onActivityResult; its size decides whether the adapter still has
     * to be created.
     */
    private List<AlwaysRunListResponseBean.ListBean> list;
    /**
     * Created only when the first route entry comes back, so it is null until then.
     */
    private AlwaysRunAdapter alwaysRunAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_resume_add);
        // Binding has to happen before initData, which touches the bound views right away.
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("新建简历");
        initData();
    }

    /**
     * 加载变量
     */
    private void initData() {
        tvRight.setVisibility(View.VISIBLE);
        rlOpen.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        etHistory.setHint("工作经历");
        ceiPhone.setNumber(11);
        tvRight.setTextColor(getResources().getColor(R.color.common_blue));
        tvRight.setBackgroundResource(R.drawable.bg_dialog_white_radius_5);
        extra = (ResumeResponseBean.ListBean) getIntent().getSerializableExtra("extra");//简历信息
        isEdit = getIntent().getStringExtra("type");//判断是否为编辑简历
        list = new ArrayList<>();
        // The adapters are set before the passed resume is applied below, so the selections made
        // from its values have items to match against.
        csType.setAdapters(this, R.array.job_type);//职位类型
        csAttention.setAdapters(this, R.array.job_attention);//工作性质
        csMoney.setAdapters(this, R.array.job_money);//先择薪资范围
        csYears.setAdapters(this, R.array.job_years);//选择从业年限
        csAge.setAdapters(this, R.array.job_age);//年龄要求
        csRoad.setAdapters(this, R.array.job_road);//选择路线要求
        ceiPhone.initData(11);
        if (extra != null) {
            type = extra.getZwlx();
            attention = extra.getQzyx();
            money = extra.getXzfw();
            years = extra.getCynx();
            age = extra.getAge();
            road = extra.getSclx();
            start = extra.getScaddress();
            ceiTitle.setmRight(extra.getJlname());
            // Each setSelection puts the cursor after the prefilled text; calling length() means
            // the passed resume must carry a non-null title, name and phone.
            ceiTitle.getmRight().setSelection(extra.getJlname().length());
            ceiName.setmRight(extra.getName());
            ceiName.getmRight().setSelection(extra.getName().length());
            ceiPhone.setmRight(extra.getFbtel());
            ceiPhone.getmRight().setSelection(extra.getFbtel().length());
            ToolUtil.setSpinnerItemSelectedByValue(csType, type);
            ToolUtil.setSpinnerItemSelectedByValue(csAttention, attention);
            ToolUtil.setSpinnerItemSelectedByValue(csMoney, money);
            ToolUtil.setSpinnerItemSelectedByValue(csYears, years);
            ToolUtil.setSpinnerItemSelectedByValue(csAge, age);
            ToolUtil.setSpinnerItemSelectedByValue(csRoad, road);
            // A work nature containing 替班 uses the job_money_day pay list, so the money spinner is
            // refilled and the saved value is selected again, because the earlier selection was
            // made against job_money.
            if (attention.contains("替班")) {
                etDays.setVisibility(View.VISIBLE);
                csMoney.setAdapters(this, R.array.job_money_day);
                ToolUtil.setSpinnerItemSelectedByValue(csMoney, money);
            }
            ctiStart.setmRight(extra.getScaddress());
            // The days text is filled even when the days box stays hidden; check ignores it unless
            // the work nature contains 替班.
            etDays.setText(extra.getTs());
            etHistory.setText(extra.getGzjl());
        } else {
            // For a new resume each field starts at the first entry of its array, so publish has a
            // value even if a spinner is never touched; start stays null, so check forces the
            // address dialog to be used.
            type = getResources().getStringArray(R.array.job_type)[0];
            attention = getResources().getStringArray(R.array.job_attention)[0];
            money = getResources().getStringArray(R.array.job_money)[0];
            years = getResources().getStringArray(R.array.job_years)[0];
            age = getResources().getStringArray(R.array.job_age)[0];
            road = getResources().getStringArray(R.array.job_road)[0];
        }
        // Each listener only copies the picked text into its field; nothing is read back from the
        // spinners when saving.
        csType.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                PersoanlResumeAddActivity.this.type = data;
            }
        });
        csAttention.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                // 工作性质未变（编辑时的首次回报）时不换薪资列表，保留所选薪资范围
                if (data.equals(PersoanlResumeAddActivity.this.attention)) return;
                PersoanlResumeAddActivity.this.attention = data;
                // Switching to or away from 替班 swaps the pay list and shows or hides the days box;
                // money is not reset here, so it keeps the last pick until one is made from the
                // new list.
                if (PersoanlResumeAddActivity.this.attention.contains("替班")) {
                    etDays.setVisibility(View.VISIBLE);
                    csMoney.setAdapters(PersoanlResumeAddActivity.this, R.array.job_money_day);
                } else {
                    csMoney.setAdapters(PersoanlResumeAddActivity.this, R.array.job_money);
                    etDays.setVisibility(View.GONE);
                }
            }
        });
        csMoney.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                PersoanlResumeAddActivity.this.money = data;
            }
        });
        csYears.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                PersoanlResumeAddActivity.this.years = data;
            }
        });
        csAge.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                PersoanlResumeAddActivity.this.age = data;
            }
        });
        csRoad.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View v, String data) {
                PersoanlResumeAddActivity.this.road = data;
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.cti_start, R.id.iv_road})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // check must run first because it assigns days, which publish sends.
                if (check()) {
                    publish();
                }
                break;
            case R.id.cti_start:
                new AddressChooseDialog.Builder(this).setConfirmClickListener(new AddressChooseDialog.Builder.OnItemClickListener() {
                    @Override
                    public void click(DialogInterface dialog, String province, String city, String area) {
                        // Province, city and area are joined without separators, so "A", "B" and
                        // "C" give "ABC", used both for display and as the start value sent.
                        ctiStart.setmRight(province + city + area);
                        start = province + city + area;
                        dialog.dismiss();
                    }
                }).oncreate(0).show();
                break;
        }
    }

    /**
     * 提交简历
     */
    private void publish() {
        String action;
        RequestJobBean requestJobBean;
        // Any non-empty "type" extra selects the update action, which also sends the edited
        // resume's tid, so edit mode relies on extra being present.
        if (!TextUtils.isEmpty(isEdit)) {
            action = NetActionName.UPDATQZJJINFO;
            // The first argument is the phone stored under "login_phone", with an empty string as
            // the fallback; the open choice is sent as the text "True" or "False".
            requestJobBean = new RequestJobBean(PrefUtil.getString(PersoanlResumeAddActivity.this, "login_phone", ""), ceiTitle.getmRightText(), ceiName.getmRightText(), ceiPhone.getmRightText(), type, attention, money, years, start, road, etHistory.getText().toString().trim(), rbOpenYes.isChecked() ? "True" : "False", days, extra.getTid());
        } else {
            action = NetActionName.ADDQZJJINFO;
            requestJobBean = new RequestJobBean(PrefUtil.getString(PersoanlResumeAddActivity.this, "login_phone", ""), ceiTitle.getmRightText(), ceiName.getmRightText(), ceiPhone.getmRightText(), type, attention, money, years, start, road, etHistory.getText().toString().trim(), rbOpenYes.isChecked() ? "True" : "False", days);
        }
        // age is set outside the constructor and must be set before the hash below so that the
        // hash covers it.
        requestJobBean.setAge(age);
        // code is the MD5 of the JSON of the bean taken before code itself is assigned; the body
        // posted next is serialized again and so also carries code.
        requestJobBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestJobBean)));
        OkHttpUtils.postString().url(action).content(GsonUtil.toJson(requestJobBean))
                .tag(this).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                // The raw body string is passed to onResponse unchanged and parsed there.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.showToast(PersoanlResumeAddActivity.this, "保存失败，请重试");
            }

            @Override
            public void onResponse(Object response, int i) {
                // errcode "0" marks success; any other code shows the server's msg and keeps the
                // screen open for another try.
                CommonResponseBean bean = GsonUtil.parseJson(response.toString(), CommonResponseBean.class);
                if (bean.getErrcode().equals("0")) {
                    // The refresh signal goes out both as an EventBus event and as the activity
                    // result, so a screen listening either way can reload.
                    EventBus.getDefault().post(new EventBusBean("refresh", "resume_list"));
                    Intent intent = new Intent();
                    intent.putExtra("extra", "refresh");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(PersoanlResumeAddActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * 校验数据
     */
    private boolean check() {
        // Checks run in screen order and stop at the first failure with a toast; the resume title
        // is not required.
        if (TextUtils.isEmpty(ceiName.getmRightText())) {
            ToastUtil.showToast(this, "请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(ceiPhone.getmRightText())) {
            ToastUtil.showToast(this, "请填写联系方式");
            return false;
        }
        if (!RegexUtil.checkPhone(ceiPhone.getmRightText())) {
            ToastUtil.showToast(this, "请输入正确的联系电话");
            return false;
        }
        // Only 替班 resumes need days: "3" passes, "0" or "-2" fails the positive check, and "abc"
        // or "2.5" throws NumberFormatException and is rejected; for any other nature days becomes
        // an empty string.
        if (attention.contains("替班")) {
            days = etDays.getText().toString().trim();
            if (TextUtils.isEmpty(days)) {
                ToastUtil.showToast(this, "请填写替班天数");
                return false;
            }
            try {
                if(Integer.valueOf(days)<=0){
                    ToastUtil.showToast(this, "替班天数不能为零");
                    return false;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast(this, "请填写正确的替班天数");
                return false;
            }
        }else{
            days="";
        }
        // start is null for a new resume until the address dialog is confirmed.
        if (TextUtils.isEmpty(start)) {
            ToastUtil.showToast(this, "请选择上车位置");
            return false;
        }
        if (TextUtils.isEmpty(road)) {
            ToastUtil.showToast(this, "请选择擅长路线");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is treated as a route entry, whatever the requestCode and
        // resultCode.
        if (data != null) {
            AlwaysRunListResponseBean.ListBean bean = (AlwaysRunListResponseBean.ListBean) data.getSerializableExtra("extra");
            // With entries already present the adapter gets the whole list again; otherwise it is
            // created around the first entry and attached to the list view.
            if (list.size() > 0) {
                list.add(bean);
                alwaysRunAdapter.updateData(list);
            } else {
                list.add(bean);
                alwaysRunAdapter = new AlwaysRunAdapter(this, list, "publishJob");
                lv.setAdapter(alwaysRunAdapter);
                alwaysRunAdapter.notifyDataSetChanged();
            }
        }
    }
}
