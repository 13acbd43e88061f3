/*
 * Sets AppealDetailsActivity's annotated view fields from its layout and routes taps on bt_appeal
 * to onViewClicked; unbind undoes both and may run only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class AppealDetailsActivity_ViewBinding implements Unbinder {
  private AppealDetailsActivity target;

  private View view2131296307;

  @UiThread
  public AppealDetailsActivity_ViewBinding(AppealDetailsActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDetailsActivity_ViewBinding(final AppealDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.etAppeal = Utils.findRequiredViewAsType(source, R.id.et_appeal, "field 'etAppeal'", EditText.class);
    target.gvComment = Utils.findRequiredViewAsType(source, R.id.gv_comment, "field 'gvComment'", GridView.class);
    target.tvAppearReason = Utils.findRequiredViewAsType(source, R.id.tv_appear_reason, "field 'tvAppearReason'", TextView.class);
    target.etAppearMoney = Utils.findRequiredViewAsType(source, R.id.et_appear_money, "field 'etAppearMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_appeal, "field 'btAppeal' and method 'onViewClicked'");
    target.btAppeal = Utils.castView(view, R.id.bt_appeal, "field 'btAppeal'", Button.class);
    // Kept so unbind can take the click listener off again.
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlAppeal = Utils.findRequiredViewAsType(source, R.id.rl_appeal, "field 'rlAppeal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAppeal = null;
    target.gvComment = null;
    target.tvAppearReason = null;
    target.etAppearMoney = null;
    target.btAppeal = null;
    target.rlAppeal = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
  }
}
