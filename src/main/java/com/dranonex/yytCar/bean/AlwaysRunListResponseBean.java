/*
 * Response carrying errcode and a list of Serializable route entries. Each entry has a tid plus
 * sheng/address pairs for departure and arrival. These pairs have the same shape that
 * AlwaysChildAdapter collapses to one value when both halves are equal.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class AlwaysRunListResponseBean {

    private String errcode;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String tid;
        private String cfsheng; //出发省
        private String cfaddress; //出发市
        private String ddsheng; //到达省
        private String ddaddress; //到达市

        public String getTid() {
            return tid;
        }

        public String getCfsheng() {
            return cfsheng;
        }

        public String getCfaddress() {
            return cfaddress;
        }

        public String getDdsheng() {
            return ddsheng;
        }

        public String getDdaddress() {
            return ddaddress;
        }
    }
}
