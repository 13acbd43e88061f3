/*
 * Wires the views of ChangePasswordActivity from a root view and routes taps on both buttons to
 * its onViewClicked. The constructor looks up each required id, casts it and writes it into the
 * activity's fields. It also keeps the two button views so unbind can remove their listeners.
 * unbind clears the activity's fields and listeners and may only run once.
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
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btPswCodeView;

  private View btPswConfirmView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has a different view type, naming
    // the field in the message.
    target.etPswPhone = Utils.findRequiredViewAsType(source, R.id.et_psw_phone, "field 'etPswPhone'", CommonInputEdit.class);
    target.etPswPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_psw, "field 'etPswPsw'", CommonPasswordEdit.class);
    target.etPswCode = Utils.findRequiredViewAsType(source, R.id.et_psw_code, "field 'etPswCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_psw_code, "field 'btPswCode' and method 'onViewClicked'");
    target.btPswCode = Utils.castView(view, R.id.bt_psw_code, "field 'btPswCode'", Button.class);
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    btPswCodeView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_psw_confirm, "field 'btPswConfirm' and method 'onViewClicked'");
    target.btPswConfirm = Utils.castView(view, R.id.bt_psw_confirm, "field 'btPswConfirm'", Button.class);
    btPswConfirmView = view;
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
    ChangePasswordActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPswPhone = null;
    target.etPswPsw = null;
    target.etPswCode = null;
    target.btPswCode = null;
    target.btPswConfirm = null;

    btPswCodeView.setOnClickListener(null);
    btPswCodeView = null;
    btPswConfirmView.setOnClickListener(null);
    btPswConfirmView = null;
  }
}
