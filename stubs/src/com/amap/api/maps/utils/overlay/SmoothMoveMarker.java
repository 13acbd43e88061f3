// Stand-in for the AMap 3D map SDK's SmoothMoveMarker: moves one marker along a line over a set time.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each 100 ms tick puts the marker at the share of the line's flat-degree length that elapsed
 * uptime over the total duration gives, so 3 s into a 10 s move it sits 30% along; unlike AMap's,
 * it never turns the marker to face its heading.
 */
public class SmoothMoveMarker {
    private static final long STEP_MS = 100;
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private List<LatLng> points = new ArrayList<>();
    private long totalMs;
    private long startTime;
    private Marker marker;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            float fraction = totalMs <= 0 ? 1 : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) totalMs);
            marker.setPosition(pointAt(fraction));
            if (fraction < 1) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    // seconds
    public void setTotalDuration(int duration) {
        totalMs = duration * 1000L;
    }

    public void startSmoothMove() {
        if (marker == null) {
            return;
        }
        handler.removeCallbacks(step);
        startTime = SystemClock.uptimeMillis();
        handler.post(step);
    }

    // The point at this fraction of the line's length (flat degrees, fine over a trip's span).
    private LatLng pointAt(float fraction) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += length(points.get(i - 1), points.get(i));
        }
        double left = total * fraction;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            double len = length(a, b);
            if (left <= len && len > 0) {
                double t = left / len;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
            }
            left -= len;
        }
        return points.get(points.size() - 1);
    }

    private static double length(LatLng a, LatLng b) {
        return Math.hypot(b.latitude - a.latitude, b.longitude - a.longitude);
    }
}
