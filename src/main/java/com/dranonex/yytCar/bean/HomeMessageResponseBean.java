/*
 * Holds a reply listing home messages, each with tid, image, title, summary and URL.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class HomeMessageResponseBean {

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

    public static class ListBean {

        private String tid;
        private String image;
        private String biaoti; //标题
        private String bz; //简介
        private String url;

        public String getTid() {
            return tid;
        }

        public String getImage() {
            return image;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public String getBz() {
            return bz;
        }

        public String getUrl() {
            // The url is returned exactly as stored. This class neither checks it nor builds it
            // from tid.
            return url;
        }
    }
}
