// Stand-in for the AMap search SDK's SubPoiItem (a POI's sub-place).
package com.amap.api.services.poisearch;

public class SubPoiItem {
    private String subName;

    public String getSubName() {
        return subName;
    }
}
