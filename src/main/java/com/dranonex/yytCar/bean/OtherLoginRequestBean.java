/*
 * Carries a third-party login: a platform uid and the platform it comes from. The position values
 * and code are set afterwards through setters.
 */
package com.dranonex.yytCar.bean;

public class OtherLoginRequestBean {

    private String uid; //QQ uid / 微信unionid
    private String which; //qq/wx
    private String cfjingdu; //纬度
    private String cfweidu; //经度
    private String code;

    public OtherLoginRequestBean(String uid, String which) {
        this.uid = uid;
        this.which = which;
    }

    /**
     * which is the only field that can be read back from the bean.
     */
    public String getWhich() {
        return which;
    }

    public void setCfjingdu(String cfjingdu) {
        this.cfjingdu = cfjingdu;
    }

    public void setCfweidu(String cfweidu) {
        this.cfweidu = cfweidu;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
