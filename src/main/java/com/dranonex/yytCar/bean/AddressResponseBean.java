/*
 * Holds only the nested ListBean, an address record with province, city, area and address plus
 * latitude and longitude as strings. Unlike the other response beans here, ListBean has setters as
 * well as getters and implements Serializable. It can therefore be built or edited locally and
 * passed between pages in an Intent extra.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;

public class AddressResponseBean {

    public static class ListBean implements Serializable {

        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Coordinates are kept as strings, so they must be converted before any numeric use. A
         * malformed value fails only at that conversion.
         */
        private String latitude;
        private String longitude;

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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
