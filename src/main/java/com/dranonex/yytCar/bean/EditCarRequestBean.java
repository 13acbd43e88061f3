/*
 * Carries a full vehicle edit: plate, type, escort phone, tbox id, load, transport state, the
 * assigned driver with name and phone, and licence and operating permit images for both tractor
 * and trailer. The constructor takes every field except code, which setCode fills later.
 */
package com.dranonex.yytCar.bean;

public class EditCarRequestBean {

    private String tid;
    private String cph; //车牌号
    private String cartype;
    private String sctel; //跟车电话
    private String tboxid;
    private String gzs; //载重
    private String ystype; //0空闲 1运输中
    /**
     * driver holds a tid. The name and sjusername that follow belong with it, and, as in
     * DriverListResponseBean, sjusername is a phone number.
     */
    private String driver; //司机tid
    private String name;
    private String sjusername;
    private String carxxz; //牵引车行驶证
    private String caryyz; //牵引车营运证
    private String carxxz2; //挂车行驶证
    private String caryyz2; //挂车营运证
    private String code;

    public EditCarRequestBean(String tid, String cph, String cartype, String sctel, String tboxid, String gzs, String ystype, String driver, String name, String sjusername, String carxxz, String caryyz, String carxxz2, String caryyz2) {
        this.tid = tid;
        this.cph = cph;
        this.cartype = cartype;
        this.sctel = sctel;
        this.tboxid = tboxid;
        this.gzs = gzs;
        this.ystype = ystype;
        this.driver = driver;
        this.name = name;
        this.sjusername = sjusername;
        this.carxxz = carxxz;
        this.caryyz = caryyz;
        this.carxxz2 = carxxz2;
        this.caryyz2 = caryyz2;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
