/*
 * Holds the values of a driver's regular route, start and end place plus custom addresses, as
 * plain string fields with getters and setters. The constructor fills everything except code and
 * stamps ttime itself, so a new instance already carries its creation time.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

/**
 * 司机常跑路线 - 请求参数
 */

public class AddAlwaysRunRequestBean {
    /**
     * cfsheng : 北京_北京_朝阳
     * ddsheng : 山东_青岛_市南区
     * cfaddress : 自定义地址
     * ddaddress : 自定义地址
     */

    private String username;
    private String cfsheng;
    private String ddsheng;
    private String cfaddress;
    private String ddaddress;
    private String ttime;
    /**
     * code is never set by the constructor and stays null until setCode is called.
     */
    private String code;

    /**
     * All five arguments are stored as given with no checks, so null or empty values pass straight
     * into the bean; ttime is taken from DateUtil.getCurrectTime at this moment rather than passed
     * in.
     */
    public AddAlwaysRunRequestBean(String username, String cfsheng, String ddsheng, String cfaddress, String ddaddress) {
        this.username = username;
        this.cfsheng = cfsheng;
        this.ddsheng = ddsheng;
        this.cfaddress = cfaddress;
        this.ddaddress = ddaddress;
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getCfsheng() {
        return cfsheng;
    }

    public void setCfsheng(String cfsheng) {
        this.cfsheng = cfsheng;
    }

    public String getDdsheng() {
        return ddsheng;
    }

    public void setDdsheng(String ddsheng) {
        this.ddsheng = ddsheng;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCfaddress() {
        return cfaddress;
    }

    public void setCfaddress(String cfaddress) {
        this.cfaddress = cfaddress;
    }

    public String getDdaddress() {
        return ddaddress;
    }

    public void setDdaddress(String ddaddress) {
        this.ddaddress = ddaddress;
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
