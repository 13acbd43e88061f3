/*
 * Holds a reply listing people, each with avatar, name, phone, work requirements and day count.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class MyCarDriverResponseBean {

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

        private String headimg;
        private String name;
        private String tel;
        private String gzyq; //工作要求
        /**
         * ts is a String. Comparing day counts such as 9 and 10 as text would put 10 first, so
         * parse them before comparing.
         */
        private String ts; //天数

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getGzyq() {
            return gzyq;
        }

        public String getTs() {
            return ts;
        }
    }
}
