// Stand-in for the AMap 3D map SDK's SpatialRelationUtil.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    // The point of the line nearest to the given point, with the index of the segment (its start point) it lies on.
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points.size() < 2) {
            return points.isEmpty() ? null : new Pair<>(0, points.get(0));
        }
        int best = 0;
        LatLng bestPoint = null;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            LatLng p = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            double ex = p.longitude - point.longitude;
            double ey = p.latitude - point.latitude;
            if (ex * ex + ey * ey < bestDist) {
                bestDist = ex * ex + ey * ey;
                best = i;
                bestPoint = p;
            }
        }
        return new Pair<>(best, bestPoint);
    }
}
