/*
 * Holds shared location and account values: province, city, district, latitude and longitude,
 * which have setters, plus role, authentication type and review status, which only have getters.
 */
package com.dranonex.yytCar.bean;

public class UtilBean {

    private String province;
    private String city;
    private String district;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as 0,0 rather than null.
     */
    private double lat;
    private double lon;
    /**
     * No setter exists for type, atype or sh, so they stay null unless filled from outside this
     * class.
     */
    private String type; //角色，取自登录返回
    private String atype; //认证类型
    private String sh; //审核状态

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * district can be set but has no getter here.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getType() {
        return type;
    }

    public String getAtype() {
        return atype;
    }

    public String getSh() {
        return sh;
    }
}
