/*
 * Binds FreightCalculationActivity's start and end pickers, type spinner, calculate button, result
 * text, transport radios and extra-charge input. Start, end and calculate clicks all go to
 * onViewClicked, and the other views are only looked up and cast. unbind clears all nine fields
 * and the three listeners, and throws if it is called again.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextItem;

public class FreightCalculationActivity_ViewBinding implements Unbinder {
  private FreightCalculationActivity target;

  /**
   * Remembered so that unbind can detach the listener from each of the three clickable views.
   */
  private View ctiStartView;

  private View ctiEndView;

  private View btCalView;

  @UiThread
  public FreightCalculationActivity_ViewBinding(FreightCalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCalculationActivity_ViewBinding(final FreightCalculationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted description instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.cti_start, "field 'ctiStart' and method 'onViewClicked'");
    target.ctiStart = Utils.castView(view, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
    ctiStartView = view;
    // Debounced, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_end, "field 'ctiEnd' and method 'onViewClicked'");
    target.ctiEnd = Utils.castView(view, R.id.cti_end, "field 'ctiEnd'", CommonTextItem.class);
    ctiEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CommonSpinner is only assigned; no listener is set on it here.
    target.csType = Utils.findRequiredViewAsType(source, R.id.cs_type, "field 'csType'", CommonSpinner.class);
    view = Utils.findRequiredView(source, R.id.bt_cal, "field 'btCal' and method 'onViewClicked'");
    target.btCal = Utils.castView(view, R.id.bt_cal, "field 'btCal'", Button.class);
    btCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: none of these five views gets a listener here.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbSpecial = Utils.findRequiredViewAsType(source, R.id.rb_special, "field 'rbSpecial'", RadioButton.class);
    target.rgChoose = Utils.findRequiredViewAsType(source, R.id.rg_choose, "field 'rgChoose'", RadioGroup.class);
    target.etMoneyExtra = Utils.findRequiredViewAsType(source, R.id.et_money_extra, "field 'etMoneyExtra'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightCalculationActivity target = this.target;
    // Guards against a second unbind, because target is set to null right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctiStart = null;
    target.ctiEnd = null;
    target.csType = null;
    target.btCal = null;
    target.tvResult = null;
    target.rbNormal = null;
    target.rbSpecial = null;
    target.rgChoose = null;
    target.etMoneyExtra = null;

    // Listeners are removed after the fields are cleared, using the views kept in this class.
    ctiStartView.setOnClickListener(null);
    ctiStartView = null;
    ctiEndView.setOnClickListener(null);
    ctiEndView = null;
    btCalView.setOnClickListener(null);
    btCalView = null;
  }
}
