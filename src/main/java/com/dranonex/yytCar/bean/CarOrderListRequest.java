/*
 * Request pairing a username with a status value. code stays null until setCode is called.
 */
package com.dranonex.yytCar.bean;

public class CarOrderListRequest {

    private String username; //用户手机号
    private String status; //订单状态
    private String code;

    public CarOrderListRequest(String username, String status) {
        this.username = username;
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
