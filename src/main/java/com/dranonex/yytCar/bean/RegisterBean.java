/*
 * Gathers registration or SMS request values, all filled through setters with no constructor
 * arguments and none read back here.
 */
package com.dranonex.yytCar.bean;

public class RegisterBean {

    private String username; //用户手机号
    private String password;
    private String validCode; //短信验证码
    /**
     * Per its comment, this one field carries either a role or an SMS type, so its meaning depends
     * on which request is being built.
     */
    private String type; //角色 / 短信类型
    private String tel; //接收短信的手机号
    private String ttime;
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
