// Stand-in for JMessage's JMessageClient: an IM server kept in memory in this process (users,
// passwords, the logged-in user; conversations live in Conversation). Callbacks run on the main
// thread with 0 or JMessage's error code: 898001 user exists, 801003 user not registered,
// 801004 wrong password, 871300 not logged in, 871301 invalid parameter, 871309 file not found,
// 803003 target user does not exist.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static UserInfo me;

    public static void register(String userName, String password, BasicCallback callback) {
        if (PASSWORDS.containsKey(userName)) {
            reply(callback, 898001, "user exist");
            return;
        }
        PASSWORDS.put(userName, password);
        USERS.put(userName, new UserInfo(userName));
        reply(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        String registered = PASSWORDS.get(userName);
        if (registered == null) {
            reply(callback, 801003, "user not registered");
        } else if (!registered.equals(password)) {
            reply(callback, 801004, "invalid password");
        } else {
            me = USERS.get(userName);
            reply(callback, 0, "Success");
        }
    }

    public static void logout() {
        me = null;
    }

    // null when nobody is logged in
    public static UserInfo getMyInfo() {
        return me;
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (me == null) {
            reply(callback, 871300, "Have not logged in.");
        } else if (info == null) {
            reply(callback, 871301, "Invalid parameters.");
        } else {
            me.setNickname(info.getNickname());
            reply(callback, 0, "Success");
        }
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        if (me == null) {
            reply(callback, 871300, "Have not logged in.");
            return;
        }
        if (avatar == null || !avatar.isFile()) {
            reply(callback, 871309, "Attached file not found.");
        } else {
            reply(callback, 0, "Success");
        }
    }

    // Used by Conversation.getTitle: a registered user, or null.
    public static UserInfo userOf(String userName) {
        return USERS.get(userName);
    }

    // empty when nobody is logged in
    public static List<Conversation> getConversationList() {
        return Conversation.listOf(me == null ? "" : me.getUserName());
    }

    public static void sendMessage(Message message) {
        if (me == null) {
            message.deliver(871300, "Have not logged in.");
        } else if (!PASSWORDS.containsKey(message.getTargetId())) {
            message.deliver(803003, "target user not exist");
        } else {
            message.deliver(0, "Success");
        }
    }

    private static void reply(final BasicCallback callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
