/*
 * Response with errcode, msg, the two flags istx and iscx, a tid and an amount txje. The flags are
 * strings, so callers compare them against text values rather than testing booleans. txje also
 * needs parsing before any arithmetic.
 */
package com.dranonex.yytCar.bean;

public class ChaYhkTxInfoResponseBean {

    private String errcode;
    private String msg;
    private String istx; //今日是否已提现
    private String iscx; //能否撤销
    private String tid;
    private String txje; //提现金额

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getIstx() {
        return istx;
    }

    public String getIscx() {
        return iscx;
    }

    public String getTid() {
        return tid;
    }

    public String getTxje() {
        return txje;
    }
}
