/*
 * Wires RecruitmentDetailsPushActivity to its layout. The constructor looks up each @BindView
 * field by id in the source view and assigns it. It also attaches a click listener to each of the
 * four views listed in @OnClick, and every listener forwards to onViewClicked. References to those
 * four views are kept so unbind can detach their listeners. unbind clears the target and every
 * bound field and may run only once per binding.
 */
package com.dranonex.yytCar.view.activity.car;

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

public class RecruitmentDetailsPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private RecruitmentDetailsPushActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The target's own fields are
   * nulled first, so these are the remaining handles.
   */
  private View btLeftView;
  private View btRightView;
  private View requestPeopleView;
  private View btShowView;

  @UiThread
  public RecruitmentDetailsPushActivity_ViewBinding(RecruitmentDetailsPushActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailsPushActivity_ViewBinding(final RecruitmentDetailsPushActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type. The layout and these fields must therefore stay in step.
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
    // Views with a click handler are found first and cast afterwards, so a missing view's error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    btLeftView = view;
    // DebouncingOnClickListener drops further clicks until the one being handled has been posted
    // through, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cti_request_people, "field 'ctiRequestPeople' and method 'onViewClicked'");
    target.ctiRequestPeople = Utils.castView(view, R.id.cti_request_people, "field 'ctiRequestPeople'", CommonTextItem.class);
    requestPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_show, "field 'btShow' and method 'onViewClicked'");
    target.btShow = Utils.castView(view, R.id.bt_show, "field 'btShow'", Button.class);
    btShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", RelativeLayout.class);
    target.ctiDays = Utils.findRequiredViewAsType(source, R.id.cti_days, "field 'ctiDays'", CommonTextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailsPushActivity target = this.target;
    // A second call fails here instead of touching the fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ctiRequestPeople = null;
    target.llCar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btShow = null;
    target.llDriver = null;
    target.ctiDays = null;

    // Removing the listeners drops the anonymous objects that hold the target, so these views no
    // longer keep the activity reachable.
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    requestPeopleView.setOnClickListener(null);
    requestPeopleView = null;
    btShowView.setOnClickListener(null);
    btShowView = null;
  }
}
