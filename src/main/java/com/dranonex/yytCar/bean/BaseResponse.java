/*
 * Minimal response with only errcode and msg, both strings, exposed through getters.
 */
package com.dranonex.yytCar.bean;

public class BaseResponse {

    private String errcode;
    private String msg;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }
}
