/*
 * Runs the form for publishing a vehicle offer, or re-publishing an earlier one, and posts it to
 * the server. Start and end addresses, car, driver and escort are picked in other activities that
 * this screen opens for a result. onActivityResult copies each result into the shared requestBean
 * and fields such as tid, driverId and superId, and updates the visible items. On confirm, check()
 * checks the form and publishCar() fills the remaining request fields from the views. It then
 * signs the JSON with an MD5 code, posts it, and on success broadcasts a refresh event and closes.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.AddressResponseBean;
import com.dranonex.yytCar.bean.CarPublishListResponseBean;
import com.dranonex.yytCar.bean.CommonResponseBean;
import com.dranonex.yytCar.bean.DriverListResponseBean;
import com.dranonex.yytCar.bean.EventBusBean;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.bean.PayRequestBean;
import com.dranonex.yytCar.bean.PublishCarRequestBean;
import com.dranonex.yytCar.net.NetActionName;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.MD5Util;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.view.activity.AddressListActivity;
import com.dranonex.yytCar.view.activity.PayActivity;
import com.dranonex.yytCar.widget.CommonNumberHintEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextHintItem;
import com.dranonex.yytCar.widget.dialog.CustomDialog;
import com.dranonex.yytCar.widget.dialog.DateDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Every click handler first checks the network and login, then the certification check, and only
 * then dispatches on the view id. Address, car and person data return through onActivityResult,
 * keyed by request codes 0 to 8.
 */
public class PublishCarActivity extends BaseActivity {


    @BindView(R.id.cti_publish_car_start)
    CommonTextHintItem ctiPublishCarStart;
    @BindView(R.id.cti_publish_car_end)
    CommonTextHintItem ctiPublishCarEnd;
    @BindView(R.id.cti_publish_car_time)
    CommonTextHintItem ctiPublishCarTime;
    @BindView(R.id.cti_publish_car_type)
    CommonTextHintItem ctiPublishCarType;
    @BindView(R.id.cti_publish_driver_type)
    CommonTextHintItem ctiPublishDriverType;
    @BindView(R.id.cti_publish_super_type)
    CommonTextHintItem ctiPublishSuperType;
    @BindView(R.id.cei_publish_car_money)
    CommonNumberHintEditItem ceiPublishCarMoney;
    @BindView(R.id.et_note_right)
    EditText etNoteRight;
    @BindView(R.id.bt_publish_car_confirm)
    Button btPublishCarConfirm;
    @BindView(R.id.cs_car_yxq)
    CommonSpinner csCarYxq;

