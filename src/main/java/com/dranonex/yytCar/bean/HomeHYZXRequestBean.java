/*
 * Selects which set of entries to fetch through a type value; code is set afterwards through
 * setCode.
 */
package com.dranonex.yytCar.bean;

public class HomeHYZXRequestBean {

    private String type; //2首页 0全部
    private String code;

    public HomeHYZXRequestBean(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
