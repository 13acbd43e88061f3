/*
 * Holds a reply listing history entries, each pairing a yyd amount with a time and an item.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class HistoryResponseBean {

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

        /**
         * The amount is a String, so summing entries, for example 10 and 5 into 15, needs parsing
         * first.
         */
        private String yyd; //亿运豆
        private String ttime;
        private String xm; //项目

        public String getYyd() {
            return yyd;
        }

        public String getTtime() {
            return ttime;
        }

        public String getXm() {
            return xm;
        }
    }
}
