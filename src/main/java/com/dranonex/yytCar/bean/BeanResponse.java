/*
 * Response with errcode, msg, the totals wdyyd and wdydz, and a list of entries each holding
 * headimg, name and yyd. Every value is a string, including the totals and each yyd. Sorting or
 * summing them needs parsing first, because as text "10" sorts before "9".
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class BeanResponse {

    private String errcode;
    private String msg;
    private String wdyyd; //我的亿运豆
    private String wdydz; //我的运力值
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getWdyyd() {
        return wdyyd;
    }

    public String getWdydz() {
        return wdydz;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String headimg;
        private String name;
        private String yyd;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getYyd() {
            return yyd;
        }
    }
}
