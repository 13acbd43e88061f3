/*
 * Holds a tboxid and a start and end time, all fixed at construction, with no setters or getters.
 */
package com.dranonex.yytCar.bean;

public class RequestHistiryLocation {

    private String tboxid;
    private String starttime;
    private String endtime;

    public RequestHistiryLocation(String tboxid, String starttime, String endtime) {
        this.tboxid = tboxid;
        this.starttime = starttime;
        this.endtime = endtime;
    }
}
