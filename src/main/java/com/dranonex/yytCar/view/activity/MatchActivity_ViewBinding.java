/*
 * Wires MatchActivity's list view and count text view to its fields by looking up their ids in the
 * window's decor view or a given root view, and clears them again on unbind. A view that is
 * missing or of the wrong type makes the lookup throw with a message naming the field.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.tvOrderCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_check_number, "field 'tvOrderCheckNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared so that later call
    // sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.tvOrderCheckNumber = null;
  }
}
