/*
 * Adds nothing to its parent; the constructor forwards both arguments unchanged.
 */
package com.dranonex.yytCar.bean;

// 与物流消息请求同形：用户手机号、角色
public class ReturnMyRequestBean extends LogisticRequestBean {

    public ReturnMyRequestBean(String username, String type) {
        super(username, type);
    }
}
