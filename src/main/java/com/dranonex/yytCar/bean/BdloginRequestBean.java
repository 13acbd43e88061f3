/*
 * Request combining a which/uid pair with password, username, validCode and type, all set at
 * construction. code is set later with setCode. There are no getters, so the values cannot be read
 * back from the object.
 */
package com.dranonex.yytCar.bean;

public class BdloginRequestBean {

    private String uid; //第三方账号
    private String which; //qq/wx
    private String password;
    private String username; //用户手机号
    private String validCode; //短信验证码
    private String type; //角色
    private String code;

    public BdloginRequestBean(String uid, String which, String password, String username, String validCode, String type) {
        this.uid = uid;
        this.which = which;
        this.password = password;
        this.username = username;
        this.validCode = validCode;
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
