// Stand-in for the AMap search SDK's GeocodeQuery.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
