// Stand-in for the AMap 3D map SDK's Marker: a point kept in the map's marker list.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> layer;
    private LatLng position;
    private final String snippet;

    // Made by AMap.addMarker, which passes its marker list.
    public Marker(List<Marker> layer, MarkerOptions options) {
        this.layer = layer;
        position = options.position;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        layer.remove(this);
    }
}
