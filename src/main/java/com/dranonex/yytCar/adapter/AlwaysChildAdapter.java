/*
 * Lists SclxBean route entries, each as a start text and an end text, using a list given once in
 * the constructor. Each text joins a province field with an address field, and collapses them to
 * one when the two are equal. The class has no method to replace the list later.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CarPublishJobListResponseBean;
import com.dranonex.yytCar.util.UIUtil;

import java.util.List;

/**
 * 招聘详情中的常跑路线：起点 → 终点
 */
public class AlwaysChildAdapter extends BaseAdapter {

    /**
     * Held by reference, so later changes to the caller's list show only after the widget
     * refreshes. Nothing in this class calls notifyDataSetChanged.
     */
    private List<CarPublishJobListResponseBean.ListBean.SclxBean> list;
    private LayoutInflater inflater;

    public AlwaysChildAdapter(Context ctx, List<CarPublishJobListResponseBean.ListBean.SclxBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(ctx);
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
        if (view == null) {
            view = inflater.inflate(R.layout.item_always_child, parent, false);
        }
        CarPublishJobListResponseBean.ListBean.SclxBean bean = list.get(position);
        TextView tvStart = UIUtil.findViewById(view, R.id.tv_start);
        TextView tvEnd = UIUtil.findViewById(view, R.id.tv_end);
        // 省和地址相同时只显示一次
        tvStart.setText(bean.getCfsheng().equals(bean.getCfaddress()) ? bean.getCfsheng() : bean.getCfsheng() + bean.getCfaddress());
        // The end text follows the same rule as the start text. With ddsheng "P" and ddaddress "P"
        // the text is "P"; with "P" and "C" it is "PC", joined with no separator.
        tvEnd.setText(bean.getDdsheng().equals(bean.getDdaddress()) ? bean.getDdsheng() : bean.getDdsheng() + bean.getDdaddress());
        return view;
    }
}
