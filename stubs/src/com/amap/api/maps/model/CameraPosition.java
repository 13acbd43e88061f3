// Stand-in for the AMap 3D map SDK's CameraPosition: the map's centre (the zoom stays in AMap).
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
