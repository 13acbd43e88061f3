/*
 * Read-only company record. It holds errcode, company, corporate, address, contact and tel; the
 * bank fields khname, rmbkh and rmbzh; a province, city and area set; invoice; and companyimg1,
 * companyimg2 and rzinfo. All values are strings exposed through getters only.
 */
package com.dranonex.yytCar.bean;

public class ChaSaveResponseBean {

    private String errcode;
    private String company;
    private String corporate; //法人
    private String address;
    private String contact; //联系人
    private String tel;
    private String khname; //开户名
    private String rmbkh; //RMB开户行名称
    /**
     * Kept as a string so that leading zeros in the account number survive. Converting it to a
     * number would drop them.
     */
    private String rmbzh; //RMB账号
    private String province;
    private String city;
    private String area;
    private String invoice; //开票能力
    private String companyimg1; //营业执照
    private String companyimg2; //危险品许可证
    private String rzinfo; //开户许可证

    public String getErrcode() {
        return errcode;
    }

    public String getCompany() {
        return company;
    }

    public String getCorporate() {
        return corporate;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getTel() {
        return tel;
    }

    public String getKhname() {
        return khname;
    }

    public String getRmbkh() {
        return rmbkh;
    }

    public String getRmbzh() {
        return rmbzh;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getCompanyimg1() {
        return companyimg1;
    }

    public String getCompanyimg2() {
        return companyimg2;
    }

    public String getRzinfo() {
        return rzinfo;
    }
}
