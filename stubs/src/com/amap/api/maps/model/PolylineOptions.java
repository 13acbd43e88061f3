// Stand-in for the AMap 3D map SDK's PolylineOptions.
package com.amap.api.maps.model;

public class PolylineOptions {
    // Points, width and colour only change how the line is drawn; nothing is drawn here.
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
