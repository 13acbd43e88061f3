// Stand-in for the AMap search SDK's GeocodeResult.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> addresses = new ArrayList<>();

    GeocodeResult(GeocodeQuery query) {
        this.query = query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }

    public GeocodeQuery getGeocodeQuery() {
        return query;
    }
}
