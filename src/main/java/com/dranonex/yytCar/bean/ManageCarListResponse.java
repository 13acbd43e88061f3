/*
 * Models a response made of an errcode string, a msg string and a list of ListBean records, each a
 * flat set of string fields with matching getters and setters. Nothing here parses, validates or
 * checks these values: a caller reads errcode and msg itself and then walks the list. Both the
 * outer class and ListBean implement Serializable, so the whole response and its elements can go
 * through Java serialization as one object graph.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class ManageCarListResponse implements Serializable{

    /**
     * errcode is held as a String, not a number, so any test against an expected code must compare
     * text. Nothing here inspects it.
     */
    private String errcode;
    private String msg;
    /**
     * list stays null until setList is called. No empty list is created, so readers must handle
     * null before iterating.
     */
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * response.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is. A null argument leaves getList returning null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record of the list. It implements Serializable because serializing the outer response
     * also writes every element of list, which would throw NotSerializableException otherwise.
     */
    public static class ListBean implements Serializable{

        /**
         * carxsz2 and caryyz2 sit beside carxsz and caryyz as separate fields with their own
         * accessors. Setting one never touches its partner.
         */
        private String carxsz2;
        private String caryyz2;
        private String carxsz;
        private String caryyz;
        /**
         * Username starts with a capital letter, unlike most fields here. Its setter's parameter
         * has the same name and shadows the field, hence the this. prefix in the assignment.
         */
        private String Username;
        private String tid;
        private String number;
        private String license;
        private String cph;
        private String xsz;
        private String cartype;
        private String ttime;
        private String isdanger;
        private String dangeryyz;
        private String yyyz;
        private String sh;
        private String tboxid;
        private String tel;
        private String csize;
        private String ddlt;
        private String ystype;
        private String errreson;
        private String ISG;
        private String Gcph;
        private String Gbrand;
        private String Gzs;
        private String Gzh;
        private String depossit_bank;
        private String bankcard;
        private String IDcard_negative;
        private String driver;
        private String name;
        private String drivertel;
        private String sctel;
        /**
         * Latitude and Longitude are strings, so a caller must parse them before any arithmetic.
         * Double.parseDouble would throw on a null or non-numeric value.
         */
        private String Latitude;
        private String Longitude;
        /**
         * The tboxtravel_ fields for kms, speed and address are plain text too. No unit or format
         * is enforced on them here.
         */
        private String tboxtravel_kms;
        private String tboxtravel_speed;
        private String tboxtravel_address;

        public String getCarxsz2() {
            return carxsz2;
        }

        public void setCarxsz2(String carxsz2) {
            this.carxsz2 = carxsz2;
        }

        public String getCaryyz2() {
            return caryyz2;
        }

        public void setCaryyz2(String caryyz2) {
            this.caryyz2 = caryyz2;
        }

        public String getCarxsz() {
            return carxsz;
        }

        public void setCarxsz(String carxsz) {
            this.carxsz = carxsz;
        }

        public String getCaryyz() {
            return caryyz;
        }

        public void setCaryyz(String caryyz) {
            this.caryyz = caryyz;
        }


        /**
         * These accessors and the ones that follow only pass the reference in or out. No trimming,
         * null check or empty-string default takes place.
         */
        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDrivertel() {
            return drivertel;
        }

        public void setDrivertel(String drivertel) {
            this.drivertel = drivertel;
        }

        public String getSctel() {
            return sctel;
        }

        public void setSctel(String sctel) {
            this.sctel = sctel;
        }

        public String getTboxtravel_address() {
            return tboxtravel_address;
        }

        public void setTboxtravel_address(String tboxtravel_address) {
            this.tboxtravel_address = tboxtravel_address;
        }

        public String getTboxtravel_kms() {
            return tboxtravel_kms;
        }

        public void setTboxtravel_kms(String tboxtravel_kms) {
            this.tboxtravel_kms = tboxtravel_kms;
        }

        public String getTboxtravel_speed() {
            return tboxtravel_speed;
        }

        public void setTboxtravel_speed(String tboxtravel_speed) {
            this.tboxtravel_speed = tboxtravel_speed;
        }

        public String getLatitude() {
            return Latitude;
        }

        /**
         * The parameter is lowercase while the field is capitalized, so the unqualified assignment
         * reaches the field. If the parameter were named Latitude, this line would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        /**
         * Same pattern as setLatitude: the differing case of parameter and field is what lets the
         * unqualified assignment write the field.
         */
        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String Username) {
            this.Username = Username;
        }

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getXsz() {
            return xsz;
        }

        public void setXsz(String xsz) {
            this.xsz = xsz;
        }

        /**
         * getYyz and setYyz use the field yyz, which is declared just below them. Java allows
         * methods to refer to a field declared later in the class body.
         */
        public String getYyz() {
            return yyz;
        }

        public void setYyz(String yyz) {
            this.yyz = yyz;
        }

        private String yyz;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        /**
         * ttime is kept as whatever string was set. No date parsing or formatting happens here.
         */
        public String getTtime() {
            return ttime;
        }

        public void setTtime(String ttime) {
            this.ttime = ttime;
        }

        /**
         * isdanger is a String, not a boolean, so tests on it must compare text, and null means it
         * was never set.
         */
        public String getIsdanger() {
            return isdanger;
        }

        public void setIsdanger(String isdanger) {
            this.isdanger = isdanger;
        }

        public String getDangeryyz() {
            return dangeryyz;
        }

        public void setDangeryyz(String dangeryyz) {
            this.dangeryyz = dangeryyz;
        }

        public String getYyyz() {
            return yyyz;
        }

        public void setYyyz(String yyyz) {
            this.yyyz = yyyz;
        }

        public String getSh() {
            return sh;
        }

        public void setSh(String sh) {
            this.sh = sh;
        }

        public String getTboxid() {
            return tboxid;
        }

        public void setTboxid(String tboxid) {
            this.tboxid = tboxid;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCsize() {
            return csize;
        }

        public void setCsize(String csize) {
            this.csize = csize;
        }

        public String getDdlt() {
            return ddlt;
        }

        public void setDdlt(String ddlt) {
            this.ddlt = ddlt;
        }

        public String getYstype() {
            return ystype;
        }

        public void setYstype(String ystype) {
            this.ystype = ystype;
        }

        public String getErrreson() {
            return errreson;
        }

        public void setErrreson(String errreson) {
            this.errreson = errreson;
        }

        /**
         * ISG and the G-prefixed fields Gcph, Gbrand, Gzs and Gzh keep their capitalized names.
         * Their accessors mirror those names exactly, for example getISG and setGcph.
         */
        public String getISG() {
            return ISG;
        }

        public void setISG(String ISG) {
            this.ISG = ISG;
        }

        public String getGcph() {
            return Gcph;
        }

        public void setGcph(String Gcph) {
            this.Gcph = Gcph;
        }

        public String getGbrand() {
            return Gbrand;
        }

        public void setGbrand(String Gbrand) {
            this.Gbrand = Gbrand;
        }

        public String getGzs() {
            return Gzs;
        }

        public void setGzs(String Gzs) {
            this.Gzs = Gzs;
        }

        public String getGzh() {
            return Gzh;
        }

        public void setGzh(String Gzh) {
            this.Gzh = Gzh;
        }

        /**
         * The accessor names keep the field's underscore and spelling as they stand, so callers
         * must use getDepossit_bank and setDepossit_bank exactly as written.
         */
        public String getDepossit_bank() {
            return depossit_bank;
        }

        public void setDepossit_bank(String depossit_bank) {
            this.depossit_bank = depossit_bank;
        }

        public String getBankcard() {
            return bankcard;
        }

        public void setBankcard(String bankcard) {
            this.bankcard = bankcard;
        }

        /**
         * Like every other field, IDcard_negative is stored and returned without any check, and
         * passing null clears it.
         */
        public String getIDcard_negative() {
            return IDcard_negative;
        }

        public void setIDcard_negative(String IDcard_negative) {
            this.IDcard_negative = IDcard_negative;
        }
    }
}
