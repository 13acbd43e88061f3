/*
 * Carries the data for adding a vehicle as string fields, filled through one thirteen-argument
 * constructor. The constructor also stamps ttime from DateUtil, which leaves only code for the
 * caller to set through setCode. Every field has a plain getter and setter, so any value can be
 * overwritten after construction, ttime included.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

/**
 * 添加车辆 - 请求参数
 */

public class AddCarRequestBean {

    /**
     * cartype : 2
     * tboxid : N000111xxxxx
     * gzs : 1
     * driver : 0
     */

    private String username;
    private String cph;
    private String cartype;
    private String sctel;
    private String tboxid;
    private String gzs;
    private String driver;
    private String name;
    private String sjusername;
    private String carxxz;
    private String caryyz;
    private String carxxz2;
    private String caryyz2;
    private String ttime;
    private String code;

    /**
     * Every parameter is a String, so the compiler cannot catch a swapped argument. The order is
     * username, cph, cartype, sctel, tboxid, gzs, driver, name, sjusername, then carxxz, caryyz,
     * carxxz2, caryyz2, and it must match each call site exactly. The last four are grouped as
     * carxxz with caryyz before the 2 variants.
     */
    public AddCarRequestBean(String username, String cph, String cartype, String sctel, String tboxid, String gzs,
                             String driver, String name, String sjusername,String carxxz, String caryyz,String carxxz2,
                             String caryyz2) {
        this.username = username;
        this.cph = cph;
        this.cartype = cartype;
        this.sctel = sctel;
        this.tboxid = tboxid;
        this.gzs = gzs;
        this.driver = driver;
        this.name = name;
        this.sjusername = sjusername;
        this.carxxz = carxxz;
        this.caryyz = caryyz;
        this.carxxz2 = carxxz2;
        this.caryyz2 = caryyz2;
        // ttime is computed here, not passed in, so two beans built at different moments differ
        // even with identical arguments.
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSjusername() {
        return sjusername;
    }

    public void setSjusername(String sjusername) {
        this.sjusername = sjusername;
    }

    public String getSctel() {
        return sctel;
    }

    public void setSctel(String sctel) {
        this.sctel = sctel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getTboxid() {
        return tboxid;
    }

    public void setTboxid(String tboxid) {
        this.tboxid = tboxid;
    }

    public String getGzs() {
        return gzs;
    }

    public void setGzs(String gzs) {
        this.gzs = gzs;
    }

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
