/*
 * Reads an errcode and a list of places, each with a company, a combined jingweidu string and an
 * address; only getters exist.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class WashResponseBean {

    private String errcode;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String company;
        /**
         * Both coordinates arrive in one String, so any split into two numbers happens in the
         * caller.
         */
        private String jingweidu; //经纬度
        private String address;

        public String getCompany() {
            return company;
        }

        public String getJingweidu() {
            return jingweidu;
        }

        public String getAddress() {
            return address;
        }
    }
}
