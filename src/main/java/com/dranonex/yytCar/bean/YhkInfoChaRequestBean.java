/*
 * Queries bank card information for one user phone number; code is added after construction.
 */
package com.dranonex.yytCar.bean;

public class YhkInfoChaRequestBean {

    private String username; //用户手机号
    private String code;

    public YhkInfoChaRequestBean(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
