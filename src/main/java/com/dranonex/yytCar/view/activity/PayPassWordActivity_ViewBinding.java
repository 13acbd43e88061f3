/*
 * Connects PayPassWordActivity's annotated fields to views and routes its button clicks. The
 * constructor finds each view by id under source, casting it to the field's type, and attaches
 * debouncing listeners to the two buttons that both call onViewClicked. unbind reverses every
 * step, clearing fields and listeners.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonPasswordEdit;

public class PayPassWordActivity_ViewBinding implements Unbinder {
  private PayPassWordActivity target;

  /**
   * Kept so unbind can remove the get-code button's listener; view2131296322 does the same for the
   * confirm button.
   */
  private View view2131296330;

  private View view2131296322;

  @UiThread
  public PayPassWordActivity_ViewBinding(PayPassWordActivity target) {
    // Uses the window's decor view as the root, so the activity must call setContentView first, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPassWordActivity_ViewBinding(final PayPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", CommonPasswordEdit.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", CommonPasswordEdit.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", Button.class);
    view2131296330 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked,
    // which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296322 = view;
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
    PayPassWordActivity target = this.target;
    // A null target marks bindings as already released; a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.etCode = null;
    target.btGetcode = null;
    target.btConfirm = null;

    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
