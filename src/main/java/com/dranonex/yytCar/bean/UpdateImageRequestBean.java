/*
 * Sends a user phone number with an avatar address, both fixed in the constructor, with code added
 * afterwards.
 */
package com.dranonex.yytCar.bean;

public class UpdateImageRequestBean {

    private String username; //用户手机号
    private String headimg; //头像地址
    private String code;

    public UpdateImageRequestBean(String username, String headimg) {
        this.username = username;
        this.headimg = headimg;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
