/*
 * Carries a driver's agree or decline answer for an item identified by tid, optionally with the
 * recruitment fbid.
 */
package com.dranonex.yytCar.bean;

public class DriverReplyRequestBean {

    private String username; //用户手机号
    private String type; //1同意 2谢绝
    private String tid;
    private String fbid; //招聘tid
    private String code;

    public DriverReplyRequestBean(String username, String type, String tid, String fbid) {
        this.username = username;
        this.type = type;
        this.tid = tid;
        this.fbid = fbid;
    }

    /**
     * The three-argument form leaves fbid null. In both forms code stays null until setCode is
     * called.
     */
    public DriverReplyRequestBean(String username, String type, String tid) {
        this.username = username;
        this.type = type;
        this.tid = tid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
