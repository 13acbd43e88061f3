// Stand-in for the AMap search SDK's GeocodeAddress: one place of GeocodeSearch's place table; the
// getters are what the app reads.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;

    // place: 名称, 上级（省无上级）, 经度, 纬度；直辖市的下级是区
    GeocodeAddress(String[] place) {
        boolean top = place[1].isEmpty();
        province = top ? place[0] : place[1];
        boolean municipality = province.endsWith("市");
        city = municipality ? province : top ? "" : place[0];
        district = municipality && !top ? place[0] : "";
        formatAddress = top ? place[0] : place[1] + place[0];
        latLonPoint = new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[2]));
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
