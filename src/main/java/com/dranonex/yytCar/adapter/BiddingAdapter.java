/*
 * Shows bidding records from a BiddingResponseBean as a vertical timeline. Each row has a name, a
 * time and an amount, with connector views above and below a circle. getView hides the top
 * connector on the first row and the bottom connector on the last, so the line starts and ends at
 * the outer items. updateData swaps in a new response and redraws.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BiddingResponseBean;
import com.dranonex.yytCar.util.DateUtil;

public class BiddingAdapter extends BaseAdapter {
    private BiddingResponseBean list;
    private Context ctx;
    private LayoutInflater inflater;
    public BiddingAdapter(Context ctx, BiddingResponseBean list){
        this.list = list;
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }

    public void updateData(BiddingResponseBean list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // list and its inner list must be non-null before the view asks for rows.
        return list.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return list.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        BiddingResponseBean.ListBean bean = list.getList().get(i);
        if(view == null){
            view = inflater.inflate(R.layout.item_bidding , viewGroup , false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set visibility, so recycled rows never keep the first or last row's state.
        // With a single item, both connectors are hidden.
        if(i == 0){
            holder.vTop.setVisibility(View.INVISIBLE);
        } else {
            holder.vTop.setVisibility(View.VISIBLE);
        }
        if(i == list.getList().size()-1){
            holder.vBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.vBottom.setVisibility(View.VISIBLE);
        }
        holder.tvBiddingItemName.setText(bean.getName());
        holder.tvBiddingItemTime.setText(DateUtil.stampToDateNoSecond(bean.getTtime()));
        // Keeps only the integer part of je: "120.50" shows "120", and a value without a dot shows
        // unchanged.
        holder.tvBiddingItemMoney.setText(bean.getJe().split("\\.")[0]);
        return view;
    }

    class ViewHolder {
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.tv_circle)
        TextView tvCircle;
        @BindView(R.id.v_bottom)
        View vBottom;
        @BindView(R.id.tv_bidding_item_name)
        TextView tvBiddingItemName;
        @BindView(R.id.tv_bidding_item_time)
        TextView tvBiddingItemTime;
        @BindView(R.id.tv_bidding_item_money)
        TextView tvBiddingItemMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
