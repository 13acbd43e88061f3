/*
 * Sends a user position with province and city, fixed in the constructor, with code added
 * afterwards. Per the field comments cfjingdu carries latitude and cfweidu longitude, so callers
 * pass latitude first.
 */
package com.dranonex.yytCar.bean;

public class WashRequestBean {

    private String username; //用户手机号
    private String cfjingdu; //纬度
    private String cfweidu; //经度
    private String province;
    private String city;
    private String code;

    public WashRequestBean(String username, String cfjingdu, String cfweidu, String province, String city) {
        this.username = username;
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
        this.province = province;
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
