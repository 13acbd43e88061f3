/*
 * Shows a map of places near the device that match the keyword passed in the "extra" extra.
 * initView builds a keyword query of 10 results per page. The map's location layer calls activate,
 * which starts a high-accuracy location client, and the first successful fix stops the client,
 * places the blue dot and runs the query within 5000 m of that point. onPoiSearched stores the
 * results in bean and adds one marker per item, tagged with its index. Tapping a marker fills the
 * bottom panel and records the target coordinates for navigation and the phone numbers for the
 * call dialog. The MapView is driven through the activity's lifecycle methods.
 */
package com.dranonex.yytCar.view.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.helper.LoginHelper;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.LogUtil;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MapPoiActivity extends BaseActivity implements LocationSource,
        AMap.OnMyLocationChangeListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map)
    MapView mMapView;
    //附近poi搜索
    private PoiSearch poiSearch;
    //gps定位
    private OnLocationChangedListener mListener;
    //高德地图
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    @BindView(R.id.iv_around_icon)
    ImageView ivAroundIcon;
    @BindView(R.id.iv_native)
    ImageView ivNative;
    @BindView(R.id.tv_around_name)
    TextView tvAroundName;
    @BindView(R.id.tv_around_top)
    TextView tvAroundTop;
    @BindView(R.id.tv_around_buttom)
    TextView tvAroundButtom;
    @BindView(R.id.include_buttom)
    View rlButtom;
    /**
     * Search results indexed by the marker snippets; the list is empty until a search succeeds.
     */
    private ArrayList<PoiItem> bean;
    private String key;
    /**
     * Phone numbers of the last tapped place: null before any tap, and an empty array when that
     * place lists none.
     */
    private String[] phone;
    /**
     * Coordinates of the last tapped place; 0 means nothing has been selected, and navigation
     * treats it as missing.
     */
    private double elat;
    private double elon;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_poi_map);
        ButterKnife.bind(this);
        // initView must run first because initLocation and initListener both use the aMap it
        // creates.
        initView(savedInstanceState);
        initLocation();
        initListener();
    }

    private void initListener() {
        rlButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {

                if (phone != null && phone.length > 0) {
                    DialogUtil.showDialogCall(MapPoiActivity.this, phone);
                } else {
                    taost("暂无联系电话");
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick( Marker marker) {

                // A marker at exactly the device's current position hides the panel and returns
                // false, leaving the tap to the map's default handling.
                if (marker.getPosition().equals(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()))) {
                    rlButtom.setVisibility(View.GONE);
                    return false;
                }
                elat = marker.getPosition().latitude;
                elon = marker.getPosition().longitude;
                rlButtom.setVisibility(View.VISIBLE);
                // The snippet holds the item's index as text, so a snippet of "3" reads
                // bean.get(3).
                PoiItem item = bean.get(Integer.valueOf(marker.getSnippet()));
                // The first photo is shown when there is one; otherwise the default image is
                // loaded.
                if (item.getPhotos().size() > 0) {
                    Glide.with(MapPoiActivity.this).load(item.getPhotos().get(0).getUrl()).apply(ImageUtil.options(R.mipmap.default_image, R.mipmap.default_image)).into(ivAroundIcon);
                } else {
                    Glide.with(MapPoiActivity.this).load(R.mipmap.default_image).into(ivAroundIcon);
                }
                tvAroundTop.setText(item.getTitle());
                tvAroundButtom.setText(item.getSnippet());
                tvAroundName.setText("电话：" + item.getTel());
                if (!TextUtils.isEmpty(item.getTel())) {
                    // Several numbers separated by ";" become separate entries, so "a;b" gives a
                    // two-item array for the call dialog.
                    phone = item.getTel().split("\\;");
                } else {
                    phone = new String[0];
                }
                // Returning true marks the tap as handled, so the map's default marker behaviour
                // does not run.
                return true;
            }
        });
        ivNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // The start point comes from the stored user data rather than the live fix. Both
                // the start and the end need non-zero coordinates before NaviActivity is opened.
                double slat = LoginHelper.getInstance().getUtilBean(MapPoiActivity.this).getLat();
                double slon = LoginHelper.getInstance().getUtilBean(MapPoiActivity.this).getLon();
                if (slat != 0 && slon != 0) {
                    if (elat != 0 && elon != 0) {
                        Intent intent = new Intent(MapPoiActivity.this, NaviActivity.class);
                        intent.putExtra("slat", slat);
                        intent.putExtra("slon", slon);
                        intent.putExtra("elat", elat);
                        intent.putExtra("elon", elon);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(MapPoiActivity.this, "导航失败，未获取到目的地位置");
                    }
                } else {
                    ToastUtil.showToast(MapPoiActivity.this, "导航失败，未获取到当前位置");
                }
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        initLeftTv();
        bean = new ArrayList<>();
        key = getIntent().getStringExtra("extra");
        initTitleBar("附近" + key);
        mMapView = UIUtil.findViewById(this, R.id.map);
        // The MapView must receive the saved state in onCreate before getMap and the location
        // setup below are used.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The category and city are left empty, so only the keyword and, later, the location bound
        // narrow the search.
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
    }

    private void initLocation() {
        //实例化自定义的MyLocationStyle,定位蓝点可以不使用


        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);//连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        myLocationStyle.interval(1000 * 30); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。
        myLocationStyle.showMyLocation(true);

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Registering this activity as the location source makes the map call activate and
        // deactivate when the location layer is enabled or disabled.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    @Override
    protected void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void activate( OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a new client is created only when none
        // exists.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位参数
            mlocationClient.setLocationOption(aMapLocationClientOption);

            mlocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {

        // Dropping the listener makes onLocationChanged ignore any fix that arrives after this
        // point.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged( AMapLocation amapLocation) {
        // Only a fix with error code 0 and a listener attached is used. Stopping the client means
        // the search runs once per started client rather than every interval.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mlocationClient.stopLocation();
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // The query is limited to a 5000 m radius around this fix before the asynchronous
                // search starts.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()), 5000));
                poiSearch.searchPOIAsyn();
            } else {
                // Failed fixes are only logged; no search runs until a later successful fix.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtil.e("AmapErr", errText);
            }
        }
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
        // The location client is released here as well, in case deactivate was never called.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mMapView = null;
    }

    @Override
    public void onMyLocationChange( Location location) {

    }

    @Override
    public void onPoiSearched( PoiResult poiResult, int i) {
        // Any code other than 1000, or a missing result list, returns early and leaves the markers
        // and bean as they were.
        if (i != 1000 || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        bean = poiResult.getPois();
        ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int j = 0; j < poiResult.getPois().size(); j++) {
            LatLng latLng1 = new LatLng(poiResult.getPois().get(j).getLatLonPoint().getLatitude(), poiResult.getPois().get(j).getLatLonPoint().getLongitude());
            MarkerOptions markerOption1 = new MarkerOptions()
                    .position(latLng1)
                    .setFlat(true)
                    .snippet(j + "");
            markerOptionlst.add(markerOption1);
            b.include(latLng1);
        }
        aMap.addMarkers(markerOptionlst, true);
        // The camera moves only when at least one marker exists, because the bounds builder needs
        // a point. The camera then fits all markers with 15 px of padding.
        if (markerOptionlst.size() > 0) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 15));
        }

    }

    @Override
    public void onPoiItemSearched( PoiItem poiItem, int i) {

    }
}
