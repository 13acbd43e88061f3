/*
 * Carries an offer request as strings, with ttime stamped from DateUtil.getCurrectTime() when an
 * instance is built. The two constructors differ only in whether fbid is filled.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class OfferBean {

    /**
     * code is assigned only through setCode. Neither constructor sets it, so it is null until
     * then.
     */
    private String code;
    private String fbid;
    private String txuesr;
    private String zbuser;
    private String czinfo;
    private String ttime;

    public OfferBean(String fbid,String txuesr, String zbuser, String czinfo) {
        this.fbid = fbid;
        this.txuesr = txuesr;
        this.zbuser = zbuser;
        this.czinfo = czinfo;
        this.ttime = DateUtil.getCurrectTime();
    }

    /**
     * This three-argument form leaves fbid null, so a caller that needs fbid must use the
     * four-argument form or call setFbid.
     */
    public OfferBean(String txuesr, String zbuser, String czinfo)  {
        this.txuesr = txuesr;
        this.zbuser = zbuser;
        this.czinfo = czinfo;
        this.ttime = DateUtil.getCurrectTime();
    }

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public String getTxuesr() {
        return txuesr;
    }

    public void setTxuesr(String txuesr) {
        this.txuesr = txuesr;
    }

    public String getZbuser() {
        return zbuser;
    }

    public void setZbuser(String zbuser) {
        this.zbuser = zbuser;
    }

    public String getCzinfo() {
        return czinfo;
    }

    public void setCzinfo(String czinfo) {
        this.czinfo = czinfo;
    }

    public String getTtime() {
        return ttime;
    }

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
