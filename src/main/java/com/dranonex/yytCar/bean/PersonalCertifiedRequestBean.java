/*
 * Carries the String fields of a personal certification request. Four constructors fill different
 * subsets. The no-argument one leaves everything null, while the others set ttime from
 * DateUtil.getCurrectTime() at construction and put empty strings into some of the fields they
 * take no argument for. Apart from the constructors there are only plain getters and setters, with
 * getIDCard and setIDCard as a second pair over the same idcard field.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public  class PersonalCertifiedRequestBean {
    private  String name;
    private  String username;
    private  String idcard;
    private  String licenseimg1;
    private  String  licenseimg2;
    private  String licenseimg3;
    private  String tel;
    private  String paycard;
    private  String email;
    private  String province;
    private  String city;
    private  String area;
    private  String address;
    /**
     * ttime is taken when the bean is built, not when it is sent, so a bean built early and sent
     * later keeps the earlier time unless setTtime is called.
     */
    private  String  ttime ;
    private String  driverslicenseimg;
    private String  worklicenseimg;
    private String  supercargocardimg;
    /**
     * Each constructor that takes arguments sets paypwd to an empty string.
     */
    private String  paypwd;
    /**
     * No constructor sets code, so it stays null until setCode is called.
     */
    private String code;

    /**
     * Leaves every field null, including ttime, so callers must fill the fields through the
     * setters.
     */
    public PersonalCertifiedRequestBean() {
    }
    /**
     * The parameter order here is username then name, the reverse of the other constructors, so
     * swapped arguments compile and are stored in the wrong fields. Every field without an
     * argument becomes an empty string except code, which stays null. Example: new
     * PersonalCertifiedRequestBean("u1", "n1", "X") gives username "u1", name "n1", idcard "X",
     * tel "" and code null.
     */
    public PersonalCertifiedRequestBean(String username,
                                        String name,
                                        String idcard) {
        this.name = name;
        this.idcard = idcard;
        this.username=username;
        this.licenseimg1="";
        this.licenseimg2="";
        this.licenseimg3="";
        this.tel="";
        this.paycard="";
        this.email="";
        this.province="";
        this.city="";
        this.area="";
        this.address="";
        this.driverslicenseimg="";
        this.worklicenseimg="";
        this.supercargocardimg="";
        this.paypwd="";
        this.ttime=DateUtil.getCurrectTime();
    }

    /**
     * Takes name before username. paycard and paypwd become empty strings, but driverslicenseimg,
     * worklicenseimg, supercargocardimg and code are left null, whereas the three-argument form
     * sets those three image fields to empty strings.
     */
    public PersonalCertifiedRequestBean(String name,
                                        String username,
                                        String idcard,
                                        String licenseimg1,
                                        String licenseimg2,
                                        String licenseimg3,
                                        String tel,
                                        String email,
                                        String province,
                                        String city,
                                        String area,
                                        String address) {
        this.name = name;
        this.username = username;
        this.idcard = idcard;
        this.licenseimg1 = licenseimg1;
        this.licenseimg2 = licenseimg2;
        this.licenseimg3 = licenseimg3;
        this.tel = tel;
        this.paycard = "";
        this.email = email;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.paypwd="";
        this.ttime=DateUtil.getCurrectTime();
    }
    /**
     * Same as the twelve-argument form plus the three extra image fields, so only code stays null.
     * All fifteen parameters are Strings, so the compiler cannot catch two arguments passed in the
     * wrong order.
     */
    public PersonalCertifiedRequestBean(String name, String username, String idcard, String licenseimg1, String licenseimg2, String licenseimg3, String tel, String email, String province, String city, String area, String address, String driverslicenseimg, String worklicenseimg, String supercargocardimg) {
        this.name = name;
        this.username = username;
        this.idcard = idcard;
        this.licenseimg1 = licenseimg1;
        this.licenseimg2 = licenseimg2;
        this.licenseimg3 = licenseimg3;
        this.tel = tel;
        this.paycard = "";
        this.email = email;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.ttime=DateUtil.getCurrectTime();
        this.driverslicenseimg = driverslicenseimg;
        this.worklicenseimg = worklicenseimg;
        this.supercargocardimg = supercargocardimg;
        this.paypwd="";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getDriverslicenseimg() {
        return driverslicenseimg;
    }

    public void setDriverslicenseimg(String driverslicenseimg) {
        this.driverslicenseimg = driverslicenseimg;
    }

    public String getWorklicenseimg() {
        return worklicenseimg;
    }

    public void setWorklicenseimg(String worklicenseimg) {
        this.worklicenseimg = worklicenseimg;
    }

    public String getSupercargocardimg() {
        return supercargocardimg;
    }

    public void setSupercargocardimg(String supercargocardimg) {
        this.supercargocardimg = supercargocardimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * getIDCard and setIDCard read and write the same idcard field as getIdcard and setIdcard, so
     * either pair changes what the other returns. Accessor-based tools also see a second property
     * named IDCard that holds the same value.
     */
    public String getIDCard() {
        return idcard;
    }

    public void setIDCard(String IDCard) {
        this.idcard = IDCard;
    }

    public String getLicenseimg1() {
        return licenseimg1;
    }

    public void setLicenseimg1(String licenseimg1) {
        this.licenseimg1 = licenseimg1;
    }

    public String getLicenseimg2() {
        return licenseimg2;
    }

    public void setLicenseimg2(String licenseimg2) {
        this.licenseimg2 = licenseimg2;
    }

    public String getLicenseimg3() {
        return licenseimg3;
    }

    public void setLicenseimg3(String licenseimg3) {
        this.licenseimg3 = licenseimg3;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPaycard() {
        return paycard;
    }

    public void setPaycard(String paycard) {
        this.paycard = paycard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
