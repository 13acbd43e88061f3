/*
 * Response with a list of entries, each pairing an image string with a url string. It has getters
 * only.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class BannnerResponseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
