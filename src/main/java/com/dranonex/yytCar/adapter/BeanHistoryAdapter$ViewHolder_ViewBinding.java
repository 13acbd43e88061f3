/*
 * Looks up the three text views of BeanHistoryAdapter.ViewHolder in a row and sets them to null on
 * unbind.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class BeanHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeanHistoryAdapter.ViewHolder target;

  @UiThread
  public BeanHistoryAdapter$ViewHolder_ViewBinding(BeanHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: a missing view or a view that is not a TextView throws, with the
    // field name in the message.
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanHistoryAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBean = null;
    target.tvTime = null;
    target.tvReason = null;
  }
}
