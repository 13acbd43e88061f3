/*
 * Carries a tbox request: vehicle type and plate, contact name and phone, region and detailed
 * address. The constructor stores all six values as given. code is left to setCode.
 */
package com.dranonex.yytCar.bean;

public class GetAppTboxRequestBean {

    private String cartype;
    private String cph;
    private String name;
    private String tel;
    private String region; //所在地区
    private String address; //详细地址
    private String code;

    public GetAppTboxRequestBean(String cartype, String cph, String name, String tel, String region, String address) {
        this.cartype = cartype;
        this.cph = cph;
        this.name = name;
        this.tel = tel;
        this.region = region;
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
