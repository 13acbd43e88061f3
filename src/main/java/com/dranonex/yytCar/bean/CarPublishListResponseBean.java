/*
 * Response whose list holds vehicle entries: tid, carid, cph, cartype, gzs, price, bz and
 * starttime, followed by two location groups and two crew slots. Every field is a String with a
 * getter only. ListBean is Serializable, so a whole entry can be handed to another page in an
 * Intent extra.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class CarPublishListResponseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String tid;
        private String carid;
        private String cph;
        private String cartype;
        private String gzs; //载重
        /**
         * price and gzs are text, so any arithmetic or comparison on them needs parsing first.
         */
        private String price; //运价
        private String bz;
        private String starttime;
        /**
         * First location group: cprovince, ccity, carea and caddress, followed by address,
         * latitude and longitude. The d-prefixed group below mirrors it, with its own dlatitude
         * and dlongitude.
         */
        private String cprovince;
        private String ccity;
        private String carea;
        private String caddress;
        private String address;
        /**
         * Coordinates arrive as strings. Parse them before computing distances; a malformed value
         * fails only at parse time.
         */
        private String latitude;
        private String longitude;
        private String dprovince;
        private String dcity;
        private String darea;
        private String daddress;
        private String dlatitude;
        private String dlongitude;
        /**
         * driver and yyuser hold tids, and each is followed by a name and username pair: sjname
         * and sjusername for driver, yyyname and yyyusername for yyuser.
         */
        private String driver; //司机tid
        private String sjname;
        private String sjusername;
        private String yyuser; //押运员tid
        private String yyyname;
        private String yyyusername;

        public String getTid() {
            return tid;
        }

        public String getCarid() {
            return carid;
        }

        public String getCph() {
            return cph;
        }

        public String getCartype() {
            return cartype;
        }

        public String getGzs() {
            return gzs;
        }

        public String getPrice() {
            return price;
        }

        public String getBz() {
            return bz;
        }

        public String getStarttime() {
            return starttime;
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

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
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

        public String getDlatitude() {
            return dlatitude;
        }

        public String getDlongitude() {
            return dlongitude;
        }

        public String getDriver() {
            return driver;
        }

        public String getSjname() {
            return sjname;
        }

        public String getSjusername() {
            return sjusername;
        }

        public String getYyuser() {
            return yyuser;
        }

        public String getYyyname() {
            return yyyname;
        }

        public String getYyyusername() {
            return yyyusername;
        }
    }
}
