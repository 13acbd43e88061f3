/*
 * Holds a single balance string, with no error code, read through getAmount.
 */
package com.dranonex.yytCar.bean;

public class MyAmountResponseBean {

    private String amount; //余额

    public String getAmount() {
        return amount;
    }
}
