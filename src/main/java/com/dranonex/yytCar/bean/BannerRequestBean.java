/*
 * Request with a type value chosen by the caller and a code set later through setCode.
 */
package com.dranonex.yytCar.bean;

public class BannerRequestBean {

    private String type; //1首页 3发现
    private String code;

    public BannerRequestBean(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
