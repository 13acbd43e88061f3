// Stand-in for JMessage's Conversation: a single chat, kept in memory for each of its two users;
// its title is the other user's nickname where the IM holds one, else his user name.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Conversation {
    // 用户名 -> 该用户的会话
    private static final Map<String, List<Conversation>> ALL = new HashMap<>();
    private final String owner;
    private final String targetId;
    private final String targetAppKey;
    private final List<Message> messages = new ArrayList<>();
    private int unread;

    private Conversation(String owner, String targetId, String targetAppKey) {
        this.owner = owner;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    // null when nobody is logged in
    public static Conversation createSingleConversation(String userName, String appKey) {
        UserInfo me = JMessageClient.getMyInfo();
        return me == null ? null : of(me.getUserName(), userName, appKey, true);
    }

    // Used by JMessageClient: the conversations of one user, newest message first.
    public static List<Conversation> listOf(String owner) {
        List<Conversation> list = ALL.containsKey(owner) ? new ArrayList<>(ALL.get(owner)) : new ArrayList<Conversation>();
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    static Conversation of(String owner, String targetId, String appKey, boolean create) {
        List<Conversation> list = ALL.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            ALL.put(owner, list);
        }
        for (Conversation c : list) {
            // Lookup matches the target's user name only and ignores the app key. JMessage keys a
            // single conversation by both user name and app key, so here two targets with the same
            // name in different apps share one conversation.
            if (c.targetId.equals(targetId)) {
                return c;
            }
        }
        if (!create) {
            return null;
        }
        Conversation c = new Conversation(owner, targetId, appKey);
        list.add(c);
        return c;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        UserInfo target = JMessageClient.userOf(targetId);
        return target == null || target.getNickname().isEmpty() ? targetId : target.getNickname();
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getLastMsgDate() {
        return messages.isEmpty() ? 0 : getLatestMessage().getCreateTime();
    }

    public int getUnReadMsgCnt() {
        return unread;
    }

    public boolean resetUnreadCount() {
        unread = 0;
        return true;
    }

    // The new message is kept in this conversation; JMessageClient.sendMessage sends it.
    public Message createSendTextMessage(String text) {
        Message message = new Message(owner, targetId, targetAppKey, MessageDirect.send, new TextContent(text), System.currentTimeMillis());
        messages.add(message);
        return message;
    }

    void receive(Message message) {
        messages.add(message);
        unread++;
    }
}
