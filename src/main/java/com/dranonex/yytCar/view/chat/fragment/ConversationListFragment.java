/*
 * Shows the chat conversations from JMessageClient in a ListView and opens ChatActivity for the
 * tapped one. onCreateView builds the view once, keeps it in a field and reattaches it on later
 * calls, then reloads the list. refreshList and sortConvList can also be called from outside to
 * reload or reorder the list. The adapter reads the convList field on every call, so replacing
 * that field and then notifying the adapter is how new data reaches the rows.
 */
package com.dranonex.yytCar.view.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseFragment;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.UIUtil;
import com.dranonex.yytCar.view.chat.activity.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * 消息：聊天会话列表，点击进入单聊
 */
public class ConversationListFragment extends BaseFragment {

    /**
     * Replaced wholesale by refreshList; the adapter and the click handler read the current value
     * of this field, not a copy taken earlier.
     */
    private List<Conversation> convList = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView tvEmpty;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and wiring happen only on the first call; later calls reuse the same view,
        // adapter and click listener.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
            tvEmpty = UIUtil.findViewById(view, R.id.tv_conv_empty);
            ListView lv = UIUtil.findViewById(view, R.id.lv_conversation);
            adapter = new ConversationAdapter();
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // position indexes convList directly, since no header views are added to this
                    // ListView.
                    Conversation conv = convList.get(position);
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("conv_title", conv.getTitle());
                    intent.putExtra("targetId", conv.getTargetId());
                    intent.putExtra("targetAppKey", conv.getTargetAppKey());
                    startActivity(intent);
                }
            });
        }
        // A cached view may still be attached to its previous container, and a view can have only
        // one parent, so it is detached before being returned for re-adding.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        refreshList();
        return view;
    }

    // 重新读取会话列表（页面未创建时不处理）
    public void refreshList() {
        // adapter is created in the first onCreateView, so calls made before the view exists do
        // nothing and never touch tvEmpty while it is still null.
        if (adapter == null) {
            return;
        }
        convList = JMessageClient.getConversationList();
        tvEmpty.setVisibility(convList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    // 按最后一条消息时间排序，新的在前
    public void sortConvList() {
        refreshList();
        // Sorts the list just loaded by refreshList in descending order: with last-message dates
        // 100 and 200, compare returns a positive value, so the 200 conversation comes first.
        Collections.sort(convList, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        // refreshList has already notified once with the unsorted order; this second notify makes
        // the rows show the sorted order.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return convList.size();
        }

        @Override
        public Object getItem(int i) {
            return convList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            if (v == null) {
                v = LayoutInflater.from(getActivity()).inflate(R.layout.item_conversation, viewGroup, false);
            }
            Conversation conv = convList.get(i);
            // The preview shows text only when the latest message has TextContent; any other
            // content type, or no message at all, gives an empty line. The create time is divided
            // by 1000 before formatting, so 12345678 becomes "12345".
            Message last = conv.getLatestMessage();
            TextView tvUnread = UIUtil.findViewById(v, R.id.tv_conv_unread);
            ((TextView) UIUtil.findViewById(v, R.id.tv_conv_name)).setText(conv.getTitle());
            ((TextView) UIUtil.findViewById(v, R.id.tv_conv_content)).setText(last == null || !(last.getContent() instanceof TextContent) ? "" : ((TextContent) last.getContent()).getText());
            ((TextView) UIUtil.findViewById(v, R.id.tv_conv_time)).setText(last == null ? ""
                    : DateUtil.stampToDateNoSecond(String.valueOf(last.getCreateTime() / 1000)));
            // The badge shows the raw unread count and is hidden when that count is zero.
            tvUnread.setText(String.valueOf(conv.getUnReadMsgCnt()));
            tvUnread.setVisibility(conv.getUnReadMsgCnt() > 0 ? View.VISIBLE : View.GONE);
            return v;
        }
    }
}
