/*
 * Holds one decoded order-list reply: an errcode and msg pair plus a list of ListBean records, one
 * per order. Every value, including times and coordinates, is kept as a raw String, so callers
 * must parse or compare the text themselves. Both the outer class and ListBean implement
 * Serializable, so the whole reply can go through Java serialization as long as the List stored in
 * it is itself serializable. Nothing is computed here. Each getter returns exactly what was last
 * stored, by the matching setter or by whatever filled the fields, and any field never filled
 * stays null.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListResponseBean implements Serializable{
	/**
	 * errcode is text, not a number, so a status check has to compare strings. A reply without
	 * this value leaves it null, and calling equals on a null errcode throws a
	 * NullPointerException.
	 */
	private String errcode;
	private String msg;
	/**
	 * Stays null until setList runs, so an empty list and a missing list are different states, and
	 * loops should check for null before iterating.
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

	/**
	 * Returns the stored list itself, so adding or removing items through the result changes this
	 * bean's contents.
	 */
	public List<ListBean> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list by reference rather than copying it, so later changes the caller
	 * makes to that list show up here too.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * One order record. It is declared static, so instances need no enclosing
	 * OrderListResponseBean and can be created on their own. It holds only String fields, each
	 * with a plain getter and setter and no checks, so empty, null or malformed text passes
	 * straight through.
	 */
	public static class ListBean implements Serializable{
		private String username;
		private String orderid;
		private String status;
		/**
		 * ctime, starttime, comfirmtime, endtime and the other time fields are unparsed strings.
		 * Sorting or comparing them by time needs parsing by the caller, and their format is
		 * whatever the code filling the bean supplies.
		 */
		private String ctime;
		private String starttime;
		private String comfirmtime;
		private String endtime;
		private String bz;
		private String bzgg;
		/**
		 * dname through dlongitude form one group with a d prefix. cname, ctel, cunit, caddress,
		 * cprovince, ccity and carea form a parallel group with a c prefix. When a field is added
		 * to one group, check whether the other group needs the same field.
		 */
		private String dname;
		private String dtel;
		private String dunit;
		private String daddress;
		private String dprovince;
		private String dcity;
		private String darea;
		private String dlatitude;
		private String dlongitude;
		private String carea;
		private String product;
		private String caddress;
		private String ccity;
		private String cjfs;
		private String cname;
		private String cprovince;
		private String ctel;
		private String cunit;
		private String jg;
		private String kd;
		private String kdjg;
		/**
		 * latitude and longitude have no c prefix, unlike dlatitude and dlongitude. They are
		 * strings, so handle null or empty text before parsing them into numbers.
		 */
		private String latitude;
		private String longitude;
		private String name;
		private String classno;
		private String pf;
		private String cartype;
		private String cph;
		private String zl;
		private String sctel;
		private String img;
		private String updatecs;
		private String sctime;
		private String dtime;
		private String number;
		private String company;
		private String ttime;
		private String tid;
		private String tboxid;  //运送方式
		private String gz;   //行程及到达时间
		private String sfkd;   //是否需要开单
		private String sjname;   //司机姓名
		private String sjtel;   //司机电话
		private String yyyname;   //业务员姓名
		private String yyytel; //业务员电话
		private String yjg;

		/**
		 * sjusername and yyyusername sit beside sjname/sjtel and yyyname/yyytel but are separate
		 * fields. Setting one member of such a pair leaves the other untouched.
		 */
		private String headimg;
		private String sjusername;
		private String yyyusername;


		private String  sfss;
		private String  sfpl;//是否已评论
		private String  zq;//周期
		private String  kds;


		/**
		 * The accessors below are not in declaration order, so find a field's getter and setter by
		 * name rather than by position when editing.
		 */
		public String getSjusername() {
			return sjusername;
		}

		public void setSjusername(String sjusername) {
			this.sjusername = sjusername;
		}

		public String getYyyusername() {
			return yyyusername;
		}

		public void setYyyusername(String yyyusername) {
			this.yyyusername = yyyusername;
		}

		public String getHeadimg() {
			return headimg;
		}

		public void setHeadimg(String headimg) {
			this.headimg = headimg;
		}

		public String getStarttime() {
			return starttime;
		}

		public void setStarttime(String starttime) {
			this.starttime = starttime;
		}

		public String getKds() {
			return kds;
		}

		public void setKds(String kds) {
			this.kds = kds;
		}

		public String getKdjg() {
			return kdjg;
		}

		public void setKdjg(String kdjg) {
			this.kdjg = kdjg;
		}

		public String getSfpl() {
			return sfpl;
		}

		public void setSfpl(String sfpl) {
			this.sfpl = sfpl;
		}

		public String getSfss() {
			return sfss;
		}

		public void setSfss(String sfss) {
			this.sfss = sfss;
		}

		public String getSjname() {
			return sjname;
		}

		public void setSjname(String sjname) {
			this.sjname = sjname;
		}

		public String getSjtel() {
			return sjtel;
		}

		public void setSjtel(String sjtel) {
			this.sjtel = sjtel;
		}

		public String getYyyname() {
			return yyyname;
		}

		public void setYyyname(String yyyname) {
			this.yyyname = yyyname;
		}

		public String getYyytel() {
			return yyytel;
		}

		public void setYyytel(String yyytel) {
			this.yyytel = yyytel;
		}

		public String getYjg() {
			return yjg;
		}

		public void setYjg(String yjg) {
			this.yjg = yjg;
		}

		public String getZq() {
			return zq;
		}

		public void setZq(String zq) {
			this.zq = zq;
		}

		public String getSctel() {
			return sctel;
		}

		public void setSctel(String sctel) {
			this.sctel = sctel;
		}

		public String getSfkd() {
			return sfkd;
		}

		public void setSfkd(String sfkd) {
			this.sfkd = sfkd;
		}

		public String getKd() {
			return kd;
		}

		public void setKd(String kd) {
			this.kd = kd;
		}

		public String getUpdatecs() {
			return updatecs;
		}

		public void setUpdatecs(String updatecs) {
			this.updatecs = updatecs;
		}

		public String getSctime() {
			return sctime;
		}

		public void setSctime(String sctime) {
			this.sctime = sctime;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getDlatitude() {
			return dlatitude;
		}

		public void setDlatitude(String dlatitude) {
			this.dlatitude = dlatitude;
		}

		public String getDlongitude() {
			return dlongitude;
		}

		public void setDlongitude(String dlongitude) {
			this.dlongitude = dlongitude;
		}

		/**
		 * The getter and setter keep the spelling comfirmtime, so tools that derive property names
		 * from accessors see comfirmtime. A rename must change the field and both methods
		 * together.
		 */
		public String getComfirmtime() {
			return comfirmtime;
		}

		public void setComfirmtime(String comfirmtime) {
			this.comfirmtime = comfirmtime;
		}

		public String getEndtime() {
			return endtime;
		}

		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}

		public String getTboxid() {
			return tboxid;
		}

		public void setTboxid(String tboxid) {
			this.tboxid = tboxid;
		}

		public String getTid() {
			return tid;
		}

		public void setTid(String tid) {
			this.tid = tid;
		}

		public String getGz() {
			return gz;
		}

		public void setGz(String gz) {
			this.gz = gz;
		}

		public String getNumber() {
			return number;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public String getCompany() {
			return company;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public String getTtime() {
			return ttime;
		}

		public void setTtime(String ttime) {
			this.ttime = ttime;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPf() {
			return pf;
		}

		public void setPf(String pf) {
			this.pf = pf;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getCph() {
			return cph;
		}

		public void setCph(String cph) {
			this.cph = cph;
		}

		public String getClassno() {
			return classno;
		}

		public void setClassno(String classno) {
			this.classno = classno;
		}

		public String getDtel() {
			return dtel;
		}

		public void setDtel(String dtel) {
			this.dtel = dtel;
		}

		public String getDunit() {
			return dunit;
		}

		public void setDunit(String dunit) {
			this.dunit = dunit;
		}

		public String getDname() {
			return dname;
		}

		public void setDname(String dname) {
			this.dname = dname;
		}

		public String getCtel() {
			return ctel;
		}

		public void setCtel(String ctel) {
			this.ctel = ctel;
		}

		public String getCunit() {
			return cunit;
		}

		public void setCunit(String cunit) {
			this.cunit = cunit;
		}

		public String getCname() {
			return cname;
		}

		public void setCname(String cname) {
			this.cname = cname;
		}

		public String getBzgg() {
			return bzgg;
		}

		public void setBzgg(String bzgg) {
			this.bzgg = bzgg;
		}

		public String getCtime() {
			return ctime;
		}

		public void setCtime(String ctime) {
			this.ctime = ctime;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getBz() {
			return bz;
		}

		public void setBz(String bz) {
			this.bz = bz;
		}

		public String getDaddress() {
			return daddress;
		}

		public void setDaddress(String daddress) {
			this.daddress = daddress;
		}

		public String getCaddress() {
			return caddress;
		}

		public void setCaddress(String caddress) {
			this.caddress = caddress;
		}

		public String getCprovince() {
			return cprovince;
		}

		public void setCprovince(String cprovince) {
			this.cprovince = cprovince;
		}

		public String getDarea() {
			return darea;
		}

		public void setDarea(String darea) {
			this.darea = darea;
		}

		public String getProduct() {
			return product;
		}

		public void setProduct(String product) {
			this.product = product;
		}

		public String getJg() {
			return jg;
		}

		public void setJg(String jg) {
			this.jg = jg;
		}

		public String getCcity() {
			return ccity;
		}

		public void setCcity(String ccity) {
			this.ccity = ccity;
		}

		public String getDcity() {
			return dcity;
		}

		public void setDcity(String dcity) {
			this.dcity = dcity;
		}

		public String getDprovince() {
			return dprovince;
		}

		public void setDprovince(String dprovince) {
			this.dprovince = dprovince;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getDtime() {
			return dtime;
		}

		public void setDtime(String dtime) {
			this.dtime = dtime;
		}

		public String getCjfs() {
			return cjfs;
		}

		public void setCjfs(String cjfs) {
			this.cjfs = cjfs;
		}

		public String getCarea() {
			return carea;
		}

		public void setCarea(String carea) {
			this.carea = carea;
		}

		public String getCartype() {
			return cartype;
		}

		public void setCartype(String cartype) {
			this.cartype = cartype;
		}

		public String getZl() {
			return zl;
		}

		public void setZl(String zl) {
			this.zl = zl;
		}

		/**
		 * orderid is a String like every other field, so compare order ids with equals, not ==,
		 * because two equal ids can be different String objects.
		 */
		public String getOrderid() {
			return orderid;
		}

		public void setOrderid(String orderid) {
			this.orderid = orderid;
		}
	}
}
