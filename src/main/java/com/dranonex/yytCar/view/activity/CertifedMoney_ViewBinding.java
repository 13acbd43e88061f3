/*
 * Connects CertifedMoney's five input fields and its submit button to the views in a layout, and
 * undoes that in unbind. The constructor fills the target's fields and routes submit clicks to
 * onViewClicked. unbind clears those fields, detaches the listener, and may run only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonEditItem;

public class CertifedMoney_ViewBinding implements Unbinder {
  private CertifedMoney target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btCertifedMoneyView;

  @UiThread
  public CertifedMoney_ViewBinding(CertifedMoney target) {
    // Uses the window's decor view as the root, so the views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifedMoney_ViewBinding(final CertifedMoney target, View source) {
    this.target = target;

    View view;
    target.ceiCardName = Utils.findRequiredViewAsType(source, R.id.cei_card_name, "field 'ceiCardName'", CommonEditItem.class);
    target.ceiCardIdcard = Utils.findRequiredViewAsType(source, R.id.cei_card_idcard, "field 'ceiCardIdcard'", CommonEditItem.class);
    target.ceiCardNo = Utils.findRequiredViewAsType(source, R.id.cei_card_no, "field 'ceiCardNo'", CommonEditItem.class);
    target.ceiCardBank = Utils.findRequiredViewAsType(source, R.id.cei_card_bank, "field 'ceiCardBank'", CommonEditItem.class);
    target.ceiCardTel = Utils.findRequiredViewAsType(source, R.id.cei_card_tel, "field 'ceiCardTel'", CommonEditItem.class);
    view = Utils.findRequiredView(source, R.id.bt_certifed_money, "method 'onViewClicked'");
    btCertifedMoneyView = view;
    // The debounced listener stops a quick double tap from submitting twice.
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
    CertifedMoney target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceiCardName = null;
    target.ceiCardIdcard = null;
    target.ceiCardNo = null;
    target.ceiCardBank = null;
    target.ceiCardTel = null;

    btCertifedMoneyView.setOnClickListener(null);
    btCertifedMoneyView = null;
  }
}
