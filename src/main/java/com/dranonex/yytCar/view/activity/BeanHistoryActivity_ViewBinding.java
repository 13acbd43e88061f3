/*
 * Binds BeanHistoryActivity's four view fields by id from its layout and clears them again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class BeanHistoryActivity_ViewBinding implements Unbinder {
  private BeanHistoryActivity target;

  @UiThread
  public BeanHistoryActivity_ViewBinding(BeanHistoryActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set. For that
    // reason ButterKnife.bind is called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeanHistoryActivity_ViewBinding(BeanHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ListView.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.rlBean = Utils.findRequiredViewAsType(source, R.id.rl_bean, "field 'rlBean'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.elv = null;
    target.tvBean = null;
    target.rlBean = null;
  }
}
