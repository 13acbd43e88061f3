// Stand-in for the AMap search SDK's Photo (a POI's picture).
package com.amap.api.services.poisearch;

public class Photo {
    private String url;

    public String getUrl() {
        return url;
    }
}
