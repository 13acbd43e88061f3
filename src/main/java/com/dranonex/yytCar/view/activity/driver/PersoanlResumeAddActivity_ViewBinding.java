/*
 * Connects the activity's annotated fields to views found in its layout and wires the click
 * handlers, then undoes all of it on unbind. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView, as onCreate does through
 * ButterKnife.bind. A required view that is missing or of the wrong type makes the lookup fail
 * instead of leaving a null field. The three clickable views forward taps through a debouncing
 * listener to onViewClicked, and their references are kept so unbind can remove those listeners.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;

public class PersoanlResumeAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private PersoanlResumeAddActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View viewTvRight;
  private View viewCtiStart;
  private View viewIvRoad;

  @UiThread
  public PersoanlResumeAddActivity_ViewBinding(PersoanlResumeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersoanlResumeAddActivity_ViewBinding(final PersoanlResumeAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself on the
    // next main-thread pass, which guards save against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and need no kept reference.
    target.ceiTitle = Utils.findRequiredViewAsType(source, R.id.cei_title, "field 'ceiTitle'", CommonEditItem.class);
    target.ceiName = Utils.findRequiredViewAsType(source, R.id.cei_name, "field 'ceiName'", CommonEditItem.class);
    target.ceiPhone = Utils.findRequiredViewAsType(source, R.id.cei_phone, "field 'ceiPhone'", CommonEditItem.class);
    target.csType = Utils.findRequiredViewAsType(source, R.id.cs_type, "field 'csType'", CommonSpinner.class);
    target.csAttention = Utils.findRequiredViewAsType(source, R.id.cs_attention, "field 'csAttention'", CommonSpinner.class);
    target.csMoney = Utils.findRequiredViewAsType(source, R.id.cs_money, "field 'csMoney'", CommonSpinner.class);
    target.csYears = Utils.findRequiredViewAsType(source, R.id.cs_years, "field 'csYears'", CommonSpinner.class);
    target.csAge = Utils.findRequiredViewAsType(source, R.id.cs_age, "field 'csAge'", CommonSpinner.class);
    view = Utils.findRequiredView(source, R.id.cti_start, "field 'ctiStart' and method 'onViewClicked'");
    target.ctiStart = Utils.castView(view, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
    viewCtiStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    // iv_road is bound to onViewClicked like the other two views, so its taps arrive there with
    // its own id.
    view = Utils.findRequiredView(source, R.id.iv_road, "field 'ivRoad' and method 'onViewClicked'");
    target.ivRoad = Utils.castView(view, R.id.iv_road, "field 'ivRoad'", ImageView.class);
    viewIvRoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MainListView.class);
    target.ctiRoad = Utils.findRequiredViewAsType(source, R.id.cti_road, "field 'ctiRoad'", CommonTextItem.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.et_history, "field 'etHistory'", EditText.class);
    target.rbOpenYes = Utils.findRequiredViewAsType(source, R.id.rb_open_yes, "field 'rbOpenYes'", RadioButton.class);
    target.rbOpenNo = Utils.findRequiredViewAsType(source, R.id.rb_open_no, "field 'rbOpenNo'", RadioButton.class);
    target.rgIsopen = Utils.findRequiredViewAsType(source, R.id.rg_isopen, "field 'rgIsopen'", RadioGroup.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.csRoad = Utils.findRequiredViewAsType(source, R.id.cs_road, "field 'csRoad'", CommonSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersoanlResumeAddActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of its layout.
    target.tvRight = null;
    target.ceiTitle = null;
    target.ceiName = null;
    target.ceiPhone = null;
    target.csType = null;
    target.csAttention = null;
    target.csMoney = null;
    target.csYears = null;
    target.csAge = null;
    target.ctiStart = null;
    target.tvRoad = null;
    target.ivRoad = null;
    target.lv = null;
    target.ctiRoad = null;
    target.etHistory = null;
    target.rbOpenYes = null;
    target.rbOpenNo = null;
    target.rgIsopen = null;
    target.rlOpen = null;
    target.etDays = null;
    target.csRoad = null;

    // Removing the listeners stops the kept views from calling back into the activity after
    // unbind.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewCtiStart.setOnClickListener(null);
    viewCtiStart = null;
    viewIvRoad.setOnClickListener(null);
    viewIvRoad = null;
  }
}
