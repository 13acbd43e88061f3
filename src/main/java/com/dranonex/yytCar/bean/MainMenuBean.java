/*
 * Pairs a menu label with an int icon reference. Both are fixed at construction and read through
 * getters.
 */
package com.dranonex.yytCar.bean;

public class MainMenuBean {

    private String name;
    private int img; //图标

    public MainMenuBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
