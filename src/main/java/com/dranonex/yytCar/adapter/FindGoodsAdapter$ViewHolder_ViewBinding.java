/*
 * Connects the named fields of a FindGoodsAdapter.ViewHolder to the views of one inflated goods
 * row, and later releases them. The constructor finds each view by id under the row root, checks
 * its type and assigns it; unbind nulls every field and drops the holder, and may be called only
 * once.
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

public class FindGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind, which is how a repeated unbind is detected.
   */
  private FindGoodsAdapter.ViewHolder target;

  @UiThread
  public FindGoodsAdapter$ViewHolder_ViewBinding(FindGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // is not of the requested type.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.tvMessage = null;
    target.tvNowMoney = null;
    target.tvOldMoney = null;
    target.tvSl = null;
    target.rl = null;
  }
}
