/*
 * Binds the views of NoLoginActivity with ButterKnife. It looks up a pager, two bottom-bar items
 * and a title layout by id and writes them into the activity's fields. Clicks on both bar items go
 * to the activity's onViewClicked. Construction must come after the activity's content view is
 * set, because every lookup is required and throws when an id is missing; unbind reverses the
 * binding and may be called only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.NoScrollViewPager;
import com.chaychan.library.BottomBarItem;

public class NoLoginActivity_ViewBinding implements Unbinder {
  private NoLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; mainMineView below serves
   * the same purpose.
   */
  private View mainHomeView;

  private View mainMineView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public NoLoginActivity_ViewBinding(NoLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoLoginActivity_ViewBinding(final NoLoginActivity target, View source) {
    this.target = target;

    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onViewClicked'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", BottomBarItem.class);
    mainHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine, "field 'mainMine' and method 'onViewClicked'");
    target.mainMine = Utils.castView(view, R.id.main_mine, "field 'mainMine'", BottomBarItem.class);
    mainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  /**
   * Clearing this.target first makes a second call throw instead of running again on fields that
   * are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.mainHome = null;
    target.mainMine = null;
    target.rlTitle = null;

    mainHomeView.setOnClickListener(null);
    mainHomeView = null;
    mainMineView.setOnClickListener(null);
    mainMineView = null;
  }
}
