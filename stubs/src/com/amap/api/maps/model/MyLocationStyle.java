// Stand-in for the AMap 3D map SDK's MyLocationStyle (the "blue dot" settings).
package com.amap.api.maps.model;

public class MyLocationStyle {
    // 0 show only, 1 locate once and centre, 2+ follow each fix
    private int myLocationType = 4;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    // The map does not locate by itself here: fixes come from the app's LocationSource.
    public MyLocationStyle interval(long interval) {
        return this;
    }

    // Nothing is drawn, so the dot has nothing to show or hide.
    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
