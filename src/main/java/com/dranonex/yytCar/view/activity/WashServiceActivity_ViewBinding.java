/*
 * Binds WashServiceActivity's view fields to views found by id in a source view and routes clicks
 * on the title view to onViewClicked. unbind reverses this, clearing the fields and the click
 * listener, and may be called only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class WashServiceActivity_ViewBinding implements Unbinder {
  private WashServiceActivity target;

  /**
   * Holds the title view so unbind can remove the click listener set on it.
   */
  private View view2131296445;

  @UiThread
  public WashServiceActivity_ViewBinding(WashServiceActivity target) {
    // Uses the window's decor view as the source, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashServiceActivity_ViewBinding(final WashServiceActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if an id is absent from the
    // layout.
    target.commonLeftLl = Utils.findRequiredViewAsType(source, R.id.common_left_ll, "field 'commonLeftLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_tv, "field 'commonTitleTv' and method 'onViewClicked'");
    target.commonTitleTv = Utils.castView(view, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view2131296445 = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'elv'", ListView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashServiceActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonLeftLl = null;
    target.commonTitleTv = null;
    target.etSearch = null;
    target.elv = null;
    target.tvError = null;

    // Removing the listener drops its reference to the activity.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
