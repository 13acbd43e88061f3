/*
 * Holds a reply listing drivers and escorts, each with tid, name, phone, role, status and
 * availability type. The entries implement Serializable, while the outer reply does not.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class DriverListResponseBean {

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

    public static class ListBean implements Serializable {

        private String tid;
        private String name;
        private String sjusername; //手机号
        private String career; //司机/押运员
        private String status;
        /**
         * Availability is kept apart from status. Per its note, 0 means available, and since both
         * are Strings the check is a text comparison.
         */
        private String type; //0可用

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getSjusername() {
            return sjusername;
        }

        public String getCareer() {
            return career;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
