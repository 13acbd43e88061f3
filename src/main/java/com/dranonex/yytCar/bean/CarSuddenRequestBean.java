/*
 * Wraps a single tboxid string, set by the constructor and replaceable through the setter; no time
 * stamp or code is added.
 */
package com.dranonex.yytCar.bean;

/**
 * 急刹车、急弯、驾驶得分 - 请求参数
 */

public class CarSuddenRequestBean {
    public CarSuddenRequestBean(String tboxid) {
        this.tboxid = tboxid;
    }

    /**
     * tboxid : N200000000001
     */

    private String tboxid;

    public String getTboxid() {
        return tboxid;
    }

    public void setTboxid(String tboxid) {
        this.tboxid = tboxid;
    }
}
