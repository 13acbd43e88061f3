/*
 * Connects DriverListActivity's three view fields to views found by id under the given root, and
 * routes taps on the right-hand title text to onViewClicked through a debouncing listener. unbind
 * reverses this by nulling the fields, removing the click listener and clearing the target, so a
 * second call throws.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class DriverListActivity_ViewBinding implements Unbinder {
  private DriverListActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131297342;

  @UiThread
  public DriverListActivity_ViewBinding(DriverListActivity target) {
    // This form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ListView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.elv = null;
    target.tvError = null;

    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
