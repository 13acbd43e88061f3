/*
 * Holds a vehicle type, a beginaddess value and a source tid given at construction, with code
 * added afterwards through setCode.
 */
package com.dranonex.yytCar.bean;

public class ShareCountRequestBean {

    private String cartype;
    private String beginaddess;
    private String tid; //货源tid
    private String code;

    public ShareCountRequestBean(String cartype, String beginaddess, String tid) {
        this.cartype = cartype;
        this.beginaddess = beginaddess;
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
