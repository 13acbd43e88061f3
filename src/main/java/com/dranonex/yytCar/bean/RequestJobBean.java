/*
 * Carries a set of String fields for a request, built through one of two constructors that differ
 * only in whether tid is given. Both constructors set bz to an empty string and stamp ttime with
 * DateUtil.getCurrectTime(). They leave age and code null for the setters to fill.
 */
package com.dranonex.yytCar.bean;

import com.dranonex.yytCar.util.DateUtil;

public class RequestJobBean {
    private String username;
    private String jlname;
    private String name;
    private String fbtel;
    private String zwlx;
    private String qzyx;
    private String xzfw;
    private String cynx;
    /**
     * No constructor takes an age, so it stays null unless setAge is called after construction.
     */
    private String age;
    private String scaddress;
    private String sclx;
    private String gzjl;
    private String bz;
    /**
     * ttime records the construction time, not the send time, and setTtime overrides it.
     */
    private String ttime;
    private String code;
    private String istrue;
    /**
     * ts and tid are set only through the constructors, because this class has no getter or setter
     * for them.
     */
    private String ts;
    private String tid;


    /**
     * Leaves tid null. The thirteen String parameters have a fixed order, so a swapped argument
     * compiles and is stored in the wrong field. bz is always set to an empty string here, and
     * ttime records the construction time.
     */
    public RequestJobBean(String username, String jlname, String name, String fbtel, String zwlx, String qzyx, String xzfw, String cynx, String scaddress, String sclx, String gzjl, String istrue,String ts) {
        this.username = username;
        this.jlname = jlname;
        this.name = name;
        this.fbtel = fbtel;
        this.zwlx = zwlx;
        this.qzyx = qzyx;
        this.xzfw = xzfw;
        this.cynx = cynx;
        this.scaddress = scaddress;
        this.sclx = sclx;
        this.gzjl = gzjl;
        this.istrue=istrue;
        this.bz="";
        this.ts=ts;
        this.ttime=DateUtil.getCurrectTime();
    }

    /**
     * Same as the thirteen-argument form, with tid added as the last parameter. The order of the
     * assignments inside does not matter, because no field is derived from another.
     */
    public RequestJobBean(String username, String jlname, String name, String fbtel, String zwlx, String qzyx, String xzfw, String cynx, String scaddress, String sclx, String gzjl, String istrue,String ts,String tid) {
        this.username = username;
        this.jlname = jlname;
        this.name = name;
        this.fbtel = fbtel;
        this.zwlx = zwlx;
        this.qzyx = qzyx;
        this.xzfw = xzfw;
        this.cynx = cynx;
        this.scaddress = scaddress;
        this.sclx = sclx;
        this.gzjl = gzjl;
        this.istrue=istrue;
        this.ts=ts;
        this.tid=tid;
        this.bz="";
        this.ttime=DateUtil.getCurrectTime();
    }

    public String getIstrue() {
        return istrue;
    }

    public void setIstrue(String istrue) {
        this.istrue = istrue;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getJlname() {
        return jlname;
    }

    public void setJlname(String jlname) {
        this.jlname = jlname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFbtel() {
        return fbtel;
    }

    public void setFbtel(String fbtel) {
        this.fbtel = fbtel;
    }

    public String getZwlx() {
        return zwlx;
    }

    public void setZwlx(String zwlx) {
        this.zwlx = zwlx;
    }

    public String getQzyx() {
        return qzyx;
    }

    public void setQzyx(String qzyx) {
        this.qzyx = qzyx;
    }

    public String getXzfw() {
        return xzfw;
    }

    public void setXzfw(String xzfw) {
        this.xzfw = xzfw;
    }

    public String getCynx() {
        return cynx;
    }

    public void setCynx(String cynx) {
        this.cynx = cynx;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getScaddress() {
        return scaddress;
    }

    public void setScaddress(String scaddress) {
        this.scaddress = scaddress;
    }

    public String getSclx() {
        return sclx;
    }

    public void setSclx(String sclx) {
        this.sclx = sclx;
    }

    public String getGzjl() {
        return gzjl;
    }

    public void setGzjl(String gzjl) {
        this.gzjl = gzjl;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
