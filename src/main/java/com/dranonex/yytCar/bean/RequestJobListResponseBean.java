/*
 * Maps a list reply made of an errcode, a msg and a list of entries, each entry exposing only
 * getters for its String fields. Nothing in either class assigns a field, so all values, including
 * the list itself, are null unless filled from outside. Only the entry type is Serializable, so
 * single entries can be stored or handed on without the outer reply.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class RequestJobListResponseBean {

    private String errcode;
    private String msg;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May return null when no list was filled, so check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field is a String, including age, ts and numberid, so any numeric use needs parsing by
     * the caller, and an absent field reads as null.
     */
    public static class ListBean implements Serializable {

        private String username; //求职人
        private String name;
        private String fbtel;
        private String zwlx; //职位类型
        private String qzyx; //求职意向
        private String xzfw; //薪资范围
        private String cynx; //从业年限
        private String age;
        private String scaddress; //上车地点
        private String sclx; //路线
        private String gzjl; //工作经历
        private String ts; //天数
        private String numberid;
        private String ttime;

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getFbtel() {
            return fbtel;
        }

        public String getZwlx() {
            return zwlx;
        }

        public String getQzyx() {
            return qzyx;
        }

        public String getXzfw() {
            return xzfw;
        }

        public String getCynx() {
            return cynx;
        }

        public String getAge() {
            return age;
        }

        public String getScaddress() {
            return scaddress;
        }

        public String getSclx() {
            return sclx;
        }

        public String getGzjl() {
            return gzjl;
        }

        public String getTs() {
            return ts;
        }

        public String getNumberid() {
            return numberid;
        }

        public String getTtime() {
            return ttime;
        }
    }
}
