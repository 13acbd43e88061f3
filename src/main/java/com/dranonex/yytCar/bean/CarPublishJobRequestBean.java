/*
 * Holds the fields for publishing a job, all as strings, with a getter and setter for each. One
 * ten-argument constructor fills everything except ttime and code. ttime is stamped there from
 * DateUtil, and code stays null until setCode.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

/**
 * 发布招聘 - 请求参数
 */

public class CarPublishJobRequestBean {
    /**
     * zwlx : 1
     * zpyx : 2
     * xzfw : 已阅
     * scaddress : 1
     * bz : 备注
     */

    private String username;
    private String fatel;
    private String zwlx;
    private String zpyx;
    private String xzfw;
    private String scaddress;
    private String bz;
    private String ttime;
    private String code;
    private String zprs;
    /**
     * sclx is a single String here, whereas CarPublishJobListResponseBean holds a list of SclxBean
     * objects under the same name; this bean does no conversion between the two.
     */
    private String sclx;
    private String ts;

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getZprs() {
        return zprs;
    }

    public void setZprs(String zprs) {
        this.zprs = zprs;
    }

    public String getSclx() {
        return sclx;
    }

    public void setSclx(String sclx) {
        this.sclx = sclx;
    }

    /**
     * All parameters are Strings, and their order does not follow the field declarations. zprs
     * sits between xzfw and scaddress, sclx between scaddress and bz, and ts comes last, so a
     * swapped argument compiles and silently fills the wrong field.
     */
    public CarPublishJobRequestBean(String username, String fatel, String zwlx, String zpyx, String xzfw, String zprs,
                                    String scaddress, String sclx, String bz, String ts) {
        this.username = username;
        this.fatel = fatel;
        this.zprs = zprs;
        this.zwlx = zwlx;
        this.zpyx = zpyx;
        this.xzfw = xzfw;
        this.scaddress = scaddress;
        this.sclx = sclx;
        this.bz = bz;
        this.ts = ts;
        // ttime is computed, not passed in, so it records when the bean was built rather than when
        // it is used.
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getZwlx() {
        return zwlx;
    }

    public void setZwlx(String zwlx) {
        this.zwlx = zwlx;
    }

    public String getZpyx() {
        return zpyx;
    }

    public void setZpyx(String zpyx) {
        this.zpyx = zpyx;
    }

    public String getXzfw() {
        return xzfw;
    }

    public void setXzfw(String xzfw) {
        this.xzfw = xzfw;
    }

    public String getScaddress() {
        return scaddress;
    }

    public void setScaddress(String scaddress) {
        this.scaddress = scaddress;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFatel() {
        return fatel;
    }

    public void setFatel(String fatel) {
        this.fatel = fatel;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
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
