/*
 * Holds the fields sent for a bid, as strings with getters and setters. Two constructors fill
 * different subsets: one takes only orderid, and the other takes the full bid details but leaves
 * orderid null. Both stamp ttime from DateUtil. Neither constructor sets code, which is left to
 * setCode.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class BiddingRequestBean {

    /**
     * orderid : 1
     */

    private String orderid;

    /**
     * tid : 5894
     * je : 1234
     * driverid : 3322
     * yyyid : 3333
     * carid: 444
     */

    private String username;
    private String tid;
    private String je;
    private String ttime;
    private String driver;
    private String yyy;
    private String driverid;
    private String yyyid;
    private String drivertel;
    private String yyytel;
    private String carid;
    private String code;

    private String sd;
    private String cjfs;
    private String invoice;

    /**
     * The only way to set jjfs is the long constructor; no getter or setter for it appears here.
     */
    private String jjfs;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Order-only form: orderid and ttime are set, while username, tid, je and every other bid
     * field stay null.
     */
    public BiddingRequestBean(String orderid) {
        this.orderid = orderid;
        ttime = DateUtil.getCurrectTime();
    }

    /**
     * All fourteen parameters are Strings, so argument order is the only guard. sd comes right
     * after tid and before je, and the last three run invoice, cjfs, jjfs, which differs from the
     * order the fields are declared in. A swapped pair compiles and silently lands in the wrong
     * field. orderid is not taken here and stays null.
     */
    public BiddingRequestBean(String username, String tid, String sd, String je, String driver, String yyy,
                              String driverid, String yyyid, String drivertel,
                              String yyytel, String carid, String invoice, String cjfs, String jjfs) {
        this.username = username;
        this.tid = tid;
        this.sd = sd;
        this.je = je;
        this.driver = driver;
        this.yyy = yyy;
        this.driverid = driverid;
        this.yyyid = yyyid;
        this.drivertel = drivertel;
        this.yyytel = yyytel;
        this.carid = carid;
        this.invoice = invoice;
        this.cjfs = cjfs;
        this.jjfs = jjfs;
        // ttime is stamped last, after all arguments are stored; it is the only value this
        // constructor computes.
        ttime = DateUtil.getCurrectTime();
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getCjfs() {
        return cjfs;
    }

    public void setCjfs(String cjfs) {
        this.cjfs = cjfs;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getYyyid() {
        return yyyid;
    }

    public void setYyyid(String yyyid) {
        this.yyyid = yyyid;
    }

    public String getDrivertel() {
        return drivertel;
    }

    public void setDrivertel(String drivertel) {
        this.drivertel = drivertel;
    }

    public String getYyytel() {
        return yyytel;
    }

    public void setYyytel(String yyytel) {
        this.yyytel = yyytel;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
