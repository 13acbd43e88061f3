/*
 * Binds the six row views of an AlwaysRunAdapter.ViewHolder by resource ID and later clears them
 * again. The constructor must run first, and unbind may be called once for each binding.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.SwipeMenuLayout;

public class AlwaysRunAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which marks the binding as already
   * cleared.
   */
  private AlwaysRunAdapter.ViewHolder target;

  @UiThread
  public AlwaysRunAdapter$ViewHolder_ViewBinding(AlwaysRunAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or the view has another type, so the row
    // layout must contain all six views.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", LinearLayout.class);
    target.btClick1 = Utils.findRequiredViewAsType(source, R.id.bt_click1, "field 'btClick1'", Button.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeMenuLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlwaysRunAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.address = null;
    target.btClick1 = null;
    target.swipe = null;
    target.ivDelete = null;
  }
}
