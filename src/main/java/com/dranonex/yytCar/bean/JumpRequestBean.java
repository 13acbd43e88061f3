/*
 * Identifies one goods listing by tid; code is set through setCode.
 */
package com.dranonex.yytCar.bean;

public class JumpRequestBean {

    private String tid; //货源tid
    private String code;

    public JumpRequestBean(String tid) {
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
