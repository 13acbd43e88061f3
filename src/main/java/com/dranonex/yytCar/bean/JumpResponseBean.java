/*
 * Holds only a goods status string, read through getStatus.
 */
package com.dranonex.yytCar.bean;

public class JumpResponseBean {

    private String status; //货源状态

    public String getStatus() {
        return status;
    }
}
