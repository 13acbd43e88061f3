/*
 * Looks up the tv_error TextView and the lv ListView in a source view and assigns them to the
 * fragment's fields, failing if either is missing or of another type. unbind sets both fields back
 * to null.
 */
package com.dranonex.yytCar.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class ResumeListFramgment_ViewBinding implements Unbinder {
  private ResumeListFramgment target;

  @UiThread
  public ResumeListFramgment_ViewBinding(ResumeListFramgment target, View source) {
    this.target = target;

    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeListFramgment target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.lv = null;
  }
}
