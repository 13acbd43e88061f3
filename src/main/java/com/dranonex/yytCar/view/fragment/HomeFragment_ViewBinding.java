/*
 * Connects a HomeFragment to the views of its layout. The constructor looks up each required view
 * by id, casts it, stores it in the fragment's field, and routes clicks on four of them to the
 * fragment's onViewClicked. unbind reverses this by clearing the fields and removing the
 * listeners. It can succeed only once, because a second call finds target already null and throws.
 */
package com.dranonex.yytCar.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonImportTextItem;
import com.dranonex.yytCar.widget.MainGridView;
import com.dranonex.yytCar.widget.MainListView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views hold the click listeners and are kept here so unbind can remove the listeners even
   * after the fragment's fields are cleared.
   */
  private View ctiOilView;
  private View ctiMessageView;
  private View tvServiceView;
  private View tvWashView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The string
    // names the field in that failure message.
    target.vflipper = Utils.findRequiredViewAsType(source, R.id.vflipper, "field 'vflipper'", ViewFlipper.class);
    target.llFocusIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_focus_indicator_container, "field 'llFocusIndicatorContainer'", LinearLayout.class);
    target.mainGv = Utils.findRequiredViewAsType(source, R.id.main_gv, "field 'mainGv'", MainGridView.class);
    View view;
    // The view is found and then cast in a separate step, so the raw View stays available for
    // storing and for the listener.
    view = Utils.findRequiredView(source, R.id.cti_oil, "field 'ctiOil' and method 'onViewClicked'");
    target.ctiOil = Utils.castView(view, R.id.cti_oil, "field 'ctiOil'", CommonImportTextItem.class);
    ctiOilView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four views share one handler, so the fragment must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.ivOilError = Utils.findRequiredViewAsType(source, R.id.iv_oil_error, "field 'ivOilError'", ImageView.class);
    target.lvOil = Utils.findRequiredViewAsType(source, R.id.lv_oil, "field 'lvOil'", MainListView.class);
    view = Utils.findRequiredView(source, R.id.cti_message, "field 'ctiMessage' and method 'onViewClicked'");
    target.ctiMessage = Utils.castView(view, R.id.cti_message, "field 'ctiMessage'", CommonImportTextItem.class);
    ctiMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", MainListView.class);
    target.ctiFast = Utils.findRequiredViewAsType(source, R.id.cti_fast, "field 'ctiFast'", CommonImportTextItem.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash, "field 'tvWash' and method 'onViewClicked'");
    target.tvWash = Utils.castView(view, R.id.tv_wash, "field 'tvWash'", TextView.class);
    tvWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach views whose references were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    target.vflipper = null;
    target.llFocusIndicatorContainer = null;
    target.mainGv = null;
    target.ctiOil = null;
    target.ivOilError = null;
    target.lvOil = null;
    target.ctiMessage = null;
    target.lvMessage = null;
    target.ctiFast = null;
    target.tvService = null;
    target.tvWash = null;
    target.tvPj = null;
    target.tvCircle = null;
    target.sc = null;

    // Removing the listeners stops these views from keeping references to the fragment through the
    // anonymous handlers.
    ctiOilView.setOnClickListener(null);
    ctiOilView = null;
    ctiMessageView.setOnClickListener(null);
    ctiMessageView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvWashView.setOnClickListener(null);
    tvWashView = null;
  }
}
