/*
 * Looks up the five views of an offer row by id in the row view and assigns them to the
 * OfferListAdapter.ViewHolder fields. unbind sets those fields and the target to null, so a second
 * call throws IllegalStateException.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class OfferListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferListAdapter.ViewHolder target;

  @UiThread
  public OfferListAdapter$ViewHolder_ViewBinding(OfferListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field description goes into the exception that ButterKnife's Utils throws when the id is
    // absent or the view is of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferListAdapter.ViewHolder target = this.target;
    // Clearing target right after this check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvAttention = null;
    target.tvAddress = null;
    target.btConfirm = null;
  }
}
