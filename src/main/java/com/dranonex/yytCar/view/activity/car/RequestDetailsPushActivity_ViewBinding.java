/*
 * Binds the views of the push request-details screen to fields of RequestDetailsPushActivity, and
 * sends clicks on the phone text and the two buttons to its single onViewClicked handler. The
 * constructor looks up each view by id under a root view, casts it and stores it in the activity.
 * unbind reverses this: it nulls those fields and removes the three click listeners. The three
 * clickable views are also kept in this object's own fields, because unbind still needs them after
 * the activity's fields are cleared.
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
import com.dranonex.yytCar.widget.CommonTextItem;

public class RequestDetailsPushActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding is already
   * released.
   */
  private RequestDetailsPushActivity target;

  /**
   * Kept apart from target.tvPhone so unbind can still detach the listener; the same holds for the
   * two button views below.
   */
  private View tvPhoneView;

  private View btShowView;

  private View btZpView;

  @UiThread
  public RequestDetailsPushActivity_ViewBinding(RequestDetailsPushActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestDetailsPushActivity_ViewBinding(final RequestDetailsPushActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the layout has no view with that id, or if
    // the view is not of the given class; the quoted text names the field in that message.
    target.ctiRequestTime = Utils.findRequiredViewAsType(source, R.id.cti_request_time, "field 'ctiRequestTime'", TextView.class);
    target.ctiRequestNumber = Utils.findRequiredViewAsType(source, R.id.cti_request_number, "field 'ctiRequestNumber'", CommonTextItem.class);
    target.ctiRequestType = Utils.findRequiredViewAsType(source, R.id.cti_request_type, "field 'ctiRequestType'", CommonTextItem.class);
    target.ctiRequestJob = Utils.findRequiredViewAsType(source, R.id.cti_request_job, "field 'ctiRequestJob'", CommonTextItem.class);
    target.ctiRequestMoney = Utils.findRequiredViewAsType(source, R.id.cti_request_money, "field 'ctiRequestMoney'", CommonTextItem.class);
    target.ctiRequestYears = Utils.findRequiredViewAsType(source, R.id.cti_request_years, "field 'ctiRequestYears'", CommonTextItem.class);
    target.ctiRequestOlds = Utils.findRequiredViewAsType(source, R.id.cti_request_olds, "field 'ctiRequestOlds'", CommonTextItem.class);
    target.ctiRequestStart = Utils.findRequiredViewAsType(source, R.id.cti_request_start, "field 'ctiRequestStart'", CommonTextItem.class);
    target.ctiRequestRoads = Utils.findRequiredViewAsType(source, R.id.cti_request_roads, "field 'ctiRequestRoads'", CommonTextItem.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is fetched once and then cast, stored and given a listener, because it serves both
    // as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // All three clickable views share onViewClicked and pass in the clicked view. The debouncing
    // listener drops a click that arrives while an earlier one is still pending, so a fast double
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_show, "field 'btShow' and method 'onViewClicked'");
    target.btShow = Utils.castView(view, R.id.bt_show, "field 'btShow'", Button.class);
    btShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zp, "field 'btZp' and method 'onViewClicked'");
    target.btZp = Utils.castView(view, R.id.bt_zp, "field 'btZp'", Button.class);
    btZpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctiRequestDays = Utils.findRequiredViewAsType(source, R.id.cti_request_days, "field 'ctiRequestDays'", CommonTextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDetailsPushActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctiRequestTime = null;
    target.ctiRequestNumber = null;
    target.ctiRequestType = null;
    target.ctiRequestJob = null;
    target.ctiRequestMoney = null;
    target.ctiRequestYears = null;
    target.ctiRequestOlds = null;
    target.ctiRequestStart = null;
    target.ctiRequestRoads = null;
    target.tvHistory = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btShow = null;
    target.btZp = null;
    target.ctiRequestDays = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btShowView.setOnClickListener(null);
    btShowView = null;
    btZpView.setOnClickListener(null);
    btZpView = null;
  }
}
