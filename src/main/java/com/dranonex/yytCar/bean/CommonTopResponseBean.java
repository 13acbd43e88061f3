/*
 * Holds a reply with an error code and a list of entries. Each entry describes a person by name,
 * rating, join time, avatar, company, phone and follow flag. Both levels have only getters and no
 * constructors or setters, so nothing here changes a value after it is filled.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class CommonTopResponseBean {

    private String errcode;
    private List<ListBean> list;

    public String getErrcode() {
        return errcode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String pf; //评分
        private String ttime; //加入时间
        private String img; //头像
        private String company;
        private String tel;
        /**
         * The follow flag is a String, not a boolean, so a check on it compares text.
         */
        private String gz; //是否已关注

        public String getName() {
            return name;
        }

        public String getPf() {
            return pf;
        }

        public String getTtime() {
            return ttime;
        }

        public String getImg() {
            return img;
        }

        public String getCompany() {
            return company;
        }

        public String getTel() {
            return tel;
        }

        public String getGz() {
            return gz;
        }
    }
}
