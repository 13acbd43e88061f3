// Stand-in for the AMap 3D map SDK's MarkerOptions.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    // Title and icon only change how a marker is shown; nothing is drawn here.
    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    // Lying flat only changes how a marker is drawn; nothing is drawn here.
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
