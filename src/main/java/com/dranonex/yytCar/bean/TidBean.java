/*
 * Wraps a single tid with a code that is set after construction.
 */
package com.dranonex.yytCar.bean;

public class TidBean {

    private String tid;
    private String code;

    public TidBean(String tid) {
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
