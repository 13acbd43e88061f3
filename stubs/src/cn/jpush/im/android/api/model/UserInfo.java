// Stand-in for JMessage's UserInfo: an IM user kept by the in-memory JMessageClient.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String userName;
    private String nickname = "";

    public enum Field {
        nickname
    }

    // Made by JMessageClient.register.
    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
