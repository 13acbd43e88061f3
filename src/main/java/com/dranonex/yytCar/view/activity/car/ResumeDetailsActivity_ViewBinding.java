/*
 * Binds the error text and list of ResumeDetailsActivity to its fields, with no click handlers,
 * and unbind nulls both fields. Each lookup fails if the layout lacks the id or holds a different
 * view type.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class ResumeDetailsActivity_ViewBinding implements Unbinder {
  private ResumeDetailsActivity target;

  @UiThread
  public ResumeDetailsActivity_ViewBinding(ResumeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailsActivity_ViewBinding(ResumeDetailsActivity target, View source) {
    this.target = target;

    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.lv = null;
  }
}
