/*
 * Wraps one serializable recruitment entry, ListBean, with its publisher, position type, intent,
 * salary range, headcount, boarding place, usual routes and day count. The outer class has no
 * fields of its own, so only the nested type carries data, read through getters.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class CzType16ResponseBean {

    /**
     * Implements Serializable. Its route list reuses the SclxBean type nested in
     * CarPublishJobListResponseBean.ListBean, so both beans share one route element shape.
     */
    public static class ListBean implements Serializable {

        private String tid;
        private String fbid; //招聘tid
        private String username; //发布人
        private String name;
        private String fbtel;
        private String zwlx; //职位类型
        private String zpyx; //招聘意向
        private String xzfw; //薪资范围
        private String zprs; //招聘人数
        private String scaddress; //上车地点
        private List<CarPublishJobListResponseBean.ListBean.SclxBean> sclx; //常跑路线
        private String bz;
        /**
         * The day count is text, so any arithmetic on it needs parsing first.
         */
        private String ts; //天数
        private String numberid;
        private String ttime;

        public String getTid() {
            return tid;
        }

        public String getFbid() {
            return fbid;
        }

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

        public String getZpyx() {
            return zpyx;
        }

        public String getXzfw() {
            return xzfw;
        }

        public String getZprs() {
            return zprs;
        }

        public String getScaddress() {
            return scaddress;
        }

        public List<CarPublishJobListResponseBean.ListBean.SclxBean> getSclx() {
            return sclx;
        }

        public String getBz() {
            return bz;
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
