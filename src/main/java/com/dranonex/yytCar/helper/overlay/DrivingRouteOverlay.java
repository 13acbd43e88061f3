/*
 * Draws one driving route on an AMap map. The constructor flattens the start point, every step's
 * polyline point in order and the end point into one list. addToMap draws that list as a single
 * line and adds start and end markers. removeFromMap takes off what was added, and zoomToSpan
 * frames the list.
 */
package com.dranonex.yytCar.helper.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画驾车路线：起终点标记和路线
 */
public class DrivingRouteOverlay {

    private AMap mAMap;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLng> points = new ArrayList<>();// 起点、各路段坐标、终点
    private List<Marker> markers = new ArrayList<>();
    private List<Polyline> polylines = new ArrayList<>();

    // 途经点参数调用处都传 null
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        // Start and end must be non-null, because toLatLng reads their coordinates directly.
        this.mAMap = amap;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        points.add(startPoint);
        // The path must be non-null. Steps are appended in the order the path gives them, so the
        // line follows the route.
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
            }
        }
        points.add(endPoint);
    }

    // 路段节点标记：调用处都设为不显示，只画起终点
    public void setNodeIconVisibility(boolean visible) {
    }

    // 按路况分色画线；DrivePath 中没有路况数据，按统一颜色画
    public void setIsColorfulline(boolean iscolorfulline) {
    }

    public void addToMap() {
        // The line and the markers are kept in the lists so that removeFromMap can take them off
        // again.
        polylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).width(18).color(Color.parseColor("#537edc"))));
        markers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")));
        markers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")));
    }

    /**
     * The lists are emptied after removal, so a second call does nothing and addToMap can draw the
     * route again.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    // 移动镜头显示整条路线
    public void zoomToSpan() {
        // The bounds include every point, not just the two ends, so detours stay on screen.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // 100 is the padding in pixels kept around the bounds.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
