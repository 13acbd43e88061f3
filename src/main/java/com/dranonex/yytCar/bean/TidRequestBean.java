/*
 * Carries one source tid, fixed in the constructor, and a code added later through setCode.
 */
package com.dranonex.yytCar.bean;

public class TidRequestBean {

    private String tid; //货源tid
    private String code;

    public TidRequestBean(String tid) {
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
