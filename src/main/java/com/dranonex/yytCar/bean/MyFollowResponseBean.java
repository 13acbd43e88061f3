/*
 * Holds a reply listing the users being followed, each with phone, name, company and avatar.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;
import java.util.List;

public class MyFollowResponseBean {

    private String errcode;
    private String msg;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The entries implement Serializable but the outer reply does not, so only single entries can
     * be serialized on their own.
     */
    public static class ListBean implements Serializable {

        private String username; //被关注人
        private String name;
        private String company;
        private String headimg;

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getCompany() {
            return company;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
