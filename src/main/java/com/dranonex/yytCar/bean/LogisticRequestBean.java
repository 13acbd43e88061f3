/*
 * Carries a user's phone and a type for a message list request, with code set later through
 * setCode.
 */
package com.dranonex.yytCar.bean;

public class LogisticRequestBean {

    private String username; //用户手机号
    private String type;
    private String code;

    public LogisticRequestBean(String username, String type) {
        this.username = username;
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
