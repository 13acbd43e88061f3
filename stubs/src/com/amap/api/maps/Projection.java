// Stand-in for the AMap 3D map SDK's Projection: screen pixels <-> LatLng (Web Mercator around the camera).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = map.worldSize();
        LatLng target = map.getCameraPosition().target;
        int x = (int) Math.round(map.width() / 2.0 + (mercX(latLng.longitude) - mercX(target.longitude)) * scale);
        int y = (int) Math.round(map.height() / 2.0 + (mercY(latLng.latitude) - mercY(target.latitude)) * scale);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = map.worldSize();
        LatLng target = map.getCameraPosition().target;
        double x = mercX(target.longitude) + (point.x - map.width() / 2.0) / scale;
        double y = mercY(target.latitude) + (point.y - map.height() / 2.0) / scale;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(lat, x * 360 - 180);
    }

    // 0..1 across the world
    static double mercX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + rad / 2)) / (2 * Math.PI);
    }
}
