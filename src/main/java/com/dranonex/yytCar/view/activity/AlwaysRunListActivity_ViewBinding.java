/*
 * Connects AlwaysRunListActivity's tvRight, lv and tvError to their views under a given root.
 * Clicks on tv_right and tv_error go to onViewClicked through debounced listeners. lv gets no
 * listener, so only two views are kept for unbind to detach.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class AlwaysRunListActivity_ViewBinding implements Unbinder {
  private AlwaysRunListActivity target;

  private View view2131231125;

  private View view2131230833;

  @UiThread
  public AlwaysRunListActivity_ViewBinding(AlwaysRunListActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlwaysRunListActivity_ViewBinding(final AlwaysRunListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lv is found and cast in one step because no listener is attached to it.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    view2131230833 = view;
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
    AlwaysRunListActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.lv = null;
    target.tvError = null;

    // Removing the listeners drops their references to the activity.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
