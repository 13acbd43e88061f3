/*
 * Holds profile totals for the user: balance, order count, comment count and yyd, all Strings
 * behind getters.
 */
package com.dranonex.yytCar.bean;

public class MineResponseBean {

    private String errcode;
    private String je; //余额
    private String dd; //订单数
    private String pl; //评论数
    private String yyd; //亿运豆

    public String getErrcode() {
        return errcode;
    }

    public String getJe() {
        return je;
    }

    public String getDd() {
        return dd;
    }

    public String getPl() {
        return pl;
    }

    public String getYyd() {
        return yyd;
    }
}
