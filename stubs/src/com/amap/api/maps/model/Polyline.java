// Stand-in for the AMap 3D map SDK's Polyline: a line kept in the map's line list (nothing is drawn here).
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<Polyline> layer;

    // Made by AMap.addPolyline, which passes its line list.
    public Polyline(List<Polyline> layer) {
        this.layer = layer;
    }

    public void remove() {
        layer.remove(this);
    }
}
