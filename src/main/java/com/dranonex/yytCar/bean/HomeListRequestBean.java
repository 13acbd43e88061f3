/*
 * Carries the user's phone and an sx value for a home list request; code is set through setCode.
 */
package com.dranonex.yytCar.bean;

public class HomeListRequestBean {

    private String username; //用户手机号
    private String sx;
    private String code;

    public HomeListRequestBean(String username, String sx) {
        this.username = username;
        this.sx = sx;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
