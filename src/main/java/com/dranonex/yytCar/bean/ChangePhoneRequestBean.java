/*
 * Request pairing username with tel, both fixed at construction. code is set separately through
 * setCode.
 */
package com.dranonex.yytCar.bean;

public class ChangePhoneRequestBean {

    private String username; //用户手机号
    private String tel; //联系电话
    private String code;

    public ChangePhoneRequestBean(String username, String tel) {
        this.username = username;
        this.tel = tel;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
