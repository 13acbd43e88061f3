/*
 * Carries matching criteria: vehicle type, start and destination coordinates, start time, the
 * user's phone, origin area, city and province, and load. Every field but code is set in one
 * constructor call, and setCode fills code afterwards.
 */
package com.dranonex.yytCar.bean;

public class MatchRequestBean {

    private String type; //车型
    /**
     * The plain latitude and longitude give the start point, and the d-prefixed pair gives the
     * destination.
     */
    private String latitude;
    private String longitude;
    private String dlatitude;
    private String dlongitude;
    private String starttime;
    private String username; //用户手机号
    private String carea;
    private String ccity;
    private String cprovince;
    private String gzs; //载重
    private String code;

    public MatchRequestBean(String type, String latitude, String longitude, String dlatitude, String dlongitude, String starttime, String username, String carea, String ccity, String cprovince, String gzs) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dlatitude = dlatitude;
        this.dlongitude = dlongitude;
        this.starttime = starttime;
        this.username = username;
        this.carea = carea;
        this.ccity = ccity;
        this.cprovince = cprovince;
        this.gzs = gzs;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
