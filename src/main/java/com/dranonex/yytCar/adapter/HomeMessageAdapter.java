/*
 * Shows a list of messages from a HomeMessageResponseBean and opens WebViewActivity when a row is
 * tapped; each row has an image, a title and a text. Counts and rows read contents.getList() on
 * every call, so updateAdapter replaces the whole response and triggers a redraw. getView reuses
 * recycled rows through the ViewHolder stored in the view tag. It loads the image with Glide and
 * attaches a fresh click listener bound to that position's bean.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.HomeMessageResponseBean;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.bumptech.glide.Glide;

public class HomeMessageAdapter extends BaseAdapter {

    private HomeMessageResponseBean contents;
    private LayoutInflater inflater;
    private Context ctx;

    public HomeMessageAdapter(Context ctx, HomeMessageResponseBean contents) {
        this.contents = contents;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void updateAdapter(HomeMessageResponseBean contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contents.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return contents.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeMessageResponseBean.ListBean bean = contents.getList().get(i);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home_news_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The same default image serves as both placeholder and error image, so the row shows it
        // while loading and when the load fails. Loading into the recycled ImageView lets Glide
        // replace any earlier request on that view.
        Glide.with(ctx).load(bean.getImage()).apply(ImageUtil.options(R.mipmap.default_message, R.mipmap.default_message)).into(holder.ivMessage);
        holder.tvMessage.setText(bean.getBiaoti());
        holder.tvMessageContent.setText(bean.getBz());
        // A new listener is set on every bind, because a recycled row must open the bean it shows
        // now, not the one it showed before.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ctx, WebViewActivity.class);
                // Appends the saved login phone, or an empty string if none is saved, as the
                // username parameter.
                i.putExtra("url", bean.getUrl() + "&username=" + PrefUtil.getString(ctx, "login_phone", ""));
                i.putExtra("image", bean.getImage());
                i.putExtra("desc", bean.getBz());
                i.putExtra("top", bean.getBiaoti());
                i.putExtra("title", "详情");
                i.putExtra("share", true);
                i.putExtra("tid", bean.getTid());
                ctx.startActivity(i);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.rl)
        RelativeLayout rl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
