// Stand-in for the AMap location SDK's AMapLocationQualityReport.
package com.amap.api.location;

public class AMapLocationQualityReport {
    public static final int GPS_STATUS_OK = 0;
    public static final int GPS_STATUS_NOGPSPROVIDER = 1;
    public static final int GPS_STATUS_OFF = 2;
    public static final int GPS_STATUS_MODE_SAVING = 3;
    public static final int GPS_STATUS_NOGPSPERMISSION = 4;

    private final int gpsStatus;
    private final int gpsSatellites;

    AMapLocationQualityReport(int gpsStatus, int gpsSatellites) {
        this.gpsStatus = gpsStatus;
        this.gpsSatellites = gpsSatellites;
    }

    // This client reads Android's location providers and scans no WiFi.
    public boolean isWifiAble() {
        return false;
    }

    public int getGPSStatus() {
        return gpsStatus;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }
}
