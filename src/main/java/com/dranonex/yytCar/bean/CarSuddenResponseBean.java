/*
 * Holds the reply for one tboxid: three values, suddenbrake, suddenturn and drivescore, all kept
 * as strings, so a caller must parse them before any arithmetic.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;

/**
 * 急刹车、急弯、驾驶得分 - 响应参数
 */

public class CarSuddenResponseBean implements Serializable{
    /**
     * tboxid : N200000000001
     * suddenbrake : 1
     * drivescore : 50
     * suddenturn : 1
     */

    private String tboxid;
    /**
     * These values stay as the strings received. A null or non-numeric value is not caught here
     * and would only fail when a caller parses it.
     */
    private String suddenbrake;
    private String drivescore;
    private String suddenturn;

    public String getTboxid() {
        return tboxid;
    }

    public void setTboxid(String tboxid) {
        this.tboxid = tboxid;
    }

    public String getSuddenbrake() {
        return suddenbrake;
    }

    public void setSuddenbrake(String suddenbrake) {
        this.suddenbrake = suddenbrake;
    }

    public String getDrivescore() {
        return drivescore;
    }

    public void setDrivescore(String drivescore) {
        this.drivescore = drivescore;
    }

    public String getSuddenturn() {
        return suddenturn;
    }

    public void setSuddenturn(String suddenturn) {
        this.suddenturn = suddenturn;
    }
}
