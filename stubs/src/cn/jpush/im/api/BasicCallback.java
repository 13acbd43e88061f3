// Stand-in for JMessage's BasicCallback: 0 means success, otherwise an error code and message.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
