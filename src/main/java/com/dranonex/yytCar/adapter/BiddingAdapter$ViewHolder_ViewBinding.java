/*
 * Binds the six views of BiddingAdapter.ViewHolder from a row, two plain connector views and four
 * text views, and releases them on unbind.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class BiddingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BiddingAdapter.ViewHolder target;

  @UiThread
  public BiddingAdapter$ViewHolder_ViewBinding(BiddingAdapter.ViewHolder target, View source) {
    this.target = target;

    // vTop and vBottom are looked up as plain View with no type check. The others must be TextView
    // or the lookup throws.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvBiddingItemName = Utils.findRequiredViewAsType(source, R.id.tv_bidding_item_name, "field 'tvBiddingItemName'", TextView.class);
    target.tvBiddingItemTime = Utils.findRequiredViewAsType(source, R.id.tv_bidding_item_time, "field 'tvBiddingItemTime'", TextView.class);
    target.tvBiddingItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_bidding_item_money, "field 'tvBiddingItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws.
    this.target = null;

    target.vTop = null;
    target.tvCircle = null;
    target.vBottom = null;
    target.tvBiddingItemName = null;
    target.tvBiddingItemTime = null;
    target.tvBiddingItemMoney = null;
  }
}
