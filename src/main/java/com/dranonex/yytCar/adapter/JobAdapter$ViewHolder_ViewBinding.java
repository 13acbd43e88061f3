/*
 * Binds the nine view fields of JobAdapter.ViewHolder, including the swipe menu layout and its
 * buttons, to views found by id in a job row. Each lookup is required and cast to the field's
 * class, so a row lacking one of these ids, or holding another class under it, fails at
 * construction. unbind clears its own reference first, so only the first call succeeds.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.SwipeMenuLayout;

public class JobAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards marks the bindings as
     * cleared.
     */
    private JobAdapter.ViewHolder target;

    @UiThread
    public JobAdapter$ViewHolder_ViewBinding(JobAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.btClick2 = Utils.findRequiredViewAsType(source, R.id.bt_click2, "field 'btClick2'", Button.class);
        target.btClick1 = Utils.findRequiredViewAsType(source, R.id.bt_click1, "field 'btClick1'", Button.class);
        // The view under this id must be the project's SwipeMenuLayout, not a plain layout class.
        target.swpLayout = Utils.findRequiredViewAsType(source, R.id.swp_layout, "field 'swpLayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMoney = null;
        target.tvAttention = null;
        target.tvAddress = null;
        target.btConfirm = null;
        target.rlItem = null;
        target.btClick2 = null;
        target.btClick1 = null;
        target.swpLayout = null;
    }
}
