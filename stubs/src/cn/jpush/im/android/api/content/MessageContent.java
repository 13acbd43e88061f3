// Stand-in for JMessage's MessageContent.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
