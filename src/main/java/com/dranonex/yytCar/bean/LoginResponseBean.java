/*
 * Holds a login reply describing the account. It covers the phone, contact phone, role, personal
 * or company kind, review and completion state, and transport state. It also covers the bank
 * account, payment password, invoicing ability, company and avatar. All values are Strings read
 * through getters.
 */
package com.dranonex.yytCar.bean;

public class LoginResponseBean {

    private String errcode;
    private String msg;
    private String username;
    private String tel;
    private String type; //车主/司机押运员
    private String atype; //个人/企业
    private String sh; //审核状态
    private String ws; //是否完善
    private String status; //运输状态
    /**
     * RMBZH keeps its upper-case name, unlike the other fields, so its getter is getRMBZH.
     */
    private String RMBZH; //银行账号
    private String paypwd; //支付密码
    private String invoice; //开票能力
    private String company;
    private String headimg;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getAtype() {
        return atype;
    }

    public String getSh() {
        return sh;
    }

    public String getWs() {
        return ws;
    }

    public String getStatus() {
        return status;
    }

    public String getRMBZH() {
        return RMBZH;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getCompany() {
        return company;
    }

    public String getHeadimg() {
        return headimg;
    }
}
