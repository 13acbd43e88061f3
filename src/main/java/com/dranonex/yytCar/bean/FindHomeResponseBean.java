/*
 * Holds a reply listing products, each with a picture URL, description, sale price, original price
 * and monthly sales.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class FindHomeResponseBean {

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

    public static class ListBean {

        private String picurl;
        private String ms; //描述
        /**
         * Prices are Strings. A discount such as original 100 and sale 80 needs both parsed before
         * subtracting to get 20.
         */
        private String xsjg; //销售价
        private String hyjg; //原价
        private String sl; //月销量

        public String getPicurl() {
            return picurl;
        }

        public String getMs() {
            return ms;
        }

        public String getXsjg() {
            return xsjg;
        }

        public String getHyjg() {
            return hyjg;
        }

        public String getSl() {
            return sl;
        }
    }
}
