/*
 * Lists wash-service companies, each row showing company and address from a
 * WashResponseBean.ListBean. updateAdapter swaps the list. getCount, getItem and getView all read
 * whichever list is current, so a swap and the redraw that follows stay in step.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.WashResponseBean;
import com.dranonex.yytCar.util.UIUtil;

import java.util.List;

/**
 * 蒸洗罐服务公司列表：公司名称和地址
 */
public class WashServiceAdapter extends BaseAdapter {

    private List<WashResponseBean.ListBean> list;
    private LayoutInflater inflater;

    public WashServiceAdapter(Context ctx, List<WashResponseBean.ListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * 搜索后更新列表
     */
    public void updateAdapter(List<WashResponseBean.ListBean> list) {
        // The new list replaces the old one entirely. Passing the same list object again still
        // triggers a redraw, which is how changes made in place get shown.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when there is no view to recycle. The two setText calls below always
        // overwrite what a reused row showed before.
        if (view == null) {
            view = inflater.inflate(R.layout.item_wash_service, parent, false);
        }
        ((TextView) UIUtil.findViewById(view, R.id.tv_wash_company)).setText(list.get(position).getCompany());
        ((TextView) UIUtil.findViewById(view, R.id.tv_wash_address)).setText(list.get(position).getAddress());
        return view;
    }
}
