/*
 * Holds a reply listing loading and unloading records. For each side a record has tare, gross and
 * net weights plus photo references for the weigh ticket, seal and truck front. Fields prefixed cf
 * describe loading and dd describe unloading, declared in matching order, so each loading field
 * has an unloading counterpart.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class DelegateResponseBean {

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

        private String cfpzl; //装货皮重
        private String cfmzl; //装货毛重
        /**
         * Net weight is stored as its own value, not computed here from gross minus tare. For
         * example, gross 40 and tare 15 would give 25, but the getter returns whatever was stored.
         */
        private String cfjzl; //装货净重
        private String cfbdphoto; //装货磅单
        private String cfqfphoto; //装货铅封
        private String cfcarlianphoto; //装货车脸
        private String ddpzl; //卸货皮重
        private String ddmzl; //卸货毛重
        private String ddjzl; //卸货净重
        private String ddbdphoto; //卸货磅单
        private String ddqfphoto; //卸货铅封
        private String ddcarlianphoto; //卸货车脸

        public String getCfpzl() {
            return cfpzl;
        }

        public String getCfmzl() {
            return cfmzl;
        }

        public String getCfjzl() {
            return cfjzl;
        }

        public String getCfbdphoto() {
            return cfbdphoto;
        }

        public String getCfqfphoto() {
            return cfqfphoto;
        }

        public String getCfcarlianphoto() {
            return cfcarlianphoto;
        }

        public String getDdpzl() {
            return ddpzl;
        }

        public String getDdmzl() {
            return ddmzl;
        }

        public String getDdjzl() {
            return ddjzl;
        }

        public String getDdbdphoto() {
            return ddbdphoto;
        }

        public String getDdqfphoto() {
            return ddqfphoto;
        }

        public String getDdcarlianphoto() {
            return ddcarlianphoto;
        }
    }
}
