/*
 * Shows a map with the device's own location and markers for entries passed in the launching
 * intent, each icon drawn with the entry's getCph text. onCreate must call initView first because
 * it obtains the AMap that initLocation, initMarker and initListener all use. The activity is the
 * map's location source: enabling my-location makes the map call activate, which starts a location
 * client. Its results arrive in onLocationChanged and are forwarded to the map until deactivate
 * clears the listener. Tapping a marker shows the rl_around panel and tapping the map hides it.
 */
package com.dranonex.yytCar.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.bean.ManageCarListResponse;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.UIUtil;

import java.util.ArrayList;

public class RadarActivity extends BaseActivity implements LocationSource, AMap.OnMyLocationChangeListener, AMapLocationListener {

    /**
     * Obtained once from the MapView in initView; every later setup step dereferences it.
     */
    private AMap aMap;
    private MapView mMapView;
    private ArrayList<MarkerOptions> markerOptionsList;
    private String title;
    /**
     * Integer display density, at least 1. For example, density 1.5 gives 1, 2.75 gives 2 and 0.75
     * gives 1. icon uses it to enlarge the bitmap and the text.
     */
    private int scale;
    /**
     * The map's callback, set by activate and cleared by deactivate; location results are
     * forwarded only while it is set.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed in deactivate or onDestroy; null means no client is
     * running.
     */
    private AMapLocationClient mlocationClient;
    private ManageCarListResponse responseBean;
    private RelativeLayout mRl;
    /**
     * Single entry from the "details" extra, added before the "latlon" list.
     */
    private ManageCarListResponse.ListBean DetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar);
        initView(savedInstanceState);
        initLocation();
        initMarker();
        initListener();
    }

    private void initView(Bundle savedInstanceState) {
        title = this.getIntent().getStringExtra("title");
        initTitleBar(title);
        scale = Math.max(1, (int) getResources().getDisplayMetrics().density);
        initLeftTv();

        mMapView = UIUtil.findViewById(this, R.id.map);
        mRl = UIUtil.findViewById(this, R.id.rl_around);
        // The MapView must receive onCreate with the saved state before getMap is used. It is
        // later given onResume, onPause, onSaveInstanceState and onDestroy as well.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
    }

    private void initMarker() {
        markerOptionsList = new ArrayList<>();
        // Either extra may be absent; each branch below checks for null separately.
        responseBean = (ManageCarListResponse) this.getIntent().getSerializableExtra("latlon");
        DetailBean = (ManageCarListResponse.ListBean) this.getIntent().getSerializableExtra("details");
        if (DetailBean != null && !TextUtils.isEmpty(DetailBean.getTboxtravel_address())) {
                // The detail marker gets index 0 and is added on its own. Clearing the list
                // afterwards stops it from being added a second time with the list entries below.
                setLatLon(DetailBean, 0);
                aMap.addMarkers(markerOptionsList, true);
                markerOptionsList.clear();
        }
        if (responseBean != null) {
            // The list's first entry also gets index 0, so two markers can share the title and
            // snippet for 0.
            int num = responseBean.getList().size();
            if (num > 0) {
                for (int i = 0; i < num; i++) {
                    setLatLon(responseBean.getList().get(i), i);
                }
                aMap.addMarkers(markerOptionsList, true);
            }
        }
    }

    /**
     * 设置图标数据
     */
    private void setLatLon(ManageCarListResponse.ListBean listBean, int Index) {
        // Entries missing either coordinate string are skipped, and a latitude or longitude of
        // zero is also skipped below.
        if (TextUtils.isEmpty(listBean.getLatitude()) || TextUtils.isEmpty(listBean.getLongitude())) {
            return;
        }
        if (Double.valueOf(listBean.getLatitude()) != 0 && Double.valueOf(listBean.getLongitude()) != 0) {
            MarkerOptions markerOption = new MarkerOptions();
            String lat = listBean.getLatitude();
            String lon = listBean.getLongitude();
            // Replaces the last two characters of each coordinate string with a random number from
            // 10 to 99. Math.random() times 9 plus 1 lies in [1,10), times 10 in [10,100), and
            // truncation gives 10 to 99. For example, "31.234567" may become "31.234583", so
            // entries with the same stored position land at slightly different points.
            lat = lat.substring(0, lat.length() - 2) + (int) ((Math.random() * 9 + 1) * 10);
            lon = lon.substring(0, lon.length() - 2) + (int) ((Math.random() * 9 + 1) * 10);
            // The title is built from the index and the snippet holds the index as text, which
            // ties each marker to its position in the source list.
            markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))).title("标点" + Index).snippet(Index + "");
            // Every marker renders a fresh bitmap from its own entry's text.
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(icon(listBean.getCph())));
            markerOption.setFlat(true);
            markerOptionsList.add(markerOption);
        }
    }


    private void initListener() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map itself, outside any marker, hides the panel.
                mRl.setVisibility(View.GONE);
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Location myLocation = aMap.getMyLocation();
                // A marker at the device's own location returns false, so the map applies its
                // default handling. Any other marker shows the panel and returns true to consume
                // the click.
                if (myLocation != null && marker.getPosition().equals(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()))) {
                    return false;
                }
                mRl.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void initLocation() {
        //设置、是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景。
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(1);
        style.interval(10000);  //设置连续定位模式下的定位间隔，单位为毫秒。
        style.showMyLocation(true);
        // Makes this activity the provider the map asks for positions through activate and
        // deactivate.
        aMap.setLocationSource(this);
        aMap.setTrafficEnabled(true);
        aMap.setMyLocationStyle(style);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置为true表示显示定位蓝点并启动定位
        aMap.setMyLocationEnabled(true);
    }


    /**
     * 生成bitmaps
     **/
    private Bitmap icon(String cph) {
        // The plain car image; its size sets the base width and height of the generated icon.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtil.makeBitmap(this, R.mipmap.car_icon));
        int width = bitmapDescriptor.getBitmap().getWidth();
        int height = bitmapDescriptor.getBitmap().getHeight();

        // An empty ARGB_4444 canvas of the icon's size, then scaled by scale in each direction to
        // leave room for the image and the enlarged text.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        newBitmap = ImageUtil.scaleWithWH(newBitmap, width * scale, height * scale);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setDither(true); // 获取跟清晰的图像采样
        textPaint.setFilterBitmap(true);
        textPaint.setColor(getResources().getColor(R.color.common_orange));
        textPaint.setTextSize(10 * scale);

        Rect textRect = new Rect();
        textPaint.getTextBounds(cph, 0, cph.length(), textRect);
        // Horizontal start that centres the text width on the canvas. The division is done in
        // integers before conversion to float, so (80 - 31) / 2 gives 24.
        float left = (newBitmap.getWidth() - textRect.width()) / 2; //图标左上角 x
        // Vertical position for the car image. On an 80-pixel canvas with a 40-pixel icon and
        // scale 2, min(80/2, 80-40) is 40. With scale 1 on a 40-pixel canvas, min(40, 0) puts it
        // at 0.
        float bottom = Math.min(newBitmap.getHeight() / scale, newBitmap.getHeight() - height);//图标左上角y
        //绘制图标并将车牌号写于图标上
        Canvas canvasTemp = new Canvas(newBitmap);
        canvasTemp.drawBitmap(bitmapDescriptor.getBitmap(), left, bottom, null);
        // The text baseline starts a third of the text width right of the image's left edge and
        // textHeight times scale below its top, so the text is painted over the image.
        canvasTemp.drawText(cph, left + textRect.width() / 3, bottom + textRect.height() * scale, textPaint);

        return newBitmap;
    }

    /**
     * 保存方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state when the activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A repeated activate only swaps the listener and reuses the running client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // The client is stopped, destroyed and then nulled, so the next activate builds a new
            // one.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Results arriving after deactivate, when mListener is null, are dropped.
        if (mListener != null && amapLocation != null) {
            // Error code 0 means success; any other result is only logged with its code and
            // message.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);//显示系统小蓝点
            } else {
                LogUtil.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMyLocationChange(Location location) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client still exists here if the map never called deactivate, so it is destroyed here
        // as well.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mMapView = null;
    }

}
