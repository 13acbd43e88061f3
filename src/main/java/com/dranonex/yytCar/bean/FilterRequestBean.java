/*
 * Carries list filter criteria: a position, a range and comma-separated vehicle types, optionally
 * with a loading date and a destination city.
 */
package com.dranonex.yytCar.bean;

public class FilterRequestBean {

    private String cfjingdu; //纬度
    private String cfweidu; //经度
    private String rank; //范围
    /**
     * Several vehicle types travel as one string, for example two types joined as "A,B", not as a
     * list.
     */
    private String type; //车型,逗号分隔
    private String time; //装货日期
    private String dcity; //目的城市
    private String code;

    /**
     * This four-argument form leaves time and dcity null. code stays null in both forms until
     * setCode is called.
     */
    public FilterRequestBean(String cfjingdu, String cfweidu, String rank, String type) {
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
        this.rank = rank;
        this.type = type;
    }

    public FilterRequestBean(String cfjingdu, String cfweidu, String rank, String type, String time, String dcity) {
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
        this.rank = rank;
        this.type = type;
        this.time = time;
        this.dcity = dcity;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
