// Stand-in for JMessage's Message: one text message of a single chat, kept in memory.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final String fromName;
    private final String targetId;
    private final String targetAppKey;
    private final MessageDirect direct;
    private final MessageContent content;
    private final long createTime;
    private BasicCallback onSendComplete;

    Message(String fromName, String targetId, String targetAppKey, MessageDirect direct, MessageContent content, long createTime) {
        this.fromName = fromName;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.direct = direct;
        this.content = content;
        this.createTime = createTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendComplete = callback;
    }

    // Called by JMessageClient.sendMessage with its verdict: on 0 the target gets a received copy.
    public void deliver(final int code, final String message) {
        if (code == 0) {
            // The receiver's copy is added to his conversation directly and no receive event is
            // posted. JMessage instead tells the receiver through an event delivered to receivers
            // registered with JMessageClient.
            Conversation.of(targetId, fromName, targetAppKey, true)
                    .receive(new Message(fromName, fromName, targetAppKey, MessageDirect.receive, content, System.currentTimeMillis()));
        }
        if (onSendComplete != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSendComplete.gotResult(code, message);
                }
            });
        }
    }
}
