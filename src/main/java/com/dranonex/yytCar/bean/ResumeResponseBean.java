/*
 * Holds a reply made of errcode, msg and a list of ListBean records, all kept as Strings. Both
 * classes implement Serializable, so a reply can go through Java serialization as long as the List
 * stored in it is serializable. Fields that are never filled stay null.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeResponseBean implements Serializable{

	private String errcode;
	private String msg;
	/**
	 * getList returns this same reference, so editing the result edits the bean. A reply without a
	 * list leaves it null, and callers must check for that before iterating.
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
	 * Its field names match RequestJobBean's, except that code is absent and numberid is added.
	 * Unlike RequestJobBean, ts and tid here have getters and setters. No accessor checks its
	 * input.
	 */
	public static class ListBean implements Serializable{
		private String username;
		private String bz;
		private String zwlx;
		private String qzyx;
		private String fbtel;
		private String ttime;
		private String istrue;
		private String xzfw;
		private String tid;
		private String scaddress;
		private String cynx;
		private String age;
		private String gzjl;
		private String name;
		/**
		 * numberid is separate from tid, and within this class only setNumberid changes it.
		 */
		private String numberid;
		private String jlname;
		private String sclx;
		private String ts;

		public String getIstrue() {
			return istrue;
		}

		public void setIstrue(String istrue) {
			this.istrue = istrue;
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

		public void setTid(String tid) {
			this.tid = tid;
		}

		public String getNumberid() {
			return numberid;
		}

		public void setNumberid(String numberid) {
			this.numberid = numberid;
		}

		public String getAge() {
			return age;
		}

		public void setAge(String age) {
			this.age = age;
		}

		public String getGzjl() {
			return gzjl;
		}

		public void setGzjl(String gzjl) {
			this.gzjl = gzjl;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getJlname() {
			return jlname;
		}

		public void setJlname(String jlname) {
			this.jlname = jlname;
		}

		public String getCynx() {
			return cynx;
		}

		public void setCynx(String cynx) {
			this.cynx = cynx;
		}

		public String getSclx() {
			return sclx;
		}

		public void setSclx(String sclx) {
			this.sclx = sclx;
		}

		public String getTs() {
			return ts;
		}

		public void setTs(String ts) {
			this.ts = ts;
		}

	}
}