    /**
     * Accumulates address fields and coordinates as each address is chosen, so they survive until
     * publishCar adds the remaining fields; it is created once per screen in initData.
     */
    private PublishCarRequestBean requestBean;
    /**
     * Car id sent as carid; it is set from a re-published record or from the car picked with
     * request code 2, and stays null until one of those happens.
     */
    private String tid;
    private String carType;
    /**
     * Starts empty, so an offer with no chosen driver sends an empty string rather than null;
     * check() does not require it.
     */
    private String driverId = "";
    /**
     * Escort id, empty by default like driverId and likewise not required by check().
     */
    private String superId = "";
    private String date;
    private String chooseYear, year, month, day, hour, minute;
    /**
     * Label chosen in the validity spinner; it stays null until the user picks an item, which
     * check() rejects before publishCar trims its last character.
     */
    private String strCsCarYxq;
    /**
     * Earlier offer passed in the "extra" intent extra; when non-null the form is pre-filled from
     * it, and when absent it is a fresh publish.
     */
    private CarPublishListResponseBean.ListBean rePublishBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_car);
        initDialog(false);
        initLeftTv();
        initTitleBar("发布车源");
        // Binding must come after setContentView so the views exist, and before initData, which
        // uses every bound view.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Builds a new request tagged with the stored login phone, sets the item icons, pre-fills from
     * rePublishBean when present, and wires the validity spinner.
     */
    private void initData() {
        requestBean = new PublishCarRequestBean();
        requestBean.setUsername(PrefUtil.getString(PublishCarActivity.this, "login_phone", ""));
        ctiPublishCarTime.setLeftIcon(R.mipmap.publish_car_time1);
        ctiPublishCarStart.setLeftIcon(R.mipmap.publish_car_start1);
        ctiPublishCarEnd.setLeftIcon(R.mipmap.publish_car_end1);
        ctiPublishCarType.setLeftIcon(R.mipmap.publish_car_type1);
        ceiPublishCarMoney.setLeftIcon(R.mipmap.publish_car_money1);

        // Any form values set here are only a starting point; later picks in onActivityResult
        // overwrite the same fields and members.
        rePublishBean = (CarPublishListResponseBean.ListBean) getIntent().getSerializableExtra("extra");

        //如果是from重新发布，则填写新的发布
        if (rePublishBean != null) {
            tid = rePublishBean.getCarid();
            carType = rePublishBean.getCartype();
            ctiPublishCarType.setmLeft(rePublishBean.getCph());
            ceiPublishCarMoney.setmRight(rePublishBean.getPrice());
            etNoteRight.setText(rePublishBean.getBz());
            ctiPublishDriverType.setmLeft(rePublishBean.getSjname());
            ctiPublishSuperType.setmLeft(rePublishBean.getYyyname());
            // The driver and escort ids are taken over together with their displayed names, so a
            // re-publish keeps the earlier crew unless the user picks new ones.
            driverId = rePublishBean.getDriver();
            superId = rePublishBean.getYyuser();
            // Each part is trimmed before it is stored, so the request carries the same trimmed
            // values that the visible start text is built from.
            requestBean.setCprovince(rePublishBean.getCprovince().trim());
            requestBean.setCcity(rePublishBean.getCcity().trim());
            requestBean.setCarea(rePublishBean.getCarea().trim());
            requestBean.setCaddress(rePublishBean.getAddress().trim());

            // The city is left out when it equals the province, so a province "P" with city "P",
            // area "A" and address "X" shows as "PAX". With city "C" the same data shows as
            // "PCAX". The same rule is repeated for every address display in this class.
            ctiPublishCarStart.setmLeft(rePublishBean.getCprovince().trim() + (rePublishBean.getCprovince().trim().equals(rePublishBean.getCcity().trim()) ? "" : rePublishBean.getCcity().trim())
                    + rePublishBean.getCarea().trim() + rePublishBean.getAddress().trim());
            requestBean.setLatitude(rePublishBean.getLatitude());
            requestBean.setLongitude(rePublishBean.getLongitude());
            requestBean.setDprovince(rePublishBean.getDprovince().trim());
            requestBean.setDcity(rePublishBean.getDcity().trim());
            requestBean.setDarea(rePublishBean.getDarea().trim());
            requestBean.setDaddress(rePublishBean.getDaddress().trim());
            // Same display rule as the start address, applied to the destination fields.
            ctiPublishCarEnd.setmLeft(rePublishBean.getDprovince().trim() + (rePublishBean.getDprovince().trim().equals(rePublishBean.getDcity().trim()) ? "" : rePublishBean.getDcity().trim())
                    + rePublishBean.getDarea().trim() + rePublishBean.getDaddress().trim());
            requestBean.setDlatitude(rePublishBean.getDlatitude());
            requestBean.setDlongitude(rePublishBean.getDlongitude());
        }
        // The spinner items come from a string array; nothing is selected in code, so strCsCarYxq
        // is filled only by the click listener below.
        csCarYxq.setAdapters(this, R.array.z_yxq_cn);
        csCarYxq.setOnItemClickListener(new CommonSpinner.OnItemClickListener() {
            @Override
            public void click(View view, String str) {
                strCsCarYxq = str;
            }
        });
    }


    /**
     * One handler serves all clickable items, including one listed by a raw resource id. Guard
     * checks run in a fixed order, and each ends the click without action when it fails.
     */
    @OnClick({R.id.cti_publish_driver_type, R.id.cti_publish_super_type, R.id.cti_publish_car_time, R.id.cti_publish_car_start, R.id.cti_publish_car_end, R.id.cti_publish_car_type, R.id.bt_publish_car_confirm, R.id.iv_start_add, R.id.iv_end_add, R.id.iv_start_add_pos, R.id.iv_end_add_pos, 2131296465})
    public void onViewClicked(View view) {
        //检查网络
        if (!isNetworkConnected()) {
            return;
        }
        //检查登录状态
        if (!PrefUtil.getBoolean(this, "islogin", false)) {
            // A non-cancelable dialog forces an explicit choice. Confirming ends this screen with
            // result code 999 and an "extra" of "intent" for the caller to act on, while
            // cancelling only closes the dialog.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("请先进行登录");
            builder.setPositiveButton(R.string.confirm,
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                android.content.DialogInterface dialog,
                                int which) {
                            PublishCarActivity.this.setResult(999, (new Intent()).putExtra("extra", "intent"));
                            finish();
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton(R.string.cancel,
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                android.content.DialogInterface dialog,
                                int which) {
                            dialog.dismiss();
                        }
                    });
            CustomDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // A true result from this check stops the click as well, so no picker or publish runs.
        if (ToolUtil.shOpenCertified(this)) {
            return;
        }
        // Request codes pair with onActivityResult: 0, 5 and 7 set the start address; 1, 6 and 8
        // set the destination; 2 sets the car; 3 sets the driver; and 4 sets the escort. The extra
        // string, such as "start" or "driver1", tells the opened screen which role it serves.
        switch (view.getId()) {
            case R.id.iv_start_add:
                openForResult(AddressEditActivity.class, 7);
                break;
            case R.id.iv_start_add_pos:
                openForResult(AddressMapActivity.class, 5, "start");
                break;
            case R.id.iv_end_add:
                openForResult(AddressEditActivity.class, 8);
                break;
            case R.id.iv_end_add_pos:
                openForResult(AddressMapActivity.class, 6, "end");
                break;
            case R.id.cti_publish_car_start:
                openForResult(AddressListActivity.class, 0, "start");
                break;
            case R.id.cti_publish_car_end:
                openForResult(AddressListActivity.class, 1, "end");
                break;
            case R.id.cti_publish_car_time:
                //选择装车日期
                queryTrack();
                break;
            case R.id.cti_publish_car_type:
                //选择车辆
                openForResult(ManageCarActivity.class, 2, "chooseCar");
                break;
            case R.id.cti_publish_driver_type:
                //选择司机
                openForResult(DriverListActivity.class, 3, "driver1");
                break;
            case R.id.cti_publish_super_type:
                //选择押运员
                openForResult(DriverListActivity.class, 4, "driver2");
                break;
            case R.id.bt_publish_car_confirm:
                //发布按钮
                if (check()) {
                    publishCar();
                }
                break;
        }
    }

    /**
     * Fills the fields not set by the pickers, computes the code over the bean, and posts it. The
     * loading dialog opened first is hidden in both callbacks.
     */
    private void publishCar() {
        showDialog();
        // The start time is read back from the time item's text, which queryTrack sets as
        // year-month-day without zero padding.
        requestBean.setStarttime(ctiPublishCarTime.getLeftText());
        requestBean.setCarid(tid);
        // fbtime holds the current time formatted by stampToDateYMD, while ttime further down
        // holds the raw value from getCurrectTime.
        requestBean.setFbtime(DateUtil.stampToDateYMD(DateUtil.getCurrectTime()));
        requestBean.setType(carType);
        requestBean.setPrice(ceiPublishCarMoney.getmRightText());
        requestBean.setBz(etNoteRight.getText().toString().trim());
        requestBean.setDriver(driverId);
        requestBean.setYyuser(superId);
        requestBean.setTtime(DateUtil.getCurrectTime());
        // Drops the final character of the chosen spinner label, so a label of n characters sends
        // its first n-1. check() guarantees the label is non-empty before this runs.
        requestBean.setValidtime(strCsCarYxq.substring(0, strCsCarYxq.length() - 1));
        // The code is computed over the JSON of the bean as it stands, then stored in the bean, so
        // the body posted below carries both the data and its code.
        requestBean.setCode(MD5Util.encrypt(GsonUtil.toJson(requestBean)));

        // Tagging the call with this activity lets onDestroy cancel it by the same tag.
        OkHttpUtils.postString().url(NetActionName.ADDCARFB)
                .content(GsonUtil.toJson(requestBean))
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response,
                                                       int arg1) throws Exception {
                        // Returns the raw body string; onResponse receives it as an Object and
                        // parses it as JSON.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call arg0, Exception arg1, int arg2) {
                        hideDialog();
                        ToastUtil.showToast(PublishCarActivity.this, "发布失败，请稍后重试");
                        // The code is reset after a failure so that the next attempt hashes the
                        // bean without the previous code value.
                        requestBean.setCode("");
                    }

                    @Override
                    public void onResponse(Object object, int arg1) {
                        CommonResponseBean bean = GsonUtil.parseJson(String.valueOf(object), CommonResponseBean.class);
                        // Both "0" and "2" count as a finished publish and close the screen. For
                        // "2" the server message is shown in a modal dialog first, and the screen
                        // closes only on confirm. Any other code toasts the message and leaves the
                        // form open for another try.
                        if (bean.getErrcode().equals("0") || bean.getErrcode().equals("2")) {
                            if (bean.getErrcode().equals("2")) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(PublishCarActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage(bean.getMsg());
                                builder.setPositiveButton(R.string.confirm,
                                        new android.content.DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    android.content.DialogInterface dialog,
                                                    int which) {
                                                dialog.dismiss();
                                                // Posts the refresh event before finishing so the
                                                // list identified as "publish_car_fragment" can
                                                // reload.
                                                EventBus.getDefault().post(new EventBusBean("refresh", "publish_car_fragment"));
                                                finish();
                                            }
                                        });
                                CustomDialog dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                ToastUtil.showToast(PublishCarActivity.this, "发布成功");
                                EventBus.getDefault().post(new EventBusBean("refresh", "publish_car_fragment"));
                                finish();
                            }
                        } else {
                            ToastUtil.showToast(PublishCarActivity.this, bean.getMsg());
                        }
                        // Runs for every parsed response, so a retry after a rejected publish
                        // recomputes the code without the previous one.
                        requestBean.setCode("");
                        hideDialog();
                    }
                });
    }

    /**
     * 提示交纳200元保证金，确认后跳转支付页面
     *
     * @param orderid
     */
    private void showPayDialog(final String orderid) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您需要先交付200元保证金");
        builder.setPositiveButton(R.string.confirm,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            android.content.DialogInterface dialog,
                            int which) {
                        PayRequestBean requestBean = new PayRequestBean(PrefUtil.getString(PublishCarActivity.this, "login_phone", ""), orderid, "200", "车主发布车源支付保证金", "", "3");
                        Intent intent = new Intent(PublishCarActivity.this, PayActivity.class);
                        intent.putExtra("extra", requestBean);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            android.content.DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                    }
                });
        CustomDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks run in form order and stop at the first empty field, so only one message shows at a
     * time. Driver and escort are not checked here.
     */
    private boolean check() {
        if (TextUtils.isEmpty(ctiPublishCarTime.getLeftText())) {
            taost("装车时间不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiPublishCarStart.getLeftText())) {
            taost("出发地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiPublishCarEnd.getLeftText())) {
            taost("到达地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(ctiPublishCarType.getLeftText())) {
            taost("请选择车辆");
            return false;
        }
        if (TextUtils.isEmpty(ceiPublishCarMoney.getmRightText())) {
            taost("运输价格不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strCsCarYxq)) {
            taost("请选择有效期");
            return false;
        }
        return true;
    }

    /**
     * Opens a centred date dialog sized from the screen metrics and seeded with the current time.
     * The picked date is written into the time item through the listener and callback.
     */
    private void queryTrack() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int widthPix = dm.widthPixels;
        int heightPix = dm.heightPixels;
        Calendar c = Calendar.getInstance();
        // Seed values are reset from the calendar each time the dialog opens, so it starts at now
        // rather than at the last pick.
        chooseYear = c.get(Calendar.YEAR) + "";
        year = c.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so March is 2 and is stored as "3".
        month = (c.get(Calendar.MONTH) + 1) + "";
        day = c.get(Calendar.DAY_OF_MONTH) + "";
        hour = c.get(Calendar.HOUR_OF_DAY) + "";
        minute = c.get(Calendar.MINUTE) + "";
        DateDialog dateDialog = new DateDialog(this,
                new DateDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String yearStr,
                                                  String monthStr, String dayStr, String hourStr,
                                                  String minuteStr, DateDialog.CallBack back) {
                        // The picked values replace the seeds, and back.execute() then runs the
                        // CallBack below, which reads them.
                        chooseYear = yearStr;
                        month = monthStr;
                        day = dayStr;
                        hour = hourStr;
                        minute = minuteStr;
                        back.execute();
                    }
                }, new DateDialog.CallBack() {
            @Override
            public void execute() {
                // No zero padding is added, so month 3 and day 5 give chooseYear + "-3-5".
                date = chooseYear + "-" + month + "-" + day;
                LogUtil.e(date);
                ctiPublishCarTime.setmLeft(date);
            }
        }, chooseYear, year, month, day, hour, minute, widthPix, heightPix, "选择日期", 3);
        dateDialog.getWindow().setGravity(Gravity.CENTER);
        dateDialog.setCancelable(true);
        dateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored whatever the result code, so backing out of a picker
        // leaves the form unchanged.
        if (data == null) {
            return;
        }
        AddressResponseBean.ListBean res;
        ManageCarListResponse.ListBean res1;
        DriverListResponseBean.ListBean managerRes;
        // The result code itself is not checked; any returned data is read from its "extra" extra
        // by the type that matches the request code.
        switch (requestCode) {
            // Start address from the address list. Codes 5 and 7 repeat the same copying for
            // results from the map and edit screens.
            case 0:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                requestBean.setCprovince(res.getProvince().trim());
                requestBean.setCcity(res.getCity().trim());
                requestBean.setCarea(res.getArea().trim());
                requestBean.setCaddress(res.getAddress().trim());
                requestBean.setLatitude(res.getLatitude());
                requestBean.setLongitude(res.getLongitude());
                ctiPublishCarStart.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
            // Destination address from the address list. Codes 6 and 8 repeat this for the map and
            // edit screens.
            case 1:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                requestBean.setDprovince(res.getProvince().trim());
                requestBean.setDcity(res.getCity().trim());
                requestBean.setDarea(res.getArea().trim());
                requestBean.setDaddress(res.getAddress().trim());
                requestBean.setDlatitude(res.getLatitude());
                requestBean.setDlongitude(res.getLongitude());
                ctiPublishCarEnd.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
            // Choosing a car sets tid, carType and the displayed car text together, so the three
            // stay in step.
            case 2:
                res1 = (ManageCarListResponse.ListBean) data.getSerializableExtra("extra");
                tid = res1.getTid();
                carType = res1.getCartype();
                ctiPublishCarType.setmLeft(res1.getCph());
                // The car's driver replaces the current one only when both its id and name are
                // non-empty; otherwise the earlier driver choice stays.
                if (!TextUtils.isEmpty(res1.getDriver()) && !TextUtils.isEmpty(res1.getName())) {
                    driverId = res1.getDriver();
                    ctiPublishDriverType.setmLeft(res1.getName());
                }
                break;
            // A driver picked directly overrides any driver that came with the chosen car, and the
            // reverse holds when a car is picked later.
            case 3:
                managerRes = (DriverListResponseBean.ListBean) data.getSerializableExtra("extra");
                driverId = managerRes.getTid();
                ctiPublishDriverType.setmLeft(managerRes.getName());
                break;
            // Same list screen as the driver, opened with "driver2"; its result fills the escort
            // id and name instead.
            case 4:
                managerRes = (DriverListResponseBean.ListBean) data.getSerializableExtra("extra");
                superId = managerRes.getTid();
                ctiPublishSuperType.setmLeft(managerRes.getName());
                break;
            // From the map picker, opened with "start"; handled the same way as code 0.
            case 5:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                requestBean.setCprovince(res.getProvince().trim());
                requestBean.setCcity(res.getCity().trim());
                requestBean.setCarea(res.getArea().trim());
                requestBean.setCaddress(res.getAddress().trim());
                requestBean.setLatitude(res.getLatitude());
                requestBean.setLongitude(res.getLongitude());
                ctiPublishCarStart.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
            // From the map picker, opened with "end"; handled the same way as code 1.
            case 6:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                requestBean.setDprovince(res.getProvince().trim());
                requestBean.setDcity(res.getCity().trim());
                requestBean.setDarea(res.getArea().trim());
                requestBean.setDaddress(res.getAddress().trim());
                requestBean.setDlatitude(res.getLatitude());
                requestBean.setDlongitude(res.getLongitude());
                ctiPublishCarEnd.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
            // From the address edit screen for the start; this case also logs the raw result
            // before copying it.
            case 7:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                LogUtil.e("-------+--start--res--", res + "");
                requestBean.setCprovince(res.getProvince().trim());
                requestBean.setCcity(res.getCity().trim());
                requestBean.setCarea(res.getArea().trim());
                requestBean.setCaddress(res.getAddress().trim());
                requestBean.setLatitude(res.getLatitude());
                requestBean.setLongitude(res.getLongitude());
                ctiPublishCarStart.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
            // From the address edit screen for the destination; handled the same way as code 1,
            // with a log first.
            case 8:
                res = (AddressResponseBean.ListBean) data.getSerializableExtra("extra");
                LogUtil.e("-------+--end--res--", res + "");
                requestBean.setDprovince(res.getProvince().trim());
                requestBean.setDcity(res.getCity().trim());
                requestBean.setDarea(res.getArea().trim());
                requestBean.setDaddress(res.getAddress().trim());
                requestBean.setDlatitude(res.getLatitude());
                requestBean.setDlongitude(res.getLongitude());
                ctiPublishCarEnd.setmLeft(res.getProvince().trim() + (res.getProvince().trim().equals(res.getCity().trim()) ? "" : res.getCity().trim())
                        + res.getArea().trim() + res.getAddress().trim());
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending publish request carrying this activity's tag, so its callbacks do
        // not run against a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
