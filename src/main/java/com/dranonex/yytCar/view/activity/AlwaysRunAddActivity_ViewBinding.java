/*
 * Connects AlwaysRunAddActivity's annotated fields and its click handler to real views. The
 * constructor finds tv_right, cti_start and cti_end under the given root and stores them in the
 * target. It routes each click to onViewClicked through a DebouncingOnClickListener. unbind
 * reverses this and can run only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class AlwaysRunAddActivity_ViewBinding implements Unbinder {
  private AlwaysRunAddActivity target;

  /**
   * Each view kept here has a click listener, so unbind can detach it later.
   */
  private View view2131231125;

  private View view2131230850;

  private View view2131230849;

  @UiThread
  public AlwaysRunAddActivity_ViewBinding(AlwaysRunAddActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlwaysRunAddActivity_ViewBinding(final AlwaysRunAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231125 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_start, "field 'ctiStart' and method 'onViewClicked'");
    target.ctiStart = Utils.castView(view, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_end, "field 'ctiEnd' and method 'onViewClicked'");
    target.ctiEnd = Utils.castView(view, R.id.cti_end, "field 'ctiEnd'", CommonTextItem.class);
    view2131230849 = view;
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
    AlwaysRunAddActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ctiStart = null;
    target.ctiEnd = null;

    // Removing the listeners drops their references to the activity.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
