/*
 * Connects the named fields of a DriverListAdapter.ViewHolder to the views inside one inflated
 * driver row, and can later release them. The constructor looks up each view by its id under the
 * row's root view, checks its type and stores it in the holder's matching field. unbind clears the
 * holder's fields and the reference to the holder, and works only once per binding.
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

public class DriverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is set to null by unbind, which marks the
   * binding as cleared.
   */
  private DriverListAdapter.ViewHolder target;

  @UiThread
  public DriverListAdapter$ViewHolder_ViewBinding(DriverListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the row
    // or the view has a different type, so the layout must contain all seven ids.
    target.tvDriverChildName = Utils.findRequiredViewAsType(source, R.id.tv_driver_child_name, "field 'tvDriverChildName'", TextView.class);
    target.tvDriverChildPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_child_phone, "field 'tvDriverChildPhone'", TextView.class);
    target.tvDriverChildCareer = Utils.findRequiredViewAsType(source, R.id.tv_driver_child_career, "field 'tvDriverChildCareer'", TextView.class);
    target.tvDriverChildStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_child_status, "field 'tvDriverChildStatus'", TextView.class);
    target.rlDriverChild = Utils.findRequiredViewAsType(source, R.id.rl_driver_child, "field 'rlDriverChild'", RelativeLayout.class);
    target.btClick1 = Utils.findRequiredViewAsType(source, R.id.bt_click1, "field 'btClick1'", Button.class);
    target.swpLayout = Utils.findRequiredViewAsType(source, R.id.swp_layout, "field 'swpLayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the local copy is what the
    // remaining lines clear.
    this.target = null;

    target.tvDriverChildName = null;
    target.tvDriverChildPhone = null;
    target.tvDriverChildCareer = null;
    target.tvDriverChildStatus = null;
    target.rlDriverChild = null;
    target.btClick1 = null;
    target.swpLayout = null;
  }
}
