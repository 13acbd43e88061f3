/*
 * Models a reply that carries errcode and msg together with a list of published job entries, each
 * of which may hold its own list of route entries (SclxBean). The types nest three levels deep,
 * from the top bean to ListBean to SclxBean, and all three implement Serializable so the whole
 * graph can go through Java serialization. Every field is a String or a List, set only through
 * setters. There is no constructor besides the default, so an instance starts with every field
 * null.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘 - 发布列表 - 响应参数
 */

public class CarPublishJobListResponseBean implements Serializable{

    /**
     * errcode : 200
     * msg : ok
     */

    private String errcode;
    private String msg;
    /**
     * list stays null until setList is called, so callers must handle null as well as an empty
     * list. The List implementation stored here must itself be serializable for the outer object
     * to serialize.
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
     * One published job entry. It implements Serializable because Java serialization of the outer
     * bean fails with NotSerializableException if any reachable object does not, and list holds
     * ListBean instances.
     */
    public static class ListBean implements Serializable{

        /**
         * tid : 1
         * name : 1
         * zwlx : 1
         * zpyx : 2
         * xzfw : 已阅
         * scaddress : 1
         * ttime : 52
         */
        private String txuser;
        private String zprs;
        private String tid;
        private String name;
        private String zwlx;
        private String zpyx;
        private String xzfw;
        private String scaddress;
        private String ttime;
        private String username;
        private String fbtel;
        private String bz;

        /**
         * ts, numberid and fbid have no counterpart in the example listed above; like the other
         * fields, they are plain strings stored as given by their setters.
         */
        private String ts;

        private String numberid;

        private String fbid;

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getTxuser() {
            return txuser;
        }

        public void setTxuser(String txuser) {
            this.txuser = txuser;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZwlx() {
            return zwlx;
        }

        public void setZwlx(String zwlx) {
            this.zwlx = zwlx;
        }

        public String getZpyx() {
            return zpyx;
        }

        public void setZpyx(String zpyx) {
            this.zpyx = zpyx;
        }

        public String getXzfw() {
            return xzfw;
        }

        public void setXzfw(String xzfw) {
            this.xzfw = xzfw;
        }

        public String getScaddress() {
            return scaddress;
        }

        public void setScaddress(String scaddress) {
            this.scaddress = scaddress;
        }

        public String getTtime() {
            return ttime;
        }

        public void setTtime(String ttime) {
            this.ttime = ttime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFbtel() {
            return fbtel;
        }

        public void setFbtel(String fbtel) {
            this.fbtel = fbtel;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getTid() {
            return tid;
        }

        public String getFbid() {
            return fbid;
        }

        public void setFbid(String fbid) {
            this.fbid = fbid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getNumberid() {
            return numberid;
        }

        public void setNumberid(String numberid) {
            this.numberid = numberid;
        }

        public String getZprs() {
            return zprs;
        }

        public void setZprs(String zprs) {
            this.zprs = zprs;
        }

        /**
         * sclx is declared after the accessors but behaves like any other field: it is null until
         * setSclx, and every SclxBean in it must be serializable too.
         */
        private List<SclxBean> sclx;

        public List<SclxBean> getSclx() {
            return sclx;
        }

        public void setSclx(List<SclxBean> sclx) {
            this.sclx = sclx;
        }

        /**
         * Start and end of one route segment for an entry, each given as a place string plus a
         * free address string. It uses the same four field names as AddAlwaysRunRequestBean but is
         * a separate, serializable type with no constructor of its own.
         */
        public static class SclxBean implements Serializable{

            private String cfsheng;

            private String cfaddress;
            private String ddsheng;
            private String ddaddress;

            public String getCfsheng() { return cfsheng; }

            public void setCfsheng(String cfsheng) { this.cfsheng = cfsheng; }

            public String getCfaddress() { return cfaddress; }

            public void setCfaddress(String cfaddress) { this.cfaddress = cfaddress; }
            public String getDdsheng() { return ddsheng; }

            public void setDdsheng(String ddsheng) { this.ddsheng = ddsheng; }

            public String getDdaddress() { return ddaddress; }

            public void setDdaddress(String ddaddress) { this.ddaddress = ddaddress; }

        }

    }
}
