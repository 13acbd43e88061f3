/*
 * Request holding two usernames and a code. The constructor sets the two usernames, and code is
 * added afterwards with setCode. There are no getters.
 */
package com.dranonex.yytCar.bean;

public class ATTRequestBean {

    private String username; //关注人
    private String gzusername; //被关注人
    private String code;

    public ATTRequestBean(String username, String gzusername) {
        this.username = username;
        this.gzusername = gzusername;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
