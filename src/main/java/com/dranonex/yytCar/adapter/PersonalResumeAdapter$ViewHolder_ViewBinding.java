/*
 * Binds the rows of one resume list item to a PersonalResumeAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by resource id in the inflated row and stores it in the
 * matching holder field. unbind() nulls all of those fields again and can run only once per
 * binding.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;

public class PersonalResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind(), so a null value
   * marks a binding that was already released.
   */
  private PersonalResumeAdapter.ViewHolder target;

  /**
   * Every lookup goes through ButterKnife's findRequiredViewAsType. It throws
   * IllegalStateException when the id is not found in source or the view has the wrong type. The
   * quoted "field '...'" text only goes into that message.
   */
  @UiThread
  public PersonalResumeAdapter$ViewHolder_ViewBinding(PersonalResumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ceiTitle = Utils.findRequiredViewAsType(source, R.id.cei_title, "field 'ceiTitle'", CommonTextItem.class);
    target.ceiName = Utils.findRequiredViewAsType(source, R.id.cei_name, "field 'ceiName'", CommonTextItem.class);
    target.ceiPhone = Utils.findRequiredViewAsType(source, R.id.cei_phone, "field 'ceiPhone'", CommonTextItem.class);
    target.ctiType = Utils.findRequiredViewAsType(source, R.id.cti_type, "field 'ctiType'", CommonTextItem.class);
    target.ctiAttention = Utils.findRequiredViewAsType(source, R.id.cti_attention, "field 'ctiAttention'", CommonTextItem.class);
    target.ctiDays = Utils.findRequiredViewAsType(source, R.id.cti_days, "field 'ctiDays'", CommonTextItem.class);
    target.ctiMoney = Utils.findRequiredViewAsType(source, R.id.cti_money, "field 'ctiMoney'", CommonTextItem.class);
    target.ctiYears = Utils.findRequiredViewAsType(source, R.id.cti_years, "field 'ctiYears'", CommonTextItem.class);
    target.ctiAge = Utils.findRequiredViewAsType(source, R.id.cti_age, "field 'ctiAge'", CommonTextItem.class);
    target.ctiStart = Utils.findRequiredViewAsType(source, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
    target.ctiRoad = Utils.findRequiredViewAsType(source, R.id.cti_road, "field 'ctiRoad'", CommonTextItem.class);
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    // lv, rlRoad, tvRoad and tv4 are bound here like the rest, even though the adapter's getView
    // never sets them.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MainListView.class);
    target.rlRoad = Utils.findRequiredViewAsType(source, R.id.rl_road, "field 'rlRoad'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.rbOpenYes = Utils.findRequiredViewAsType(source, R.id.rb_open_yes, "field 'rbOpenYes'", RadioButton.class);
    target.rbOpenNo = Utils.findRequiredViewAsType(source, R.id.rb_open_no, "field 'rbOpenNo'", RadioButton.class);
    target.rgIsopen = Utils.findRequiredViewAsType(source, R.id.rg_isopen, "field 'rgIsopen'", RadioGroup.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    target.tvHistoryLeft = Utils.findRequiredViewAsType(source, R.id.tv_history_left, "field 'tvHistoryLeft'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btRefresh = Utils.findRequiredViewAsType(source, R.id.bt_refresh, "field 'btRefresh'", Button.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", Button.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalResumeAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the holder even if a later step fails.
    this.target = null;

    // Each field is set back to null so the holder does not keep the row's views reachable after
    // unbinding.
    target.tvTime = null;
    target.ceiTitle = null;
    target.ceiName = null;
    target.ceiPhone = null;
    target.ctiType = null;
    target.ctiAttention = null;
    target.ctiDays = null;
    target.ctiMoney = null;
    target.ctiYears = null;
    target.ctiAge = null;
    target.ctiStart = null;
    target.ctiRoad = null;
    target.tvRoad = null;
    target.lv = null;
    target.rlRoad = null;
    target.tv4 = null;
    target.rbOpenYes = null;
    target.rbOpenNo = null;
    target.rgIsopen = null;
    target.rlOpen = null;
    target.tvHistoryLeft = null;
    target.tvHistory = null;
    target.btDelete = null;
    target.btRefresh = null;
    target.btEdit = null;
    target.llButtom = null;
  }
}
