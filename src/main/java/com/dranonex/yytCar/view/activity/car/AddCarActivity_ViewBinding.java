/*
 * Wires an AddCarActivity's views into its fields and sends clicks on six of them to its
 * onViewClicked method, then undoes this on request. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the activity. Clickable views
 * also get a debouncing listener and are kept in this object's own fields. unbind clears the
 * activity fields and then detaches those listeners, so it must follow a completed constructor and
 * can run only once.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.CommonTextItem;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddCarActivity target;

  /**
   * Views that received a click listener, kept here only so unbind can remove it. Bindings without
   * a click listener have no such field.
   */
  private View tvRightView;
  private View ctiAddCarCphView;
  private View ctiAddCarTypeView;
  private View ceiAddCarDriverNameView;
  private View ceiAddCarDriverPhoneView;
  private View btAddView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the quoted
    // description names the field and handler in that error. castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap calls onViewClicked once. Each listener forwards the clicked view,
    // so onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_add_car_cph, "field 'ctiAddCarCph' and method 'onViewClicked'");
    target.ctiAddCarCph = Utils.castView(view, R.id.cti_add_car_cph, "field 'ctiAddCarCph'", CommonTextItem.class);
    ctiAddCarCphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_add_car_type, "field 'ctiAddCarType' and method 'onViewClicked'");
    target.ctiAddCarType = Utils.castView(view, R.id.cti_add_car_type, "field 'ctiAddCarType'", CommonTextItem.class);
    ctiAddCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three get no listener. findRequiredViewAsType does the lookup and the type check in
    // one call.
    target.ceiAddCarTboxid = Utils.findRequiredViewAsType(source, R.id.cei_add_car_tboxid, "field 'ceiAddCarTboxid'", CommonEditItem.class);
    target.ceiAddCarWeight = Utils.findRequiredViewAsType(source, R.id.cei_add_car_weight, "field 'ceiAddCarWeight'", CommonEditItem.class);
    target.ctiAddCarPhone = Utils.findRequiredViewAsType(source, R.id.cti_add_car_phone, "field 'ctiAddCarPhone'", CommonNumberEditItem.class);
    view = Utils.findRequiredView(source, R.id.cei_add_car_driver_name, "field 'ceiAddCarDriverName' and method 'onViewClicked'");
    // Bound as CommonTextItem, unlike the driver phone item below, which is a CommonEditItem. The
    // layout widget must match, or castView throws.
    target.ceiAddCarDriverName = Utils.castView(view, R.id.cei_add_car_driver_name, "field 'ceiAddCarDriverName'", CommonTextItem.class);
    ceiAddCarDriverNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cei_add_car_driver_phone, "field 'ceiAddCarDriverPhone' and method 'onViewClicked'");
    target.ceiAddCarDriverPhone = Utils.castView(view, R.id.cei_add_car_driver_phone, "field 'ceiAddCarDriverPhone'", CommonEditItem.class);
    ceiAddCarDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cspiLeft = Utils.findRequiredViewAsType(source, R.id.cspi_left, "field 'cspiLeft'", CommonShowPicItem.class);
    target.cspiRight = Utils.findRequiredViewAsType(source, R.id.cspi_right, "field 'cspiRight'", CommonShowPicItem.class);
    target.cspiLeft1 = Utils.findRequiredViewAsType(source, R.id.cspi_left1, "field 'cspiLeft1'", CommonShowPicItem.class);
    target.cspiRight1 = Utils.findRequiredViewAsType(source, R.id.cspi_right1, "field 'cspiRight1'", CommonShowPicItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ctiAddCarCph = null;
    target.ctiAddCarType = null;
    target.ceiAddCarTboxid = null;
    target.ceiAddCarWeight = null;
    target.ctiAddCarPhone = null;
    target.ceiAddCarDriverName = null;
    target.ceiAddCarDriverPhone = null;
    target.btAdd = null;
    target.cspiLeft = null;
    target.cspiRight = null;
    target.cspiLeft1 = null;
    target.cspiRight1 = null;

    // Listeners are removed because each anonymous listener captures the activity and would keep
    // it reachable from its view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ctiAddCarCphView.setOnClickListener(null);
    ctiAddCarCphView = null;
    ctiAddCarTypeView.setOnClickListener(null);
    ctiAddCarTypeView = null;
    ceiAddCarDriverNameView.setOnClickListener(null);
    ceiAddCarDriverNameView = null;
    ceiAddCarDriverPhoneView.setOnClickListener(null);
    ceiAddCarDriverPhoneView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
