/*
 * Exposes four payment values through getters; nothing in this class assigns them, so each stays
 * null unless filled from outside.
 */
package com.dranonex.yytCar.bean;

public class PayResponseBean {

    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
