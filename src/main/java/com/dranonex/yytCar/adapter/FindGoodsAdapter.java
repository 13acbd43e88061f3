/*
 * Shows the goods in a FindHomeResponseBean's list, one row each with an image, description, sale
 * price, struck-through old price and a monthly sales count. Every getCount, getItem and getView
 * call reads contents.getList() afresh, so updateAdapter swapping the bean is enough to change
 * what shows. Tapping any row opens WebViewActivity with the same online-mall URL, built from
 * NetConstant.ONLINE plus the stored login phone, whichever item was tapped.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.dranonex.yytCar.bean.FindHomeResponseBean;
import com.dranonex.yytCar.net.NetConstant;
import com.dranonex.yytCar.util.ImageUtil;
import com.dranonex.yytCar.util.PrefUtil;
import com.dranonex.yytCar.view.activity.WebViewActivity;
import com.bumptech.glide.Glide;

public class FindGoodsAdapter extends BaseAdapter {

    Context ctx;
    private LayoutInflater inflater;
    /**
     * Must be non-null and hold a non-null list, because every count and lookup goes through
     * getList().
     */
    private FindHomeResponseBean contents;

    public FindGoodsAdapter(Context ctx,FindHomeResponseBean contents){
        this.contents=contents;
        this.ctx=ctx;
        inflater=LayoutInflater.from(ctx);
    }

    /**
     * Replaces the whole response bean and redraws from its list.
     */
    public void updateAdapter(FindHomeResponseBean findHomeResponseBean) {
        this.contents=findHomeResponseBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contents.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return contents.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The item is fetched first because each field below reads from it.
        final FindHomeResponseBean.ListBean listBean=contents.getList().get(position);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.activity_find_goods_item, parent, false);
            holder=new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Loads the picture from getPicurl with request options that ImageUtil builds from the
        // default_message resource.
        Glide.with(ctx).load(listBean.getPicurl()).apply(ImageUtil.options(R.mipmap.default_message,R.mipmap.default_message)).into(holder.ivMessage);
        holder.tvMessage.setText(listBean.getMs());
        holder.tvNowMoney.setText(listBean.getXsjg());
        holder.tvOldMoney.setText(listBean.getHyjg());
        // A null or empty count shows as zero, so "" gives 月销量0笔 and "12" gives 月销量12笔.
        holder.tvSl.setText("月销量"+(TextUtils.isEmpty(listBean.getSl())?0:listBean.getSl())+"笔");
        //划线
        holder.tvOldMoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The click target does not depend on listBean; every row opens the same page.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("title", "在线商城");
                // The phone saved under login_phone is appended to the base URL; with nothing
                // saved, an empty string is appended.
                intent.putExtra("url", NetConstant.ONLINE + PrefUtil.getString(ctx, "login_phone", ""));
                ctx.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind; activity_find_goods_item must contain all
     * six ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_now_money)
        TextView tvNowMoney;
        @BindView(R.id.tv_old_money)
        TextView tvOldMoney;
        @BindView(R.id.tv_sl)
        TextView tvSl;
        @BindView(R.id.rl)
        RelativeLayout rl;

        ViewHolder(View view) {
            // Looks up the six annotated views under the row view and stores them in these fields.
            ButterKnife.bind(this, view);
        }
    }
}
