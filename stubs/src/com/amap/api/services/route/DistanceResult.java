// Stand-in for the AMap search SDK's DistanceResult.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DistanceResult {
    private final List<DistanceItem> results = new ArrayList<>();

    public List<DistanceItem> getDistanceResults() {
        return results;
    }
}
