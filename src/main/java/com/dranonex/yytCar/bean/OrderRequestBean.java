package com.dranonex.yytCar.bean;

public class OrderRequestBean {

    private String username; //用户手机号
    private String status; //车源状态
    private String code;

    public OrderRequestBean(String username, String status) {
        this.username = username;
        this.status = status;
    }

    public void setCode(String code) { this.code = code; }
}
