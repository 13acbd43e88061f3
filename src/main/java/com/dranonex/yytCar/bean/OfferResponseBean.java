/*
 * Holds a response made of an errcode string, a msg string and a list of ListBean entries, each a
 * flat record of fourteen string fields with plain accessors. No method parses or validates
 * anything, so a caller checks errcode and msg itself before reading list. Both levels implement
 * Serializable, so the response and its entries serialize together.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class OfferResponseBean implements Serializable{

    /**
     * errcode and msg are plain strings; success or failure is decided by whoever reads them, not
     * here.
     */
    private String errcode;
    private String msg;
    /**
     * list is null until setList runs, and getList hands back that same reference. Callers must
     * check for null, and any change they make to the list is seen by this object.
     */
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry implements Serializable because serializing the outer object writes every list
     * element too, and a non-serializable element would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String sclx;
        private String name;
        private String gzjl;
        /**
         * numberid, tid and ts are strings. Any numeric use requires parsing first, which throws
         * NumberFormatException on non-numeric text.
         */
        private String numberid;
        /**
         * ttime is stored exactly as set. No date format is applied or checked.
         */
        private String ttime;
        private String bz;
        private String fbtel;
        private String scaddress;
        private String xzfw;
        private String qzyx;
        private String zwlx;
        private String username;
        private String tid;
        private String ts;

        public String getSclx() {
            return sclx;
        }

        public void setSclx(String sclx) {
            this.sclx = sclx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGzjl() {
            return gzjl;
        }

        public void setGzjl(String gzjl) {
            this.gzjl = gzjl;
        }

        public String getNumberid() {
            return numberid;
        }

        public void setNumberid(String numberid) {
            this.numberid = numberid;
        }

        public String getTtime() {
            return ttime;
        }

        public void setTtime(String ttime) {
            this.ttime = ttime;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getFbtel() {
            return fbtel;
        }

        public void setFbtel(String fbtel) {
            this.fbtel = fbtel;
        }

        public String getScaddress() {
            return scaddress;
        }

        public void setScaddress(String scaddress) {
            this.scaddress = scaddress;
        }

        public String getXzfw() {
            return xzfw;
        }

        public void setXzfw(String xzfw) {
            this.xzfw = xzfw;
        }

        public String getQzyx() {
            return qzyx;
        }

        public void setQzyx(String qzyx) {
            this.qzyx = qzyx;
        }

        public String getZwlx() {
            return zwlx;
        }

        public void setZwlx(String zwlx) {
            this.zwlx = zwlx;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * ts, like every field here, starts null and changes only through its setter.
         */
        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
