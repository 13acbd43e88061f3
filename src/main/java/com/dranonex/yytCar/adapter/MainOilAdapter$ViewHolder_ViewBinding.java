/*
 * Looks up the name, address and phone TextViews in a MainOilAdapter row view and assigns them to
 * that row's ViewHolder fields. The constructor performs the binding, and unbind clears the fields
 * again. unbind works once per binding; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class MainOilAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainOilAdapter.ViewHolder target;

  @UiThread
  public MainOilAdapter$ViewHolder_ViewBinding(MainOilAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvOilName = Utils.findRequiredViewAsType(source, R.id.tv_oil_name, "field 'tvOilName'", TextView.class);
    target.tvOilAddress = Utils.findRequiredViewAsType(source, R.id.tv_oil_address, "field 'tvOilAddress'", TextView.class);
    target.tvOilPhone = Utils.findRequiredViewAsType(source, R.id.tv_oil_phone, "field 'tvOilPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOilAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets a repeated unbind reach the check
    // above.
    this.target = null;

    target.tvOilName = null;
    target.tvOilAddress = null;
    target.tvOilPhone = null;
  }
}
