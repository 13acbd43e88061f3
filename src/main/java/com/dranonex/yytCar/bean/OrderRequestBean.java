/*
 * Reuses the shape of CarOrderListRequest, passing the phone and status straight to its
 * constructor.
 */
package com.dranonex.yytCar.bean;

// 车源列表请求与订单列表请求同形：用户手机号、车源状态
public class OrderRequestBean extends CarOrderListRequest {

    public OrderRequestBean(String username, String status) {
        super(username, status);
    }
}
