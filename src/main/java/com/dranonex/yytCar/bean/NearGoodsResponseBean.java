/*
 * Holds a reply listing goods offers. Each offer carries the shipper, loading and arrival times,
 * unit price, origin and destination addresses with coordinates, product and hazard class, weight,
 * vehicle type and payment term. It also carries shortage terms, remarks, invoicing, status,
 * distance and match score. Those values have only getters. A second group of fields has setters
 * so they can be filled locally when taking an order: vehicle, driver, second person, deal method
 * and details.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class NearGoodsResponseBean {

    private String errcode;
    private String msg;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Implements Serializable so a selected entry, including any locally filled fields, can be
     * serialized as one object.
     */
    public static class ListBean implements Serializable {

        private String tid;
        private String username; //货主
        private String name;
        private String company;
        private String headimg;
        private String ctime; //装货时间
        private String dtime; //到货时间
        /**
         * jg is a unit price kept as text. A total such as 500 per unit times a weight of 30 gives
         * 15000 only after both jg and zl are parsed.
         */
        private String jg; //单价
        private String cprovince;
        private String ccity;
        private String carea;
        private String caddress;
        private String dprovince;
        private String dcity;
        private String darea;
        private String daddress;
        /**
         * latitude and longitude locate the origin, and the d-prefixed pair the destination,
         * matching the c and d address groups above.
         */
        private String latitude;
        private String longitude;
        private String dlatitude;
        private String dlongitude;
        private String product; //货物名称
        private String classno; //危险品类别
        private String zl; //重量
        private String cartype;
        private String zq; //账期
        /**
         * kds and kdjg come as a pair, a shortage amount and the price applied to it, and both are
         * text.
         */
        private String kds; //亏吨数
        private String kdjg; //亏吨价格
        private String bz;
        private String invoice; //开票
        private String status;
        /**
         * Nothing in this class derives juli or math from the coordinates or any other field; they
         * are returned as stored.
         */
        private String juli; //距离
        private String math; //匹配度
        /**
         * From carid down, every field has a setter. They start null and stay null until their
         * setters are called.
         */
        private String carid; //以下为抢单时本地填写
        /**
         * driver, driverid and drivertel name, identify and reach one person, and yyy, yyyid and
         * yyytel mirror that triple.
         */
        private String driver;
        private String driverid;
        private String drivertel;
        private String yyy;
        private String yyyid;
        private String yyytel;
        private String cjfs; //成交方式
        private String details;

        public String getTid() {
            return tid;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getCompany() {
            return company;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCtime() {
            return ctime;
        }

        public String getDtime() {
            return dtime;
        }

        public String getJg() {
            return jg;
        }

        public String getCprovince() {
            return cprovince;
        }

        public String getCcity() {
            return ccity;
        }

        public String getCarea() {
            return carea;
        }

        public String getCaddress() {
            return caddress;
        }

        public String getDprovince() {
            return dprovince;
        }

        public String getDcity() {
            return dcity;
        }

        public String getDarea() {
            return darea;
        }

        public String getDaddress() {
            return daddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDlatitude() {
            return dlatitude;
        }

        public String getDlongitude() {
            return dlongitude;
        }

        public String getProduct() {
            return product;
        }

        public String getClassno() {
            return classno;
        }

        public String getZl() {
            return zl;
        }

        public String getCartype() {
            return cartype;
        }

        public String getZq() {
            return zq;
        }

        public String getKds() {
            return kds;
        }

        public String getKdjg() {
            return kdjg;
        }

        public String getBz() {
            return bz;
        }

        public String getInvoice() {
            return invoice;
        }

        public String getStatus() {
            return status;
        }

        public String getJuli() {
            return juli;
        }

        public String getMath() {
            return math;
        }

        public String getCarid() {
            return carid;
        }

        /**
         * Setting carid does not touch the driver fields, so each choice must be set on its own.
         */
        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getDriver() {
            return driver;
        }

        /**
         * The three driver setters are independent: setting a name without its id leaves driverid
         * null.
         */
        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getDriverid() {
            return driverid;
        }

        public void setDriverid(String driverid) {
            this.driverid = driverid;
        }

        public String getDrivertel() {
            return drivertel;
        }

        public void setDrivertel(String drivertel) {
            this.drivertel = drivertel;
        }

        public String getYyy() {
            return yyy;
        }

        /**
         * The yyy triple follows the same rule, with each setter writing only its own field.
         */
        public void setYyy(String yyy) {
            this.yyy = yyy;
        }

        public String getYyyid() {
            return yyyid;
        }

        public void setYyyid(String yyyid) {
            this.yyyid = yyyid;
        }

        public String getYyytel() {
            return yyytel;
        }

        public void setYyytel(String yyytel) {
            this.yyytel = yyytel;
        }

        public String getCjfs() {
            return cjfs;
        }

        public void setCjfs(String cjfs) {
            this.cjfs = cjfs;
        }

        public String getDetails() {
            return details;
        }

        /**
         * details is free text stored as given, and nothing ties it to cjfs.
         */
        public void setDetails(String details) {
            this.details = details;
        }
    }
}
