/*
 * Binds the 23 row views of an AroundGoodAdapter.ViewHolder by resource ID and later clears them.
 * The constructor looks up every field in the row view passed to it, and unbind sets each field
 * back to null so the holder no longer keeps the views. Every binding must be built before it is
 * unbound, and it can be unbound only once.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class AroundGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that null is what a repeated unbind
   * call detects.
   */
  private AroundGoodAdapter.ViewHolder target;

  @UiThread
  public AroundGoodAdapter$ViewHolder_ViewBinding(AroundGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the ID is missing from the row or the view is not of the given class.
    // The row layout must therefore hold all 23 views, including ones the adapter never reads. The
    // quoted field name appears only in that error message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", TextView.class);
    target.tvCommonOrderStart = Utils.findRequiredViewAsType(source, R.id.tv_common_order_start, "field 'tvCommonOrderStart'", TextView.class);
    target.tvCommonOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_common_order_end, "field 'tvCommonOrderEnd'", TextView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.tvCommonOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_common_order_content, "field 'tvCommonOrderContent'", TextView.class);
    target.tvHaveComment = Utils.findRequiredViewAsType(source, R.id.tv_have_comment, "field 'tvHaveComment'", TextView.class);
    target.tvHaveAppeal = Utils.findRequiredViewAsType(source, R.id.tv_have_appeal, "field 'tvHaveAppeal'", TextView.class);
    target.ivCommonOrderHead = Utils.findRequiredViewAsType(source, R.id.iv_common_order_head, "field 'ivCommonOrderHead'", ImageView.class);
    target.ivCommonOrderCertified = Utils.findRequiredViewAsType(source, R.id.iv_common_order_certified, "field 'ivCommonOrderCertified'", ImageView.class);
    target.tvCommonOrderNick = Utils.findRequiredViewAsType(source, R.id.tv_common_order_nick, "field 'tvCommonOrderNick'", TextView.class);
    target.tvCommonOrderCph = Utils.findRequiredViewAsType(source, R.id.tv_common_order_cph, "field 'tvCommonOrderCph'", TextView.class);
    target.tvCommonOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_common_order_time, "field 'tvCommonOrderTime'", TextView.class);
    target.tvCommonOrderRight = Utils.findRequiredViewAsType(source, R.id.tv_common_order_right, "field 'tvCommonOrderRight'", TextView.class);
    target.tvCommonOrderIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_common_order_is_certified, "field 'tvCommonOrderIsCertified'", TextView.class);
    target.tvCommonIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_common_is_company, "field 'tvCommonIsCompany'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBiddingMoney = Utils.findRequiredViewAsType(source, R.id.tv_bidding_money, "field 'tvBiddingMoney'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rlBidding = Utils.findRequiredViewAsType(source, R.id.rl_bidding, "field 'rlBidding'", RelativeLayout.class);
    target.tvLost = Utils.findRequiredViewAsType(source, R.id.tv_lost, "field 'tvLost'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.btCommonPublish = Utils.findRequiredViewAsType(source, R.id.bt_common_publish, "field 'btCommonPublish'", Button.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGoodAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here rather than clearing an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call
    // fails at the check above.
    this.target = null;

    // Nulling every field lets the holder outlive its row views without holding on to them.
    target.rlTitle = null;
    target.tvCommonOrderStart = null;
    target.tvCommonOrderEnd = null;
    target.rlCity = null;
    target.tvCommonOrderContent = null;
    target.tvHaveComment = null;
    target.tvHaveAppeal = null;
    target.ivCommonOrderHead = null;
    target.ivCommonOrderCertified = null;
    target.tvCommonOrderNick = null;
    target.tvCommonOrderCph = null;
    target.tvCommonOrderTime = null;
    target.tvCommonOrderRight = null;
    target.tvCommonOrderIsCertified = null;
    target.tvCommonIsCompany = null;
    target.tv1 = null;
    target.tvBiddingMoney = null;
    target.tv2 = null;
    target.rlBidding = null;
    target.tvLost = null;
    target.tvStatus = null;
    target.btCommonPublish = null;
    target.rl = null;
  }
}
