// Stand-in for JMessage's ContentType (only text messages exist here).
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text
}
