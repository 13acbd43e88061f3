/*
 * Wires AddDriverActivity's annotated fields and its add-button click to the views under a given
 * root, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. The add button also gets a debouncing click listener that forwards
 * to onViewClicked.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;

public class AddDriverActivity_ViewBinding implements Unbinder {
  private AddDriverActivity target;

  private View view2131296306;

  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Binding from an activity uses its window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    target.ceiAddDriverName = Utils.findRequiredViewAsType(source, R.id.cei_add_driver_name, "field 'ceiAddDriverName'", CommonEditItem.class);
    target.ceiAddDriverPhone = Utils.findRequiredViewAsType(source, R.id.cei_add_driver_phone, "field 'ceiAddDriverPhone'", CommonNumberEditItem.class);
    target.csCareer = Utils.findRequiredViewAsType(source, R.id.cs_career, "field 'csCareer'", CommonSpinner.class);
    view = Utils.findRequiredView(source, R.id.bt_add_driver, "field 'btAddDriver' and method 'onViewClicked'");
    target.btAddDriver = Utils.castView(view, R.id.bt_add_driver, "field 'btAddDriver'", Button.class);
    // The button is kept so unbind can detach its listener.
    view2131296306 = view;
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
    AddDriverActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceiAddDriverName = null;
    target.ceiAddDriverPhone = null;
    target.csCareer = null;
    target.btAddDriver = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
