/*
 * Holds a reply's error code, message and a status type, all readable only through getters, with
 * no setters.
 */
package com.dranonex.yytCar.bean;

public class CommonResponseBean {

    private String errcode;
    private String msg;
    private String type; //人员状态

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }
}
