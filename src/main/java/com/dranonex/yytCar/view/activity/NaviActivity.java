/*
 * Shows a driving route between two coordinates on an AMap map. onCreate forwards the bundle to
 * the MapView, builds the start and end points from the intent doubles and starts an asynchronous
 * drive search. onDriveRouteSearched draws the first path, zooms to it and shows its length, then
 * passes the kilometres to the overridable onDistance hook. The lifecycle overrides forward each
 * state change to the MapView.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.helper.overlay.DrivingRouteOverlay;
import com.dranonex.yytCar.util.ToastUtil;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 导航：地图上显示起点(slat,slon)到终点(elat,elon)的驾车路线和全程距离
 */
public class NaviActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {
    private MapView mMapView;
    private TextView tvLength;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        initLeftTv();
        initTitleBar("导航");
        mMapView = UIUtil.findViewById(this, R.id.map);
        tvLength = UIUtil.findViewById(this, R.id.tv_length);
        // The MapView must receive onCreate before getMap is used; the lifecycle methods below
        // forward the matching calls.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        // A missing extra defaults to 0, so that coordinate becomes 0 rather than failing.
        LatLonPoint start = new LatLonPoint(getIntent().getDoubleExtra("slat", 0), getIntent().getDoubleExtra("slon", 0));
        LatLonPoint end = new LatLonPoint(getIntent().getDoubleExtra("elat", 0), getIntent().getDoubleExtra("elon", 0));
        // The query uses drive mode 0 with no waypoints, no avoid areas and an empty avoid road.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        //驾车路径规划
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(start, end), 0, null, null, ""));
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first leaves the map empty when the search fails.
        aMap.clear();
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            // Only the first returned path is drawn and measured.
            DrivePath drivePath = result.getPaths().get(0);
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(this, aMap, drivePath, result.getStartPos(), result.getTargetPos(), null);
            overlay.setNodeIconVisibility(false);
            overlay.setIsColorfulline(true);
            overlay.removeFromMap();
            overlay.addToMap();
            overlay.zoomToSpan();
            // getDistance is in metres: 12345 gives 12.345 and the text 全程12.345km.
            float km = drivePath.getDistance() / 1000.0f;
            tvLength.setText("全程" + km + "km");
            // Subclasses receive the same km value; the default hook does nothing.
            onDistance(km);
        } else {
            ToastUtil.showToast(this, "路径规划失败");
        }
    }

    //路线距离(公里)，运费测算结果页用
    protected void onDistance(float km) {
    }

    /**
     * Only drive searches are issued, so the other route callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
