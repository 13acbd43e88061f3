/*
 * Binds the three appeal rows of ChooseAppealActivity and sends their taps to its onViewClicked.
 * Each row is found by id, cast to RelativeLayout, stored in the activity and kept here for
 * unbind. unbind nulls the activity's fields, removes the three listeners and throws if called
 * twice.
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

public class ChooseAppealActivity_ViewBinding implements Unbinder {
  private ChooseAppealActivity target;

  private View rlAppeal1View;

  private View rlAppeal2View;

  private View rlAppeal3View;

  @UiThread
  public ChooseAppealActivity_ViewBinding(ChooseAppealActivity target) {
    // Searches the window's decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAppealActivity_ViewBinding(final ChooseAppealActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_appeal1 is absent, naming the field and method in the message; the cast then
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_appeal1, "field 'rlAppeal1' and method 'onViewClicked'");
    target.rlAppeal1 = Utils.castView(view, R.id.rl_appeal1, "field 'rlAppeal1'", RelativeLayout.class);
    // Held so unbind can clear this row's listener.
    rlAppeal1View = view;
    // Debounced like the other rows: a second tap before the posted re-enable runs is ignored, so
    // a quick double tap opens one appeal screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appeal2, "field 'rlAppeal2' and method 'onViewClicked'");
    target.rlAppeal2 = Utils.castView(view, R.id.rl_appeal2, "field 'rlAppeal2'", RelativeLayout.class);
    rlAppeal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appeal3, "field 'rlAppeal3' and method 'onViewClicked'");
    target.rlAppeal3 = Utils.castView(view, R.id.rl_appeal3, "field 'rlAppeal3'", RelativeLayout.class);
    rlAppeal3View = view;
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
    ChooseAppealActivity target = this.target;
    // Guards against a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAppeal1 = null;
    target.rlAppeal2 = null;
    target.rlAppeal3 = null;

    // Listeners are removed after the fields, so the rows keep no reference back to the activity
    // through the anonymous listeners.
    rlAppeal1View.setOnClickListener(null);
    rlAppeal1View = null;
    rlAppeal2View.setOnClickListener(null);
    rlAppeal2View = null;
    rlAppeal3View.setOnClickListener(null);
    rlAppeal3View = null;
  }
}
