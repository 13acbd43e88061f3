/*
 * Carries a company certification form: the account phone, the company and its legal
 * representative, region and address, a contact, licence images, bank details and invoicing
 * ability. The constructor fills every field except code, which stays null until setCode is
 * called. Nothing in the class reads the values back.
 */
package com.dranonex.yytCar.bean;

public class CompanyCertifiedRequestBean {

    private String username; //用户手机号
    private String company; //企业名称
    private String corporate; //法人
    private String province;
    private String city;
    private String area;
    private String address;
    private String contact; //联系人
    private String tel; //联系电话
    private String companyimg1; //营业执照
    private String companyimg2; //危险品许可证
    private String rmbkh; //RMB开户行名称
    private String rmbzh; //RMB账号
    private String rzinfo; //开户许可证
    private String khname; //开户名
    private String invoice; //开票能力
    /**
     * Per its note, 1 saves the form and an empty value submits it. The constructor passes the
     * value through unchanged, so the caller chooses the mode.
     */
    private String type; //1保存 空为提交
    private String code;

    public CompanyCertifiedRequestBean(String username, String company, String corporate, String province, String city, String area, String address, String contact, String tel, String companyimg1, String companyimg2, String rmbkh, String rmbzh, String rzinfo, String khname, String invoice, String type) {
        this.username = username;
        this.company = company;
        this.corporate = corporate;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.contact = contact;
        this.tel = tel;
        this.companyimg1 = companyimg1;
        this.companyimg2 = companyimg2;
        this.rmbkh = rmbkh;
        this.rmbzh = rmbzh;
        this.rzinfo = rzinfo;
        this.khname = khname;
        this.invoice = invoice;
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
