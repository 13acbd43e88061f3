/*
 * Builds a request object from a username plus optional city, page and coordinate strings,
 * stamping ttime with DateUtil.getCurrectTime() at construction. The three constructors fill
 * different subsets of fields; any field a constructor skips stays null unless a setter assigns it
 * later. code is never set by any constructor, so it is null until setCode runs.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class NearGoodsRequestBean {

    private String code;
    private String username;
    private String ccity;
    private String dcity;
    private String sx;
    private String page;
    private String cfjingdu;
    private String cfweidu;
    private String ttime;

    /**
     * Only this full constructor sets sx, always to "1"; the other two leave sx null. For example,
     * new NearGoodsRequestBean(user, lng, lat) has null ccity, dcity, sx and page.
     */
    public NearGoodsRequestBean(String username,String ccity, String dcity, String page,String cfjingdu,String cfweidu) {
        this.username = username;
        this.ccity = ccity;
        this.dcity = dcity;
        this.sx = "1";
        this.page = page;
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
        this.ttime = DateUtil.getCurrectTime();
    }

    /**
     * Username-only form: everything except username and ttime stays null.
     */
    public NearGoodsRequestBean(String username){
        this.username = username;
        this.ttime = DateUtil.getCurrectTime();
    }

    public NearGoodsRequestBean(String username,String cfjingdu,String cfweidu){
        this.username = username;
        this.cfjingdu = cfjingdu;
        this.cfweidu = cfweidu;
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSx() {
        return sx;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getCfjingdu() {
        return cfjingdu;
    }

    public void setCfjingdu(String cfjingdu) {
        this.cfjingdu = cfjingdu;
    }

    public String getCfweidu() {
        return cfweidu;
    }

    public void setCfweidu(String cfweidu) {
        this.cfweidu = cfweidu;
    }

    public String getCcity() {
        return ccity;
    }

    public void setCcity(String ccity) {
        this.ccity = ccity;
    }

    public String getDcity() {
        return dcity;
    }

    public void setDcity(String dcity) {
        this.dcity = dcity;
    }

    public String getTtime() {
        return ttime;
    }

    /**
     * Overwrites the construction-time stamp. Without this call, ttime stays fixed at creation, so
     * a bean reused later still carries the time it was built.
     */
    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
