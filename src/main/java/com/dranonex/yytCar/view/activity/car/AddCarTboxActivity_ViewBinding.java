/*
 * Wires an AddCarTboxActivity's thirteen annotated views into its fields and sends clicks on the
 * plate, type, phone, add-button and address items to its onViewClicked. Each lookup runs under a
 * root view and checks the widget type, failing with IllegalStateException if either is wrong.
 * Clickable views are also stored here, so that unbind, after clearing the activity's fields, can
 * detach their listeners. unbind may run only once.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonTextItem;

public class AddCarTboxActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private AddCarTboxActivity target;

  private View ctiAddCarCphView;
  private View ctiAddCarTypeView;
  private View ctiAddCarPhoneView;
  private View btAddView;
  private View ctiAddCarAddressView;

  @UiThread
  public AddCarTboxActivity_ViewBinding(AddCarTboxActivity target) {
    // Uses the decor view as the root, which is why the activity calls ButterKnife.bind only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarTboxActivity_ViewBinding(final AddCarTboxActivity target, View source) {
    this.target = target;

    View view;
    // Title-bar views are bound without listeners. findRequiredViewAsType combines the lookup and
    // the type check.
    target.commonLeftTv = Utils.findRequiredViewAsType(source, R.id.common_left_tv, "field 'commonLeftTv'", TextView.class);
    target.commonLeftLl = Utils.findRequiredViewAsType(source, R.id.common_left_ll, "field 'commonLeftLl'", LinearLayout.class);
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cti_add_car_cph, "field 'ctiAddCarCph' and method 'onViewClicked'");
    target.ctiAddCarCph = Utils.castView(view, R.id.cti_add_car_cph, "field 'ctiAddCarCph'", CommonTextItem.class);
    ctiAddCarCphView = view;
    // Debounced, so a quick double tap forwards only one click. onViewClicked switches on the view
    // id to choose a picker screen or the submit path.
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
    view = Utils.findRequiredView(source, R.id.cti_add_car_phone, "field 'ctiAddCarPhone' and method 'onViewClicked'");
    // Bound as CommonNumberEditItem, whose text the activity reads in check() and when building
    // the request.
    target.ctiAddCarPhone = Utils.castView(view, R.id.cti_add_car_phone, "field 'ctiAddCarPhone'", CommonNumberEditItem.class);
    ctiAddCarPhoneView = view;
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
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.ctiAddCarName = Utils.findRequiredViewAsType(source, R.id.cti_add_car_name, "field 'ctiAddCarName'", CommonEditItem.class);
    view = Utils.findRequiredView(source, R.id.cti_add_car_address, "field 'ctiAddCarAddress' and method 'onViewClicked'");
    target.ctiAddCarAddress = Utils.castView(view, R.id.cti_add_car_address, "field 'ctiAddCarAddress'", CommonTextItem.class);
    ctiAddCarAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarTboxActivity target = this.target;
    // Target is cleared first, so a repeated call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonLeftTv = null;
    target.commonLeftLl = null;
    target.commonTitleTv = null;
    target.tvRight2 = null;
    target.tvRight = null;
    target.ctiAddCarCph = null;
    target.ctiAddCarType = null;
    target.ctiAddCarPhone = null;
    target.btAdd = null;
    target.sv = null;
    target.ctiAddCarName = null;
    target.ctiAddCarAddress = null;
    target.etAddress = null;

    // Detaching the listeners drops each view's reference to the anonymous callback, which holds
    // the activity.
    ctiAddCarCphView.setOnClickListener(null);
    ctiAddCarCphView = null;
    ctiAddCarTypeView.setOnClickListener(null);
    ctiAddCarTypeView = null;
    ctiAddCarPhoneView.setOnClickListener(null);
    ctiAddCarPhoneView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    ctiAddCarAddressView.setOnClickListener(null);
    ctiAddCarAddressView = null;
  }
}
