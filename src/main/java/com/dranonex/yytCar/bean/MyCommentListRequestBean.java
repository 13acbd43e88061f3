/*
 * Carries a paged comment list request: the user's phone, a type, and the page number and size,
 * all as Strings. code is set through setCode.
 */
package com.dranonex.yytCar.bean;

public class MyCommentListRequestBean {

    private String username; //用户手机号
    private String type;
    private String page;
    private String pagesize;
    private String code;

    public MyCommentListRequestBean(String username, String type, String page, String pagesize) {
        this.username = username;
        this.type = type;
        this.page = page;
        this.pagesize = pagesize;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
