/*
 * One-to-one JMessage chat screen that opens or reuses the single conversation for the target user
 * and app key, clears its unread count and lists all stored messages. Sending creates a text
 * message and sends it through JMessageClient, then clears the input. It then reloads the
 * conversation's messages into the list field that the adapter reads. The adapter shows each
 * message's time and text, aligned right for outgoing messages and left for incoming ones.
 */
package com.dranonex.yytCar.view.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.UIUtil;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * 单聊：extras "conv_title"（标题）、"targetId"（对方用户名）、"targetAppKey"
 */
public class ChatActivity extends BaseActivity {

    private Conversation conversation;
    /**
     * Replaced wholesale after each send; the adapter always reads this field, so it must be
     * reassigned before notifyDataSetChanged.
     */
    private List<Message> messages;
    private MessageAdapter adapter;
    private EditText etInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initLeftTv();
        initTitleBar(getIntent().getStringExtra("conv_title"));
        String targetId = getIntent().getStringExtra("targetId");
        String appKey = getIntent().getStringExtra("targetAppKey");
        // 已有会话时返回该会话；未登录聊天服务时为 null
        conversation = Conversation.createSingleConversation(targetId, appKey);
        if (conversation == null) {
            taost("聊天服务未登录，请稍后再试");
            finish();
            // Returning right after finish keeps the rest of onCreate from running with a null
            // conversation.
            return;
        }
        // Unread is reset once on entry; messages that arrive while the screen is open are not
        // counted here.
        conversation.resetUnreadCount();
        messages = conversation.getAllMessage();
        adapter = new MessageAdapter();
        ListView lvChat = UIUtil.findViewById(this, R.id.lv_chat);
        lvChat.setAdapter(adapter);
        etInput = UIUtil.findViewById(this, R.id.et_chat_input);
        findViewById(R.id.bt_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        String text = etInput.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the field unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = conversation.createSendTextMessage(text);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Any non-zero code is a failure shown with the service's message; success shows
                // nothing.
                if (responseCode != 0) {
                    taost("发送失败：" + responseMessage);
                }
            }
        });
        JMessageClient.sendMessage(message);
        etInput.setText("");
        // The list is fetched again right after sending so the new message appears with the rest.
        messages = conversation.getAllMessage();
        adapter.notifyDataSetChanged();
    }

    // 消息列表：自己发的靠右，对方的靠左
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int i) {
            return messages.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Rows are recycled, so each call resets gravity, time, text and background to
                // avoid carrying state over from a previous message.
                view = getLayoutInflater().inflate(R.layout.item_chat_message, viewGroup, false);
            }
            Message message = messages.get(i);
            boolean send = message.getDirect() == MessageDirect.send;
            TextView tvTime = UIUtil.findViewById(view, R.id.tv_chat_time);
            TextView tvContent = UIUtil.findViewById(view, R.id.tv_chat_content);
            ((LinearLayout) view).setGravity(send ? Gravity.RIGHT : Gravity.LEFT);
            // getCreateTime is in milliseconds and is turned into a whole-seconds string before
            // formatting, for example 1234567890123 becomes "1234567890".
            tvTime.setText(DateUtil.stampToDateNoSecond(String.valueOf(message.getCreateTime() / 1000)));
            // Any content other than TextContent gets the placeholder text.
            if (message.getContent() instanceof TextContent) {
                tvContent.setText(((TextContent) message.getContent()).getText());
            } else {
                tvContent.setText("[暂不支持显示该类消息]");
            }
            // Outgoing bubbles use chat_bubble_send and incoming ones use white.
            tvContent.setBackgroundResource(send ? R.color.chat_bubble_send : R.color.white);
            return view;
        }
    }
}
