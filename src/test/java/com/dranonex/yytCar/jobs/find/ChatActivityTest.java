/*
 * Exercises the chat screen over the JMessage client. setUp registers the owner's and the
 * shipper's IM accounts and leaves nobody signed in, and chat opens the chat screen directly for a
 * target account. The tests reach a shipper's chat from a goods item and check the conversation
 * list, the closing of the chat when not signed in, and the handling of an empty message and an
 * unknown target.
 */
package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.MainActivity;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;
import com.dranonex.yytCar.view.chat.fragment.ConversationListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.user("13800000001", "车主", "已审核");
        // the IM accounts registration made for both sides
        JMessageClient.register("cz13800000001", "123456", null);
        JMessageClient.register("hz13800000009", "123456", null);
        // Signing out leaves no IM user active, which notSignedInClosesChat depends on.
        JMessageClient.logout();
    }

    private Activity chat(String target) {
        // Opens the chat with a title, the target's IM account and the app key, without going
        // through the goods screens.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conv_title", "赵六").putExtra("targetId", target).putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
        return AppRun.launch(ChatActivity.class, it);
    }

    // from a goods item's details, message its shipper; the chat shows it and the message tab lists the conversation
    // under his IM nickname, which the chat opened from it shows too
    @Test
    public void messageShipperAndSeeConversation() {
        AppRun.user("13800000009", "货主", "已审核").addProperty("name", "赵六");
        UserInfo nick = new UserInfo("hz13800000009");
        nick.setNickname("赵六");
        // Signs in as the shipper only to set his IM nickname, then signs out so the owner's later
        // login is the active one.
        JMessageClient.login("hz13800000009", "123456", null);
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, nick, null);
        JMessageClient.logout();
        AppRun.seed("goods", "username", "13800000009", "status", "已发布", "jg", "100", "product", "甲醇", "cprovince", "山东省", "ccity", "东营市",
                "dprovince", "北京市", "dcity", "北京市");
        MainActivity main = AppRun.loggedIn("13800000001");
        Ui.tap(main.findViewById(R.id.lv_oil), 1, 0);
        Activity goods = AppRun.follow();
        AppRun.click(AppRun.root(goods), R.id.iv_order_details_message);
        Activity chat = AppRun.follow();
        assertEquals("赵六", AppRun.text(AppRun.root(chat), R.id.common_title_tv));
        AppRun.type(AppRun.root(chat), R.id.et_chat_input, "您好，货还在吗");
        AppRun.click(AppRun.root(chat), R.id.bt_chat_send);
        // The sent message appears as a chat row, and the input is then cleared.
        assertEquals("您好，货还在吗", AppRun.text(Ui.row(chat.findViewById(R.id.lv_chat), 1, 0), R.id.tv_chat_content));
        assertEquals("", AppRun.text(AppRun.root(chat), R.id.et_chat_input));
        // The message tab on the main screen must now list this conversation.
        AppRun.click(AppRun.root(main), R.id.main_message);
        ListView convs = AppRun.frag(main, ConversationListFragment.class).findViewById(R.id.lv_conversation);
        View row = Ui.row(convs, 0, 0);
        assertEquals("赵六", AppRun.text(row, R.id.tv_conv_name));
        assertEquals("您好，货还在吗", AppRun.text(row, R.id.tv_conv_content));
        Ui.tap(convs, 0, 0);
        assertEquals("赵六", AppRun.text(AppRun.root(AppRun.follow()), R.id.common_title_tv));
    }

    // not signed in to the IM service: the chat says so and closes
    @Test
    public void notSignedInClosesChat() {
        Activity chat = chat("hz13800000009");
        assertEquals("聊天服务未登录，请稍后再试", AppRun.toast());
        assertTrue(chat.isFinishing());
    }

    // an empty input sends nothing; a message to an unknown account reports the failure
    @Test
    public void emptyInputAndUnknownTarget() {
        JMessageClient.register("cz13800000005", "123456", null);
        JMessageClient.login("cz13800000005", "123456", null);
        // Lets the login finish before the chat opens, so the not-signed-in path is not taken.
        AppRun.idle();
        Activity chat = chat("hz13800000077");
        AppRun.click(AppRun.root(chat), R.id.bt_chat_send);
        // An empty send adds no row.
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter().getCount());
        AppRun.type(AppRun.root(chat), R.id.et_chat_input, "在吗");
        AppRun.click(AppRun.root(chat), R.id.bt_chat_send);
        // hz13800000077 was never registered, so the send fails and the toast carries the IM error
        // text.
        AppRun.toast("发送失败：target user not exist");
    }
}
