/*
 * Binds the offer reply screen's view fields by looking up their ids in a root view. Click
 * listeners on bt_left and bt_right both forward to the single onViewClicked method, which tells
 * the two apart by view id. unbind clears every bound field and both listeners, and a second call
 * throws. The fields are bound in the order they are looked up here, and the two clickable buttons
 * are also kept in their own fields so their listeners can be removed later.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;

public class ReplyOfferActivity_ViewBinding implements Unbinder {
  private ReplyOfferActivity target;

  private View viewBtLeft;

  private View viewBtRight;

  @UiThread
  public ReplyOfferActivity_ViewBinding(ReplyOfferActivity target) {
    // Searches the activity's whole window, so every id below must be present in the layout set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyOfferActivity_ViewBinding(final ReplyOfferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, and the text naming
    // the field goes into that error.
    target.ctiNumber = Utils.findRequiredViewAsType(source, R.id.cti_number, "field 'ctiNumber'", CommonTextItem.class);
    target.ctiTime = Utils.findRequiredViewAsType(source, R.id.cti_time, "field 'ctiTime'", CommonTextItem.class);
    target.ctiType = Utils.findRequiredViewAsType(source, R.id.cti_type, "field 'ctiType'", CommonTextItem.class);
    target.ctiJob = Utils.findRequiredViewAsType(source, R.id.cti_job, "field 'ctiJob'", CommonTextItem.class);
    target.ctiMoney = Utils.findRequiredViewAsType(source, R.id.cti_money, "field 'ctiMoney'", CommonTextItem.class);
    target.ctiStart = Utils.findRequiredViewAsType(source, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
    target.ctiPeoples = Utils.findRequiredViewAsType(source, R.id.cti_peoples, "field 'ctiPeoples'", CommonTextItem.class);
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MainListView.class);
    target.rlRoad = Utils.findRequiredViewAsType(source, R.id.rl_road, "field 'rlRoad'", RelativeLayout.class);
    target.ctiNotes = Utils.findRequiredViewAsType(source, R.id.cti_notes, "field 'ctiNotes'", TextView.class);
    target.ctiPublish = Utils.findRequiredViewAsType(source, R.id.cti_publish, "field 'ctiPublish'", CommonTextItem.class);
    target.ctiPublishPhone = Utils.findRequiredViewAsType(source, R.id.cti_publish_phone, "field 'ctiPublishPhone'", CommonTextItem.class);
    // The button is fetched as a plain View first so the same reference can carry the click
    // listener and be cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    viewBtLeft = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right button forwards to the same onViewClicked as the left one, so the method must
    // switch on the view id.
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    viewBtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields are looked up after the buttons; the order only affects which missing id
    // is reported first.
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    target.ctiDays = Utils.findRequiredViewAsType(source, R.id.cti_days, "field 'ctiDays'", CommonTextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyOfferActivity target = this.target;
    // unbind may run only once per binding, and later calls fail here instead of working on views
    // that are already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ctiNumber = null;
    target.ctiTime = null;
    target.ctiType = null;
    target.ctiJob = null;
    target.ctiMoney = null;
    target.ctiStart = null;
    target.ctiPeoples = null;
    target.tvRoad = null;
    target.lv = null;
    target.rlRoad = null;
    target.ctiNotes = null;
    target.ctiPublish = null;
    target.ctiPublishPhone = null;
    target.btLeft = null;
    target.btRight = null;
    target.llBt = null;
    target.ctiDays = null;

    // Both listeners refer to the target, so they are removed before the stored views are dropped,
    // letting the activity be released.
    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
  }
}
