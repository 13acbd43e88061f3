/*
 * Builds the current user's UtilBean by parsing the login response saved under the pref key
 * "util_bean". The latest location set through setUtilBean is laid over it. The helper is a lazily
 * created singleton, so the location survives across callers until it is replaced.
 */
package com.dranonex.yytCar.helper;

import android.content.Context;

import com.dranonex.yytCar.bean.UtilBean;
import com.dranonex.yytCar.util.GsonUtil;
import com.dranonex.yytCar.util.PrefUtil;

/**
 * 当前用户信息：登录返回（pref "util_bean"）加上最近一次定位
 */
public class LoginHelper {

    private static LoginHelper instance;
    private UtilBean location;// 定位得到的省市、经纬度

    /**
     * Synchronized so that two first callers on different threads still share one instance.
     */
    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public void setUtilBean(UtilBean utilBean) {
        // Only province, city, lat and lon are later taken from this bean.
        this.location = utilBean;
    }

    public UtilBean getUtilBean(Context context) {
        // The stored JSON is parsed on every call, so each caller gets a new object. When nothing
        // is stored, the default "{}" gives a bean with empty fields.
        UtilBean bean = GsonUtil.parseJson(PrefUtil.getString(context, "util_bean", "{}"), UtilBean.class);
        // Without a location, the stored values are returned unchanged.
        if (location != null) {
            bean.setProvince(location.getProvince());
            bean.setCity(location.getCity());
            bean.setLat(location.getLat());
            bean.setLon(location.getLon());
        }
        return bean;
    }
}
