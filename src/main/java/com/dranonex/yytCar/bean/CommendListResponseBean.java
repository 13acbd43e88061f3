/*
 * Response with errcode, msg and a conmentinfo list. Each entry carries status, imgurl, four iscol
 * flags, score, name, comment and headimg, all strings behind getters.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class CommendListResponseBean {

    private String errcode;
    private String msg;
    private List<ConmentinfoBean> conmentinfo;

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConmentinfoBean> getConmentinfo() {
        return conmentinfo;
    }

    public static class ConmentinfoBean {

        private String status; //1评价车主
        private String imgurl;
        /**
         * The four iscol fields match the four iscol arguments of CommentRequestBean, so a value
         * read here has the same shape as one sent there.
         */
        private String iscol1;
        private String iscol2;
        private String iscol3;
        private String iscol4;
        /**
         * score is text, so parse it before averaging it or mapping it to a rating display.
         */
        private String score; //评分
        private String name;
        private String comment;
        private String headimg;

        public String getStatus() {
            return status;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getIscol1() {
            return iscol1;
        }

        public String getIscol2() {
            return iscol2;
        }

        public String getIscol3() {
            return iscol3;
        }

        public String getIscol4() {
            return iscol4;
        }

        public String getScore() {
            return score;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
