/*
 * Identifies one message by tid to mark as read; code is set through setCode.
 */
package com.dranonex.yytCar.bean;

public class LogisticIsReadRequestBean {

    private String tid; //消息tid
    private String code;

    public LogisticIsReadRequestBean(String tid) {
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
