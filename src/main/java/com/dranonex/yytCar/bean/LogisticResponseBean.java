/*
 * Holds a reply listing messages. Each entry has a tid, order id, confirmation type, two message
 * texts, a read flag, a time and an avatar. It also has the origin and destination city and area.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class LogisticResponseBean {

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

        private String tid;
        private String orderid;
        private String qrtype; //1待确认委托单
        private String message;
        private String mess;
        /**
         * isread is text such as True or False, not a boolean. A check therefore compares strings,
         * and case matters with equals.
         */
        private String isread; //True/False
        private String ttime;
        private String headimg;
        /**
         * ccity and carea give the origin, and dcity and darea the destination, following the c
         * and d prefixes used in NearGoodsResponseBean.
         */
        private String ccity;
        private String carea;
        private String dcity;
        private String darea;

        public String getTid() {
            return tid;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getQrtype() {
            return qrtype;
        }

        public String getMessage() {
            return message;
        }

        public String getMess() {
            return mess;
        }

        public String getIsread() {
            return isread;
        }

        public String getTtime() {
            return ttime;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCcity() {
            return ccity;
        }

        public String getCarea() {
            return carea;
        }

        public String getDcity() {
            return dcity;
        }

        public String getDarea() {
            return darea;
        }
    }
}
