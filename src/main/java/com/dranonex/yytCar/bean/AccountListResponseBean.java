/*
 * Read-only response with msg and a list of ListBean entries, each holding xm, je and ttime as
 * strings. AccountAdapter reads this list and passes ttime to DateUtil for display.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class AccountListResponseBean {

    private String msg;
    private List<ListBean> list;

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String xm; //项目
        private String je; //金额
        private String ttime;

        public String getXm() {
            return xm;
        }

        public String getJe() {
            return je;
        }

        public String getTtime() {
            return ttime;
        }
    }
}
