// Stand-in for the AMap 3D map SDK's UiSettings.
package com.amap.api.maps;

public class UiSettings {

    // The map draws no controls, so there is no button to show.
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
