// Stand-in for the AMap 3D map SDK's Polyline: a line kept in the map's line list.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> layer;
    private final List<LatLng> points;

    // Made by AMap.addPolyline, which passes its line list.
    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        layer.remove(this);
    }
}
