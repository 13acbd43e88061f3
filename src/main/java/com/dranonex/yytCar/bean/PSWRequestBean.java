/*
 * Holds a phone number, password and SMS code given at construction; code is added later through
 * setCode, and no method reads any field back.
 */
package com.dranonex.yytCar.bean;

public class PSWRequestBean {

    private String username; //用户手机号
    private String password;
    private String validCode; //短信验证码
    private String code;

    public PSWRequestBean(String username, String password, String validCode) {
        this.username = username;
        this.password = password;
        this.validCode = validCode;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
