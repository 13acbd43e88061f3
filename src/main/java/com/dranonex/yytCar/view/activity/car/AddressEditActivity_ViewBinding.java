/*
 * ButterKnife binding for AddressEditActivity that fills ctiAddressChoose, lcetAddress and
 * lvAdderss from the source view. It routes clicks on cti_address_choose and tv_right to the
 * activity's onViewClicked through debounced listeners. unbind reverses this once, nulling the
 * three fields and removing both listeners.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.LimitClearEditText;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View ctiAddressChooseView;

  private View tvRightView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source. It is looked up once, cast to CommonTextItem
    // for the field, and also kept untyped so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cti_address_choose, "field 'ctiAddressChoose' and method 'onViewClicked'");
    target.ctiAddressChoose = Utils.castView(view, R.id.cti_address_choose, "field 'ctiAddressChoose'", CommonTextItem.class);
    ctiAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class.
    target.lcetAddress = Utils.findRequiredViewAsType(source, R.id.lcet_address, "field 'lcetAddress'", LimitClearEditText.class);
    target.lvAdderss = Utils.findRequiredViewAsType(source, R.id.lv_adderss, "field 'lvAdderss'", ListView.class);
    // tv_right has no field; only its listener is bound, so the view is stored solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    AddressEditActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctiAddressChoose = null;
    target.lcetAddress = null;
    target.lvAdderss = null;

    // Listeners are removed before the view references are dropped, since afterwards there is no
    // handle left to detach them.
    ctiAddressChooseView.setOnClickListener(null);
    ctiAddressChooseView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
