/*
 * Carries a vehicle status change for an order, with two parallel groups of six fields, the cf set
 * and the dd set, plus tid, orderid, ttime and code. The long constructor writes one argument
 * group into either the cf or the dd fields depending on type, so after construction only one
 * group is filled unless setters add the other. The short constructor sets only orderid. Both
 * stamp ttime from DateUtil, and neither sets code.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class ChangeCarStatusRerquestBean {
    /**
     * orderid : 1
     */

    private String orderid;

    /**
     * cfpzl : 1
     * cfmzl : 2
     * cfjzl : 3
     * cfbdphoto : 4
     * cfqfphoto : 5
     * cfcarlianphoto : 6
     * ddpzl : 1
     * ddmzl : 2
     * ddjzl : 3
     * ddbdphoto : 4
     * ddqfphoto : 5
     * ddcarlianphoto : 6
     */

    private String cfpzl;
    private String cfmzl;
    private String cfjzl;
    private String cfbdphoto;
    private String cfqfphoto;
    private String cfcarlianphoto;
    private String ddpzl;
    private String ddmzl;
    private String ddjzl;
    private String ddbdphoto;
    private String ddqfphoto;
    private String ddcarlianphoto;
    private String ttime;
    private String code;
    private String tid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Order-only form: tid and all twelve cf and dd fields stay null.
     */
    public ChangeCarStatusRerquestBean(String orderid) {
        this.orderid = orderid;
        ttime = DateUtil.getCurrectTime();
    }

    /**
     * Parameters are named after the cf fields but may end up in the dd fields. type must not be
     * null, since contains is called on it without a check.
     */
    public ChangeCarStatusRerquestBean(String tid, String orderid, String cfpzl, String cfmzl, String cfjzl, String cfbdphoto,
                                       String cfqfphoto, String cfcarlianphoto, String type) {
        // The test is a substring match, not equality. type "start", or any string containing it
        // such as "restart", fills cfpzl through cfcarlianphoto. Anything else, for example "end",
        // sends the same six arguments to ddpzl through ddcarlianphoto. The six fields of the
        // other group stay null either way.
        if (type.contains("start")) {
            this.cfpzl = cfpzl;
            this.cfmzl = cfmzl;
            this.cfjzl = cfjzl;
            this.cfbdphoto = cfbdphoto;
            this.cfqfphoto = cfqfphoto;
            this.cfcarlianphoto = cfcarlianphoto;
        } else {
            this.ddpzl = cfpzl;
            this.ddmzl = cfmzl;
            this.ddjzl = cfjzl;
            this.ddbdphoto = cfbdphoto;
            this.ddqfphoto = cfqfphoto;
            this.ddcarlianphoto = cfcarlianphoto;
        }
        // tid, orderid and ttime are set after the branch, so they are filled on both paths.
        this.tid = tid;
        this.orderid = orderid;
        // ttime comes from DateUtil at construction, not from the caller.
        ttime = DateUtil.getCurrectTime();
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCfpzl() {
        return cfpzl;
    }

    public void setCfpzl(String cfpzl) {
        this.cfpzl = cfpzl;
    }

    public String getCfmzl() {
        return cfmzl;
    }

    public void setCfmzl(String cfmzl) {
        this.cfmzl = cfmzl;
    }

    public String getCfjzl() {
        return cfjzl;
    }

    public void setCfjzl(String cfjzl) {
        this.cfjzl = cfjzl;
    }

    public String getCfbdphoto() {
        return cfbdphoto;
    }

    public void setCfbdphoto(String cfbdphoto) {
        this.cfbdphoto = cfbdphoto;
    }

    public String getCfqfphoto() {
        return cfqfphoto;
    }

    public void setCfqfphoto(String cfqfphoto) {
        this.cfqfphoto = cfqfphoto;
    }

    public String getCfcarlianphoto() {
        return cfcarlianphoto;
    }

    public void setCfcarlianphoto(String cfcarlianphoto) {
        this.cfcarlianphoto = cfcarlianphoto;
    }

    public String getDdpzl() {
        return ddpzl;
    }

    public void setDdpzl(String ddpzl) {
        this.ddpzl = ddpzl;
    }

    public String getDdmzl() {
        return ddmzl;
    }

    public void setDdmzl(String ddmzl) {
        this.ddmzl = ddmzl;
    }

    public String getDdjzl() {
        return ddjzl;
    }

    public void setDdjzl(String ddjzl) {
        this.ddjzl = ddjzl;
    }

    public String getDdbdphoto() {
        return ddbdphoto;
    }

    public void setDdbdphoto(String ddbdphoto) {
        this.ddbdphoto = ddbdphoto;
    }

    public String getDdqfphoto() {
        return ddqfphoto;
    }

    public void setDdqfphoto(String ddqfphoto) {
        this.ddqfphoto = ddqfphoto;
    }

    public String getDdcarlianphoto() {
        return ddcarlianphoto;
    }

    public void setDdcarlianphoto(String ddcarlianphoto) {
        this.ddcarlianphoto = ddcarlianphoto;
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
