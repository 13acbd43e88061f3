/*
 * Pairs a state tag with content text. Both are set once in the constructor and only read
 * afterwards, since the class has no setters.
 */
package com.dranonex.yytCar.bean;

public class EventBusBean {

    private String state;
    private String content;

    public EventBusBean(String state, String content) {
        this.state = state;
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public String getContent() {
        return content;
    }
}
