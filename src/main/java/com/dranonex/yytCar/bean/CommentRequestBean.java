/*
 * Request built in one step through an eleven-argument constructor that covers every field except
 * code, which setCode adds later. The arguments are positional Strings, so swapping two of them,
 * such as username and pjusername, still compiles but sends the wrong values. imgurl packs several
 * images into one comma-separated string.
 */
package com.dranonex.yytCar.bean;

public class CommentRequestBean {

    private String username; //用户手机号
    private String pjusername; //被评价人
    private String orderid;
    private String tid;
    private String iscol1;
    private String iscol2;
    private String iscol3;
    private String iscol4;
    private String comment; //评价内容
    private String imgurl; //图片,逗号分隔
    private String type; //被评价人角色
    private String code;

    public CommentRequestBean(String username, String pjusername, String orderid, String tid, String iscol1, String iscol2, String iscol3, String iscol4, String comment, String imgurl, String type) {
        this.username = username;
        this.pjusername = pjusername;
        this.orderid = orderid;
        this.tid = tid;
        this.iscol1 = iscol1;
        this.iscol2 = iscol2;
        this.iscol3 = iscol3;
        this.iscol4 = iscol4;
        this.comment = comment;
        this.imgurl = imgurl;
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
