/*
 * Binds the four view fields of HomeMessageAdapter.ViewHolder to views found by id in a message
 * row, and clears them on unbind. Each lookup is required and typed, so an absent id or a view of
 * another class fails in the constructor rather than later, when the adapter fills the row.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class HomeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeMessageAdapter.ViewHolder target;

    @UiThread
    public HomeMessageAdapter$ViewHolder_ViewBinding(HomeMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMessageAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMessage = null;
        target.tvMessage = null;
        target.tvMessageContent = null;
        target.rl = null;
    }
}
