/*
 * Maps the bank card query reply: an errcode, a msg and a list of entries holding bank, card
 * number, name, phone and ID number. Only getters exist, so every value, the list included, stays
 * null unless filled from outside.
 */
package com.dranonex.yytCar.bean;

import java.util.List;

public class YhkInfoChaResponseBean {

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
     * Unlike the job list entries, these entries are not Serializable.
     */
    public static class ListBean {

        private String crm; //开户行
        private String paycard; //银行卡号
        private String name;
        private String tel;
        private String idcard; //身份证号

        public String getCrm() {
            return crm;
        }

        public String getPaycard() {
            return paycard;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
