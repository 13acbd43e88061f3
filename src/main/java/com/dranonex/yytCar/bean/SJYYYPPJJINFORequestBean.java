/*
 * Holds five caller-supplied String fields plus ttime and code. The only constructor stamps ttime
 * with DateUtil.getCurrectTime() and leaves code null.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class SJYYYPPJJINFORequestBean {
    private String zwlx;
    private String zpyx;
    private String xzfw;
    private String scaddress;
    private String fbtime;
    private String ttime;
    private String code;

    /**
     * fbtime comes from the caller, while ttime is taken here at construction, so the two can
     * differ. All five parameters are Strings, so a swapped argument still compiles. code must be
     * set with setCode.
     */
    public SJYYYPPJJINFORequestBean(String zwlx, String zpyx, String xzfw, String scaddress, String fbtime) {
        this.zwlx = zwlx;
        this.zpyx = zpyx;
        this.xzfw = xzfw;
        this.scaddress = scaddress;
        this.fbtime = fbtime;
        this.ttime=DateUtil.getCurrectTime();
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
