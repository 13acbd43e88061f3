/*
 * Shows one vehicle's details from the ListBean passed in under "extra": the plate as title, the
 * on-board phone, the last position, today's distance, speed and driving stats from a first
 * request, and a speed line chart of the last 24 hours from a second request. onCreate calls
 * initData first because both requests read extra. The history reply is parsed in the callback's
 * parse step and posted through MyHandler to setChart. setChart fills the axis and point lists,
 * builds the chart and sets haveHistory, which gates the history click. Both requests are tagged
 * with the activity and cancelled in onDestroy.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.CarSuddenResponseBean;
import com.dranonex.yytCar.bean.JourneyResponseLocation;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.bean.RequestHistiryLocation;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.view.activity.JourneyMapActivity;
import com.dranonex.yytCar.view.activity.RadarActivity;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Response;

public class CarDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_car_details_message)
    TextView tvCarDetailsMessage;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.cti_car_details_notification)
    CommonTextItem ctiCarDetailsNotification;
    @BindView(R.id.cti_car_details_position)
    CommonTextItem ctiCarDetailsPosition;
    @BindView(R.id.cti_car_details_history)
    CommonTextItem ctiCarDetailsHistory;
    @BindView(R.id.cti_car_details_tel)
    CommonTextItem ctiCarDetailsTel;
    private String phone;
    private ManageCarListResponse.ListBean extra;
    private String speed;
    private boolean haveHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        ButterKnife.bind(this);
        initDialog(false);
        initLeftTv();
        // Must run before initDriver and initHistory, which read extra, and before speed is used
        // in the message text.
        initData();
        initDriver();
        initHistory();
    }

    private void initData() {
        // The launching intent must carry the bean under "extra"; if it is absent this is null and
        // the next line throws.
        extra = (ManageCarListResponse.ListBean) getIntent().getSerializableExtra("extra");
        initTitleBar(extra.getCph());
        phone = extra.getSctel();
        if (!TextUtils.isEmpty(phone)) {
            ctiCarDetailsTel.setmRight(phone);
        } else {
            ctiCarDetailsTel.setmRight("暂无随车电话");
        }
        if (!TextUtils.isEmpty(extra.getTboxtravel_address())) {
            ctiCarDetailsPosition.setmRight(extra.getTboxtravel_address());
        } else {
            ctiCarDetailsPosition.setmRight("未获取到当前位置");
        }
        speed = extra.getTboxtravel_speed();
        // Defaults to "0" so the message text never shows an empty speed.
        if (TextUtils.isEmpty(speed)) speed = "0";
    }

    /**
     * The position item opens RadarActivity with the whole bean and the plate as title. The
     * history item opens JourneyMapActivity with the tbox id, but only after setChart has found
     * points. The phone item opens the call dialog only when a number exists.
     */
    @OnClick({R.id.tv_right, R.id.cti_car_details_notification, R.id.cti_car_details_position, R.id.cti_car_details_history, R.id.cti_car_details_tel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cti_car_details_notification:
                ToastUtil.showToast(view.getContext(), "暂无车辆通知");
                break;
            case R.id.cti_car_details_position:
                intent = new Intent(this, RadarActivity.class);
                intent.putExtra("details", extra);
                intent.putExtra("title", extra.getCph());
                startActivity(intent);
                break;
            case R.id.cti_car_details_history:
                // False until setChart receives a non-empty list, so a tap before the history
                // request finishes shows the toast instead.
                if (haveHistory) {
                    intent = new Intent(this, JourneyMapActivity.class);
                    intent.putExtra("tboxid", extra.getTboxid());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "未查询到历史轨迹");
                }
                break;
            case R.id.cti_car_details_tel:
                if (!TextUtils.isEmpty(phone)) {
                    DialogUtil.showDialogCall(this, new String[]{phone});
                } else {
                    ToastUtil.showToast(this, "暂无随车电话");
                }
                break;
        }
    }

    /**
     * The parse step hands the raw body string to onResponse, which decodes it into a list and
     * reads only its first element. onError only hides the dialog, so a failed request leaves the
     * message text unset.
     */
    private void initDriver() {
        OkHttpUtils.get().url("http://tboxapi.example/api/GetTboxTravel.aspx?tboxid=" + extra.getTboxid())
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        try {
                            List<CarSuddenResponseBean> carSuddenResponseBeen = (List<CarSuddenResponseBean>) GsonUtil.parseJson(response.toString(), new TypeToken<List<CarSuddenResponseBean>>() {
                            }.getType());
                            // Distance falls back to "0" when the bean has none; score, brake and
                            // turn counts come from the first list entry.
                            tvCarDetailsMessage.setText("今日行驶(km)：" + (!TextUtils.isEmpty(extra.getTboxtravel_kms()) ? extra.getTboxtravel_kms() : "0") + "\n即时速度(km/h)：" + speed + "\n驾驶得分：" + carSuddenResponseBeen.get(0).getDrivescore() + "\n急刹车次数：" + carSuddenResponseBeen.get(0).getSuddenbrake() + "\n急转弯次数：" + carSuddenResponseBeen.get(0).getSuddenturn());
                        } catch (Exception e) {
                            tvCarDetailsMessage.setText("今日行驶(km)：" + (!TextUtils.isEmpty(extra.getTboxtravel_kms()) ? extra.getTboxtravel_kms() : "0") + "\n即时速度(km/h)：" + speed + "\n驾驶得分：" + "0" + "\n急刹车次数：" + "0" + "\n急转弯次数：" + "0");
                        }
                    }
                });
    }

    /**
     * Asks for locations from 24 hours before now up to now, as second counts sent as strings. For
     * example, now = 100000 gives a start of 100000 - 86400 = 13600. getCurrectTime must return
     * text that Integer.valueOf can parse.
     */
    private void initHistory() {
        showDialog();
        RequestHistiryLocation requestLocation = new RequestHistiryLocation(extra.getTboxid(), (Integer.valueOf(DateUtil.getCurrectTime()) - 24 * 3600) + "", DateUtil.getCurrectTime() + "");
        OkHttpUtils.get()
                .addParams("data", GsonUtil.toJson(requestLocation))
                .url("http://tboxapi.example/api/ReadJourneyLocation.aspx")
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Decoding happens here, not in onResponse, and the list is also kept in
                        // the field. The method returns null, so onResponse receives nothing and
                        // stays empty.
                        journeyResponseLocationList = GsonUtil.parseJson(response.body().string(), new TypeToken<ArrayList<JourneyResponseLocation>>() {
                        }.getType());
                        // Hands the list to MyHandler, which ignores the what code and passes obj
                        // to setChart.
                        handler.obtainMessage(0, journeyResponseLocationList).sendToTarget();
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });
    }

    /**
     * A null or empty list only updates the history item and shows a toast. Otherwise haveHistory
     * is set and the chart is built. hideDialog runs in both branches to close the dialog opened
     * in initHistory.
     */
    private void setChart(List<JourneyResponseLocation> journeyResponseLocationList) {
        if (journeyResponseLocationList == null || journeyResponseLocationList.size() <= 0) {
            ctiCarDetailsHistory.setmRight("未获取到历史轨迹");
            ToastUtil.showToast(this, "未查询到历史轨迹");
        } else {
            haveHistory = true;
            // Both lists must be filled before initLineChart, which reads mAxisXValues and
            // mPointValues.
            getAxisXLables();
            getAxisPoints(journeyResponseLocationList);
            initLineChart();
        }
        hideDialog();
    }

    /**
     * Thirteen hour labels, 0 to 24 in steps of 2, placed at x = 0..12 by their index.
     */
    String[] date = {"0", "2", "4", "6", "8", "10", "12", "14", "16", "18",
            "20", "22", "24"};

    /**
     * Filled by getAxisPoints and getAxisXLables and only ever appended to, so each setChart call
     * adds to whatever is already there.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    private void getAxisXLables() {
        for (int i = 0; i < date.length; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date[i]));
        }
    }

    private void getAxisPoints(List<JourneyResponseLocation> journeyResponseLocationList) {
        int size = journeyResponseLocationList.size();
        for (int i = 0; i < journeyResponseLocationList.size(); i++) {
            // x spreads the n points evenly over 0..13 as 13/n*i. With n = 26 the step is 0.5 and
            // the last x is 12.5. y is the speed divided by 10, so a speed of 85 plots at 8.5. A
            // speed that Float.valueOf cannot parse throws here.
            mPointValues.add(new PointValue(Float.valueOf(13) / Float.valueOf(size) * i, Float.valueOf(journeyResponseLocationList.get(i).getSpeed()) / 10));
        }
    }

    /**
     * Builds one straight yellow line with no point markers or value labels, a bottom axis that
     * uses the hour labels, and a left axis with library-chosen values. Horizontal zoom is allowed
     * up to 20x, and the container scrolls sideways.
     */
    private void initLineChart() {
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setStrokeWidth(1);
        line.setHasLabels(false);
        line.setHasLines(true);
        line.setHasPoints(false);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.BLACK);
        axisX.setTextSize(10);//设置字号
        axisX.setValues(mAxisXValues);
        axisX.setHasLines(true); //x 轴分割线
        data.setAxisXBottom(axisX); //x 轴在底部
        Axis axisY = new Axis();
        axisY.setName("km/h");
        axisY.setTextColor(Color.BLACK);
        axisY.setHasLines(true);
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);
        chart.setInteractive(true);
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setMaxZoom((float) 20);
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);
        chart.setVisibility(View.VISIBLE);
        // Copied from the maximum viewport computed from the data just set, so top and bottom keep
        // the data's range while left and right are pinned to 0..13, showing the whole day at
        // first.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.left = 0;
        v.right = 13;
        chart.setCurrentViewport(v);
    }

    private List<JourneyResponseLocation> journeyResponseLocationList;
    /**
     * Created with the activity on the main thread, so handleMessage, and therefore setChart's
     * view updates, run on the main thread.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both tagged requests so their callbacks do not reach a destroyed activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Static and holding only a weak reference, so a pending message does not keep the activity
     * alive.
     */
    static class MyHandler extends Handler {
        private final WeakReference<CarDetailsActivity> mActivity;

        MyHandler(CarDetailsActivity activity) {
            mActivity = new WeakReference<CarDetailsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CarDetailsActivity activity = mActivity.get();
            // The activity may already have been collected
            if (activity != null) {
                activity.setChart((List<JourneyResponseLocation>) msg.obj);
            }
        }
    }
}
