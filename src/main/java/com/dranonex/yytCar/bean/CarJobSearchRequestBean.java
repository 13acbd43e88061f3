/*
 * Holds the filters for a job search as string fields. Five of them are passed to the constructor,
 * which also stamps ttime from DateUtil. code is left null until setCode is called, and every
 * field can be replaced afterwards through its setter.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

/**
 * 招聘 - 请求参数
 */

public class CarJobSearchRequestBean {
    /**
     * zwlx : 1
     * qzyx : 2
     * xzfw : 已阅
     * scaddress : 1
     * fbtime : 52
     */

    private String zwlx;
    private String qzyx;
    private String xzfw;
    private String scaddress;
    private String fbtime;
    private String ttime;
    private String code;

    /**
     * Values are stored exactly as given and nothing here checks or trims them, so an empty or
     * null filter stays empty or null in the bean. Argument order is zwlx, qzyx, xzfw, scaddress,
     * fbtime; all are Strings, so a swap compiles without error.
     */
    public CarJobSearchRequestBean(String zwlx, String qzyx, String xzfw, String scaddress,String fbtime) {
        this.zwlx = zwlx;
        this.qzyx = qzyx;
        this.xzfw = xzfw;
        this.scaddress = scaddress;
        this.fbtime = fbtime;
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getZwlx() {
        return zwlx;
    }

    public void setZwlx(String zwlx) {
        this.zwlx = zwlx;
    }

    public String getQzyx() {
        return qzyx;
    }

    public void setQzyx(String qzyx) {
        this.qzyx = qzyx;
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

    public String getFbtime() {
        return fbtime;
    }

    public void setFbtime(String fbtime) {
        this.fbtime = fbtime;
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
