/*
 * Binds CommentMeFragment's list and refresh layout from a source view, and clears them again on
 * unbind. The constructor fails if either id is missing or points to a view of the wrong type.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.dranonex.yytCar.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentMeFragment_ViewBinding implements Unbinder {
  private CommentMeFragment target;

  @UiThread
  public CommentMeFragment_ViewBinding(CommentMeFragment target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind is caught by the check above instead of
    // nulling the fields again.
    this.target = null;

    target.lvList = null;
    target.refreshLayout = null;
  }
}
