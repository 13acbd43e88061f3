/*
 * Feeds a list widget with rows from one AccountListResponseBean. Each row shows an entry's xm,
 * its ttime formatted by DateUtil.stampToDateNoSecond, and its je. updateAdapter swaps the bean
 * and asks the widget to redraw. getCount, getItem and getView all read the current bean's list,
 * so that bean must be set before the widget asks for rows.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.AccountListResponseBean;
import com.dranonex.yytCar.util.DateUtil;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 我的账户最近交易记录：项目、时间、金额
 */
public class AccountAdapter extends BaseAdapter {

    private AccountListResponseBean bean;
    private LayoutInflater inflater;

    public AccountAdapter(Context ctx, AccountListResponseBean bean) {
        this.bean = bean;
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * Replaces the whole bean rather than appending to it, so rows from the old bean are gone
     * after the refresh.
     */
    public void updateAdapter(AccountListResponseBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return bean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when the widget has no view to recycle. A recycled row keeps its old texts
        // until the three setText calls below overwrite them.
        if (view == null) {
            view = inflater.inflate(R.layout.item_account, parent, false);
        }
        AccountListResponseBean.ListBean item = bean.getList().get(position);
        ((TextView) UIUtil.findViewById(view, R.id.tv_account_name)).setText(item.getXm());
        ((TextView) UIUtil.findViewById(view, R.id.tv_account_time)).setText(DateUtil.stampToDateNoSecond(item.getTtime()));
        ((TextView) UIUtil.findViewById(view, R.id.tv_account_money)).setText(item.getJe());
        return view;
    }
}
