/*
 * Identifies a vehicle by tid for deletion; code is set separately through setCode.
 */
package com.dranonex.yytCar.bean;

public class DeleteCarRequestBean {

    private String tid;
    private String code;

    public DeleteCarRequestBean(String tid) {
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
