/*
 * Request built once through its six-argument constructor; only code is set afterwards, by
 * setCode. There are no getters. imgurl packs several images into one comma-separated string, so a
 * single image value cannot contain a comma.
 */
package com.dranonex.yytCar.bean;

public class AppealRequestBean {

    private String username; //用户手机号
    private String tid; //订单tid
    private String type; //申诉类型
    private String content; //申诉内容
    private String imgurl; //图片,逗号分隔
    private String je; //金额
    private String code;

    public AppealRequestBean(String username, String tid, String type, String content, String imgurl, String je) {
        this.username = username;
        this.tid = tid;
        this.type = type;
        this.content = content;
        this.imgurl = imgurl;
        this.je = je;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
