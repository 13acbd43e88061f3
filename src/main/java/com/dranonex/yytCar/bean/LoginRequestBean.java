/*
 * Carries login data: a phone, password, time and position pair, or only the phone through the
 * one-argument constructor.
 */
package com.dranonex.yytCar.bean;

public class LoginRequestBean {

    private String username; //用户手机号
    private String password;
    private String ttime;
    private String cfjingdu; //纬度
    private String cfweidu; //经度
    private String code;

    /**
     * This form leaves password, time and both position values null. In both forms code stays null
     * until setCode is called.
     */
    public LoginRequestBean(String username) {
        this.username = username;
    }

    public LoginRequestBean(String username, String password, String ttime, String cfjingdu, String cfweidu) {
        this.username = username;
        this.password = password;
        this.ttime = ttime;
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
