/*
 * Request with username, sjusername, name, career and code. The four-argument constructor fills
 * the first four fields. The one-argument form sets only username and leaves sjusername, name and
 * career null; code is set separately with setCode.
 */
package com.dranonex.yytCar.bean;

public class AddDriverRequest {

    private String username; //用户手机号
    private String sjusername; //司机押运员手机号
    private String name;
    private String career; //职务
    private String code;

    public AddDriverRequest(String username, String sjusername, String name, String career) {
        this.username = username;
        this.sjusername = sjusername;
        this.name = name;
        this.career = career;
    }

    public AddDriverRequest(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
