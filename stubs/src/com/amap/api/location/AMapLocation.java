// Stand-in for the AMap location SDK's AMapLocation: an Android Location plus AMap's error code and report.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private AMapLocationQualityReport qualityReport;

    AMapLocation(Location location, AMapLocationQualityReport report) {
        super(location);
        qualityReport = report;
    }

    AMapLocation(int errorCode, String errorInfo, AMapLocationQualityReport report) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        qualityReport = report;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo + "#" + errorCode;
    }

    // 1 = GPS, 5 = network
    public int getLocationType() {
        // Network and passive fixes are both typed 5, which AMap uses for WiFi positioning. AMap's
        // cell, cache and offline types never occur here.
        return errorCode != 0 ? 0 : LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    // No reverse geocoding here: the address fields stay empty.
    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return qualityReport;
    }
}
