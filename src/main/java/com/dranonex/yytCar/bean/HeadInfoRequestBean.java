/*
 * Pairs the viewed user with the requesting user's phone, in that constructor order; code comes
 * from setCode.
 */
package com.dranonex.yytCar.bean;

public class HeadInfoRequestBean {

    private String gzusername; //查看的用户
    private String username; //用户手机号
    private String code;

    public HeadInfoRequestBean(String gzusername, String username) {
        this.gzusername = gzusername;
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
