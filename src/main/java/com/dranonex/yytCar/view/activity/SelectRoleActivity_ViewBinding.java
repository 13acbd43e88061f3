/*
 * Connects a SelectRoleActivity to its layout. The constructor finds each required view under a
 * root view, fills seven activity fields, and sends clicks on four views to onViewClicked. unbind
 * clears those fields and removes the four listeners, and it may be called only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a second unbind then throws.
   */
  private SelectRoleActivity target;

  private View rlRoleCarView;

  private View rlRoleDriverView;

  private View roleNextView;

  /**
   * The back control has no activity field and is held here only so that unbind can remove its
   * listener.
   */
  private View commonLeftLlView;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes binding fail here with the quoted field
    // description in the message.
    target.ivRoleCar = Utils.findRequiredViewAsType(source, R.id.iv_role_car, "field 'ivRoleCar'", ImageView.class);
    target.tvRoleCar = Utils.findRequiredViewAsType(source, R.id.tv_role_car, "field 'tvRoleCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_role_car, "field 'rlRoleCar' and method 'onViewClicked'");
    target.rlRoleCar = Utils.castView(view, R.id.rl_role_car, "field 'rlRoleCar'", RelativeLayout.class);
    rlRoleCarView = view;
    // Clicks are debounced, so further clicks on debounced views are ignored until the posted
    // reset runs. The shared handler tells the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRoleDriver = Utils.findRequiredViewAsType(source, R.id.iv_role_driver, "field 'ivRoleDriver'", ImageView.class);
    target.tvRoleDriver = Utils.findRequiredViewAsType(source, R.id.tv_role_driver, "field 'tvRoleDriver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_role_driver, "field 'rlRoleDriver' and method 'onViewClicked'");
    target.rlRoleDriver = Utils.castView(view, R.id.rl_role_driver, "field 'rlRoleDriver'", RelativeLayout.class);
    rlRoleDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button feeds the same handler, which reads both rows' selected state at that
    // moment.
    view = Utils.findRequiredView(source, R.id.role_next, "field 'roleNext' and method 'onViewClicked'");
    target.roleNext = Utils.castView(view, R.id.role_next, "field 'roleNext'", Button.class);
    roleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; it reaches the finish case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.common_left_ll, "method 'onViewClicked'");
    commonLeftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so any use of them after unbind meets null.
    target.ivRoleCar = null;
    target.tvRoleCar = null;
    target.rlRoleCar = null;
    target.ivRoleDriver = null;
    target.tvRoleDriver = null;
    target.rlRoleDriver = null;
    target.roleNext = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    rlRoleCarView.setOnClickListener(null);
    rlRoleCarView = null;
    rlRoleDriverView.setOnClickListener(null);
    rlRoleDriverView = null;
    roleNextView.setOnClickListener(null);
    roleNextView = null;
    commonLeftLlView.setOnClickListener(null);
    commonLeftLlView = null;
  }
}
