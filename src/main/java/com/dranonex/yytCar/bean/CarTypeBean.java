/*
 * Option with a name that cannot change after construction and a select flag that setSelect can
 * flip at any time.
 */
package com.dranonex.yytCar.bean;

public class CarTypeBean {

    private String name;
    private boolean select;

    public CarTypeBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
