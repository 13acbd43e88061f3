/*
 * Fills a list view with rows of nearby goods from a NearGoodsResponseBean, one row per element of
 * its list. The count, the items and the rows are all read live from contents.getList(), so
 * updateAdapter swaps in a whole new response and asks the view to redraw. getView reuses a
 * recycled row when one is passed in, keeping its ViewHolder in the view tag, then fills the text
 * fields from the element at that position.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.NearGoodsResponseBean;

public class HomeGoodsAdapter extends BaseAdapter {

    /**
     * Current response. Every count and row reads its list, so it and its list must be non-null
     * before the view asks for rows.
     */
    private NearGoodsResponseBean contents;
    private LayoutInflater inflater;
    private Context ctx;

    public HomeGoodsAdapter(Context ctx, NearGoodsResponseBean contents) {
        this.contents = contents;
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void updateAdapter(NearGoodsResponseBean contents) {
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
        NearGoodsResponseBean.ListBean bean = contents.getList().get(i);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.activity_home_goods_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String time;
        // Keeps only the part before the first space, so a ctime of "a b" shows as "a". A value
        // without a space is shown whole.
        if (bean.getCtime().contains(" ")) {
            time = bean.getCtime().split(" ")[0];
        } else {
            time = bean.getCtime();
        }
        holder.tvTime.setText("装货时间：" + time);
        holder.tvMoney.setText("单价：￥" + bean.getJg() + "元/吨");
        // The city is appended only when it differs from the province, so equal values show once
        // instead of twice.
        holder.tvStart.setText(bean.getCprovince() + (bean.getCprovince().equals(bean.getCcity()) ? "" : bean.getCcity()));
        holder.tvEnd.setText(bean.getDprovince() + (bean.getDprovince().equals(bean.getDcity()) ? "" : bean.getDcity()));
        holder.tvCarType.setText(bean.getProduct() + "/" + bean.getClassno() + "/" + bean.getZl() + "吨/" + bean.getCartype() + "/账期" + bean.getZq() + "/亏损范围" + bean.getKds() + "‰/亏损金额" + bean.getKdjg() + "元/吨");
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_end)
        TextView tvEnd;
        @BindView(R.id.rl_city)
        RelativeLayout rlCity;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_look)
        TextView tvLook;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
