// Stand-in for the AMap search SDK's DistanceItem.
package com.amap.api.services.route;

public class DistanceItem {
    private float distance;

    // metres
    public float getDistance() {
        return distance;
    }
}
