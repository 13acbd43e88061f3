/*
 * Connects MyAccountActivity's five views to its fields and routes both button clicks to
 * onViewClicked, looking up ids in the decor view or a given root view. The two button views are
 * also kept in their own fields so unbind can detach their listeners after clearing the activity's
 * fields. A missing or mistyped view throws with a message naming the field, and for the buttons
 * the method as well.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View btChargeView;
  private View btExtractView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_charge, "field 'btCharge' and method 'onViewClicked'");
    target.btCharge = Utils.castView(view, R.id.bt_charge, "field 'btCharge'", Button.class);
    btChargeView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so a
    // double tap reaches onViewClicked once; the clicked view is passed on so the method can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_extract, "field 'btExtract' and method 'onViewClicked'");
    target.btExtract = Utils.castView(view, R.id.bt_extract, "field 'btExtract'", Button.class);
    btExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // Calling unbind twice throws; target is nulled before the fields are cleared so the second
    // call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.lvList = null;
    target.btCharge = null;
    target.btExtract = null;
    target.tvError = null;

    // Removing the listeners stops the buttons from holding a reference back to the activity
    // through the anonymous listeners.
    btChargeView.setOnClickListener(null);
    btChargeView = null;
    btExtractView.setOnClickListener(null);
    btExtractView = null;
  }
}
