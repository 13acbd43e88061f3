/*
 * Shows a vehicle's recent driving track on an AMap map, chosen from a time range of 1, 3 or 7
 * days. getJourneyHistory queries the history service for the tboxid passed in the launching
 * Intent and a start/end time window. The parsed list goes through MyHandler to setHistory and
 * then to setLine, which filters and converts the points in readLatLngs. setLine then draws a
 * polyline, fits the camera to it and animates a car marker along it. Changing the radio selection
 * updates lastDay and repeats the whole path. The activity forwards its lifecycle calls to the
 * MapView.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.JourneyResponseLocation;
import com.dranonex.yytCar.bean.RequestHistiryLocation;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class JourneyMapActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.rb_last_one)
    RadioButton rbLastOne;
    @BindView(R.id.rb_last_three)
    RadioButton rbLastThree;
    @BindView(R.id.rb_last_week)
    RadioButton rbLastWeek;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    private AMap aMap;
    private String tboxid;

    /**
     * Number of days back the query window reaches; starts at 1 and is set to 1, 3 or 7 by the
     * radio group before each new query.
     */
    private int lastDay = 1;
    private List<JourneyResponseLocation> journeyResponseLocationList;
    /**
     * Built as a field initializer, so it is created on the thread constructing the activity;
     * parsed results are posted to it so that drawing happens there and not on the network
     * callback.
     */
    private MyHandler handler = new MyHandler(this);

    private String Latitude;
    private String Longitude;
    /**
     * Configured once in initData to convert from GPS coordinates; readLatLngs feeds it one point
     * at a time.
     */
    private CoordinateConverter converter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jounery_map);
        ButterKnife.bind(this);
        // initMap runs before initData because initData starts the query whose result draws on
        // aMap, and the dialog is set up before the query calls showDialog.
        initMap(savedInstanceState);
        initDialog(false);
        initTitleBar("历史轨迹");
        initLeftTv();
        initData();
        initListener();
    }

    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);// 创建地图
        if (aMap == null) {
            // MapView.onCreate must already have run before getMap is called.
            aMap = mMapView.getMap();
        }
        aMap.setTrafficEnabled(true);
    }

    private void initData() {
        Intent intent = getIntent();
        tboxid = intent.getStringExtra("tboxid");
        converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        // First load uses the initial lastDay of 1.
        getJourneyHistory();
    }


    private void initListener() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Each selection overwrites lastDay before re-querying, so the request always
                // reflects the button just checked.
                switch (checkId) {
                    case R.id.rb_last_one:
                        lastDay = 1;
                        getJourneyHistory();
                        break;
                    case R.id.rb_last_three:
                        lastDay = 3;
                        getJourneyHistory();
                        break;
                    case R.id.rb_last_week:
                        lastDay = 7;
                        getJourneyHistory();
                        break;
                }
            }
        });
    }

    private void getJourneyHistory() {
        showDialog();
        // Start time is the current time minus lastDay days of seconds, and end time is the
        // current time, both sent as strings. For example, lastDay = 3 subtracts 3 * 86400 =
        // 259200 from the current value.
        final RequestHistiryLocation bean = new RequestHistiryLocation(tboxid,
                (Integer.valueOf(DateUtil.getCurrectTime()) - lastDay * 24 * 60 * 60) + "",
                (DateUtil.getCurrectTime()) + "");
        OkHttpUtils.get()
                .addParams("data", GsonUtil.toJson(bean))
                .url("http://api.example/api/ReadJourneyLocation.aspx")
                .tag(this)
                .build()
                .execute(new Callback() {
                    //解析服务器返回的文本信息
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is parsed inside parseNetworkResponse and posted to the handler
                        // as message 0, which leads to setHistory. Returning null leaves
                        // onResponse with nothing to handle.
                        journeyResponseLocationList = GsonUtil.parseJson(response.body().string(), new TypeToken<ArrayList<JourneyResponseLocation>>() {
                        }.getType());
                        handler.obtainMessage(0, journeyResponseLocationList).sendToTarget();
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure setHistory never runs, so the dialog has to be hidden here.
                        hideDialog();
                        ToastUtil.showToast(JourneyMapActivity.this, "获取历史轨迹失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });
    }

    private void setLine(List<JourneyResponseLocation> journeyResponseLocationList) {
        // Removes the previous polyline and marker so that switching the time range does not stack
        // tracks.
        aMap.clear();
        List<LatLng> JourneyLatLngs = readLatLngs(journeyResponseLocationList);
        // 过滤掉无效坐标后点数不足时无法绘制轨迹
        if (JourneyLatLngs.size() < 2) {
            ToastUtil.showToast(JourneyMapActivity.this, "未查询到历史轨迹");
            return;
        }
        aMap.addPolyline(new PolylineOptions().
                addAll(JourneyLatLngs).width(10)//绘制线的宽度
                .color(Color.argb(255, 1, 1, 1)));//绘制线的颜色
        // Every drawn point is added to the bounds, so the camera fits the whole track with 15 px
        // of padding on each side.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < JourneyLatLngs.size(); i++) {
            builder.include(JourneyLatLngs.get(i));//把所有点都include进去（LatLng类型）
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));//第二个参数为四周留空宽度
        //需要的参数是位图的描述,需要在资源文件中定义好位图的相关信息,然后参数中直接跑定义好的图片的ID即可
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.car_icon);

        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(bitmap);

        // The marker starts from the first point. The index returned by calShortestDistancePoint
        // marks where the moving sublist begins, and the point at that index is replaced by
        // drivePoint so the marker starts exactly on it.
        LatLng drivePoint = JourneyLatLngs.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(JourneyLatLngs, drivePoint);
        JourneyLatLngs.set(pair.first, drivePoint);
        List<LatLng> subList = JourneyLatLngs.subList(pair.first, JourneyLatLngs.size());
        // 设置滑动的轨迹左边点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(60);
        // 开始滑动
        smoothMarker.startSmoothMove();

    }

    private List<LatLng> readLatLngs(List<JourneyResponseLocation> journeyResponseLocationList) {
        List<LatLng> points = new ArrayList<LatLng>();
        // Each coordinate string is read as a scaled integer and divided by 1000000; for example,
        // "31234567" becomes 31.234567. Entries whose latitude or longitude equals "0000000" are
        // dropped, so the returned list can be shorter than the input.
        for (int i = 0; i < journeyResponseLocationList.size(); i++) {
            Latitude = journeyResponseLocationList.get(i).getLatitude();
            Longitude = journeyResponseLocationList.get(i).getLongitude();
            if (!Latitude.equals("0000000") && !Longitude.equals("0000000")) {//跳过为0的坐标
                //map转换
                converter.coord(new LatLng(Double.valueOf(Latitude) / 1000000, Double.valueOf(Longitude) / 1000000));
                LatLng desLatLng = converter.convert();
                points.add(new LatLng(desLatLng.latitude, desLatLng.longitude));
            }
        }
        return points;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive each activity lifecycle call, both here and in onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Cancels any request tagged with this activity and drops pending handler messages, so no
        // result reaches setHistory after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a destroyed
     * activity in memory.
     */
    static class MyHandler extends Handler {
        private final WeakReference<JourneyMapActivity> mActivity;

        MyHandler(JourneyMapActivity activity) {
            mActivity = new WeakReference<JourneyMapActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            JourneyMapActivity activity = mActivity.get();
            // Messages that arrive after the activity is collected or is finishing are ignored.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.setHistory((List<JourneyResponseLocation>) msg.obj);
        }
    }

    private void setHistory(List<JourneyResponseLocation> journeyResponseLocationList) {
        // Always hides the dialog that getJourneyHistory opened. A null list or a list of fewer
        // than two entries cannot form a line, and setLine checks again after invalid points are
        // filtered out.
        hideDialog();
        //设置轨迹
        if (journeyResponseLocationList != null && journeyResponseLocationList.size() > 1) {
            setLine(journeyResponseLocationList);
        } else {
            ToastUtil.showToast(JourneyMapActivity.this, "未查询到历史轨迹");
        }
    }
}
