/*
 * Carries an accept-or-cancel answer for an order, together with its original price. code is not a
 * constructor argument and is set later through setCode.
 */
package com.dranonex.yytCar.bean;

public class ConfirmMessageRequestBean {

    private String orderid;
    private String tid;
    private String status; //1接单 0取消
    private String type;
    private String yjg; //原价格
    private String code;

    public ConfirmMessageRequestBean(String orderid, String tid, String status, String type, String yjg) {
        this.orderid = orderid;
        this.tid = tid;
        this.status = status;
        this.type = type;
        this.yjg = yjg;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
