/*
 * Collects a vehicle posting field by field. The fields form two parallel groups, cprovince,
 * ccity, carea and caddress with latitude and longitude, and dprovince, dcity, darea and daddress
 * with dlatitude and dlongitude, plus dates, vehicle, crew, price and validity. Every field is a
 * String set through its own setter, and none is read back here, so any field never set stays
 * null.
 */
package com.dranonex.yytCar.bean;

public class PublishCarRequestBean {

    private String username; //用户手机号
    private String cprovince;
    private String ccity;
    private String carea;
    private String caddress;
    /**
     * The unprefixed latitude and longitude pair with the c-prefixed address fields, while the d
     * group carries its own dlatitude and dlongitude.
     */
    private String latitude;
    private String longitude;
    private String dprovince;
    private String dcity;
    private String darea;
    private String daddress;
    private String dlatitude;
    private String dlongitude;
    private String starttime; //装货日期
    private String carid; //车辆tid
    private String fbtime; //发布日期
    private String type; //车型
    private String price; //运价
    private String bz;
    private String driver; //司机tid
    private String yyuser; //押运员tid
    private String ttime;
    /**
     * The day count is kept as a String, so nothing here checks that it is a number.
     */
    private String validtime; //有效期(天)
    /**
     * Set through setCode after the other fields, like the code field in the other request
     * objects.
     */
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCprovince(String cprovince) {
        this.cprovince = cprovince;
    }

    public void setCcity(String ccity) {
        this.ccity = ccity;
    }

    public void setCarea(String carea) {
        this.carea = carea;
    }

    public void setCaddress(String caddress) {
        this.caddress = caddress;
    }

    /**
     * Coordinates are taken as Strings, so no range or format check happens before they are sent.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDprovince(String dprovince) {
        this.dprovince = dprovince;
    }

    public void setDcity(String dcity) {
        this.dcity = dcity;
    }

    public void setDarea(String darea) {
        this.darea = darea;
    }

    public void setDaddress(String daddress) {
        this.daddress = daddress;
    }

    public void setDlatitude(String dlatitude) {
        this.dlatitude = dlatitude;
    }

    public void setDlongitude(String dlongitude) {
        this.dlongitude = dlongitude;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setFbtime(String fbtime) {
        this.fbtime = fbtime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setYyuser(String yyuser) {
        this.yyuser = yyuser;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
