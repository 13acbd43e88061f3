/*
 * Identifies a record by tid together with an order id; code is filled later through setCode.
 */
package com.dranonex.yytCar.bean;

public class FormRequestBean {

    private String tid;
    private String orderid;
    private String code;

    public FormRequestBean(String tid, String orderid) {
        this.tid = tid;
        this.orderid = orderid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
