package com.dranonex.yytCar.bean;

public class ReturnMyRequestBean {

    private String username; //用户手机号
    private String type; //角色
    private String code;

    public ReturnMyRequestBean(String username, String type) {
        this.username = username;
        this.type = type;
    }

    public void setCode(String code) { this.code = code; }
}
