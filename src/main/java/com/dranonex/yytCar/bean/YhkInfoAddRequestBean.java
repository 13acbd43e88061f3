/*
 * Submits bank card details with a withdrawal amount for one user; the constructor takes username,
 * idcard, paycard, tel, name, crm and txje in that order, and code is added later.
 */
package com.dranonex.yytCar.bean;

public class YhkInfoAddRequestBean {

    private String username; //用户手机号
    private String idcard; //身份证号
    private String paycard; //银行卡号
    private String tel;
    private String name;
    private String crm; //开户行
    /**
     * The amount is a String, so no numeric check happens here.
     */
    private String txje; //提现金额
    private String code;

    public YhkInfoAddRequestBean(String username, String idcard, String paycard, String tel, String name, String crm, String txje) {
        this.username = username;
        this.idcard = idcard;
        this.paycard = paycard;
        this.tel = tel;
        this.name = name;
        this.crm = crm;
        this.txje = txje;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
