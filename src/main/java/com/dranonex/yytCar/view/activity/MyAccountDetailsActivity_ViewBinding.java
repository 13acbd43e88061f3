/*
 * Looks up each view the account-details screen uses under a root view, stores it in the
 * activity's fields, and sends clicks on the confirm and cancel buttons to the activity's
 * onViewClicked. The constructor must run after the activity's layout is set, because every lookup
 * is required and fails on a missing id. unbind later clears those fields and detaches both click
 * listeners, and it can run only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class MyAccountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks this binding as already cleared.
   */
  private MyAccountDetailsActivity target;

  /**
   * Kept so that unbind can still reach the confirm button to remove its listener after the
   * activity's field has been nulled.
   */
  private View btConfirmView;
  private View btCancelView;

  @UiThread
  public MyAccountDetailsActivity_ViewBinding(MyAccountDetailsActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountDetailsActivity_ViewBinding(final MyAccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is of
    // a different type.
    target.commonLeftTv = Utils.findRequiredViewAsType(source, R.id.common_left_tv, "field 'commonLeftTv'", TextView.class);
    target.commonLeftLl = Utils.findRequiredViewAsType(source, R.id.common_left_ll, "field 'commonLeftLl'", LinearLayout.class);
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ctiName = Utils.findRequiredViewAsType(source, R.id.cti_name, "field 'ctiName'", CommonTextItem.class);
    target.ctiPhone = Utils.findRequiredViewAsType(source, R.id.cti_phone, "field 'ctiPhone'", CommonTextItem.class);
    target.ctiCardid = Utils.findRequiredViewAsType(source, R.id.cti_cardid, "field 'ctiCardid'", CommonTextItem.class);
    target.ctiBank = Utils.findRequiredViewAsType(source, R.id.cti_bank, "field 'ctiBank'", CommonTextItem.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The view is kept in a local so that it can be cast into the field, saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share this handler, and the activity tells them apart by the view passed
        // in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, so unbind is strictly one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer references the activity.
    this.target = null;

    target.commonLeftTv = null;
    target.commonLeftLl = null;
    target.commonTitleTv = null;
    target.tvRight = null;
    target.tvS = null;
    target.ivRight = null;
    target.ctiName = null;
    target.ctiPhone = null;
    target.ctiCardid = null;
    target.ctiBank = null;
    target.tvThree = null;
    target.etMoney = null;
    target.btConfirm = null;
    target.btCancel = null;

    // Detaching the listeners drops the anonymous classes, which capture the activity, from the
    // buttons.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
