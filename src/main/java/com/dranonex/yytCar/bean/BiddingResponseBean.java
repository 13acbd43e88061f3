/*
 * Response with errcode, msg and a list of entries, each giving a name, a je quote and a ttime.
 * The quote is a string, so comparing two quotes needs parsing; as text "100" sorts before "20".
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class BiddingResponseBean {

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

        private String name;
        private String je; //报价
        private String ttime;

        public String getName() {
            return name;
        }

        public String getJe() {
            return je;
        }

        public String getTtime() {
            return ttime;
        }
    }
}
