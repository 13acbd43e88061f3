// Stand-in for the AMap search SDK's PoiItem: a POI of the file PoiSearch reads (no photos or
// sub-places there); the getters are what the app's lists read.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven-argument constructor belongs to this stub only; AMap's PoiItem is built from an id,
 * point, title and snippet, and its other fields are set through setters.
 */
public class PoiItem {
    private String title;
    private String snippet;
    private String tel;
    private String provinceName;
    private String cityName;
    private String adName;
    private LatLonPoint latLonPoint;
    private final List<Photo> photos = new ArrayList<>();
    private final List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String title, String snippet, String tel, String provinceName, String cityName, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.tel = tel;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTel() {
        return tel;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }
}
