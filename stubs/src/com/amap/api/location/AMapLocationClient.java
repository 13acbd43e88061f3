// Stand-in for the AMap location SDK's AMapLocationClient: reports the device's last known position from
// Android's LocationManager (GPS, network, passive) on the main thread, once or every interval.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarse = fine || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        int gpsStatus;
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            gpsStatus = AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER;
        } else if (!fine) {
            gpsStatus = AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION;
        } else if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsStatus = AMapLocationQualityReport.GPS_STATUS_OFF;
        } else {
            gpsStatus = AMapLocationQualityReport.GPS_STATUS_OK;
        }
        if (!coarse) {
            return new AMapLocation(12, "缺少定位权限", new AMapLocationQualityReport(gpsStatus, 0));
        }
        // GPS needs the fine permission; the newest fix of the readable providers wins
        Location best = null;
        for (String provider : fine
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            // Only cached fixes are read. The stub never requests location updates, so a device
            // with no earlier fix gets error 13 on every run, where AMap would actively locate.
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return new AMapLocation(13, "定位失败，没有可用的定位数据（GPS、网络均无位置）", new AMapLocationQualityReport(gpsStatus, 0));
        }
        int satellites = best.getExtras() == null ? 0 : best.getExtras().getInt("satellites");
        // The fix keeps Android's WGS-84 coordinates, unlike AMap, whose client gives GCJ-02
        // coordinates inside China. No age or accuracy limit screens out a stale last-known fix.
        return new AMapLocation(best, new AMapLocationQualityReport(gpsStatus, satellites));
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
