/*
 * Holds username, tid, txje and code as strings; unlike the other request beans, it has no ttime
 * field.
 */
package com.dranonex.yytCar.bean;

public class CheXiaoYhkTxRequestBean {

    private String username;
    private String code;
    private String tid;
    private String txje;

    public String getTxje() {
        return txje;
    }

    public void setTxje(String txje) {
        this.txje = txje;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Leaves all four fields null, to be filled through setters.
     */
    public CheXiaoYhkTxRequestBean(){

    }

    /**
     * code is not among the parameters and stays null until setCode.
     */
    public CheXiaoYhkTxRequestBean(String username, String tid, String txje){
        this.username = username;
        this.tid = tid;
        this.txje = txje;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
