/*
 * Carries an order payment request in one of two shapes: only orderid, or six values covering
 * user, order, amount, note, type and pay type. password and code are left null by both
 * constructors and are added through setters. Only orderid and paytype can be read back, and the
 * class is Serializable so a whole request can be stored or handed on.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;

public class PayRequestBean implements Serializable {

    private String username; //用户手机号
    private String orderid;
    private String je; //金额
    private String bz; //说明
    private String type;
    private String paytype; //支付类型
    private String password; //支付密码
    private String code;

    /**
     * Every field except orderid stays null until a setter fills it.
     */
    public PayRequestBean(String orderid) {
        this.orderid = orderid;
    }

    public PayRequestBean(String username, String orderid, String je, String bz, String type, String paytype) {
        this.username = username;
        this.orderid = orderid;
        this.je = je;
        this.bz = bz;
        this.type = type;
        this.paytype = paytype;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
