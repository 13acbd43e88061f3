/*
 * Binds CarPublishDetailsActivity's view fields from its layout, wires the tv_right view's click
 * to onViewClicked, and undoes both on unbind. The constructor looks up each required view by id
 * and assigns it straight into the activity's fields. unbind sets those fields to null and removes
 * the click listener, so nothing here keeps referring to the activity's views. Calling unbind a
 * second time throws, because target is cleared on the first call.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class CarPublishDetailsActivity_ViewBinding implements Unbinder {
  private CarPublishDetailsActivity target;

  /**
   * Kept so unbind can detach the listener from the same view that received it.
   */
  private View viewRight;

  @UiThread
  public CarPublishDetailsActivity_ViewBinding(CarPublishDetailsActivity target) {
    // Searches the whole window, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPublishDetailsActivity_ViewBinding(final CarPublishDetailsActivity target,
      View source) {
    // Stored so unbind can reach the activity's fields. It is also the flag that marks the
    // bindings as still active.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name appears in that error message.
    target.tvAroundDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_around_details_start_time, "field 'tvAroundDetailsStartTime'", TextView.class);
    target.tvAroundDetailsStartPosition = Utils.findRequiredViewAsType(source, R.id.tv_around_details_start_position, "field 'tvAroundDetailsStartPosition'", TextView.class);
    target.tvAroundDetailsEndPosition = Utils.findRequiredViewAsType(source, R.id.tv_around_details_end_position, "field 'tvAroundDetailsEndPosition'", TextView.class);
    target.tvAroundDetailsCar = Utils.findRequiredViewAsType(source, R.id.tv_around_details_car, "field 'tvAroundDetailsCar'", TextView.class);
    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvChooseCar = Utils.findRequiredViewAsType(source, R.id.tv_choose_car, "field 'tvChooseCar'", TextView.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", RelativeLayout.class);
    target.tvDriver1 = Utils.findRequiredViewAsType(source, R.id.tv_driver1, "field 'tvDriver1'", TextView.class);
    target.tvChooseDriver1 = Utils.findRequiredViewAsType(source, R.id.tv_choose_driver1, "field 'tvChooseDriver1'", TextView.class);
    target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tv_car2, "field 'tvCar2'", RelativeLayout.class);
    target.tvDriver2 = Utils.findRequiredViewAsType(source, R.id.tv_driver2, "field 'tvDriver2'", TextView.class);
    target.tvChooseDriver2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_driver2, "field 'tvChooseDriver2'", TextView.class);
    target.tvCar3 = Utils.findRequiredViewAsType(source, R.id.tv_car3, "field 'tvCar3'", RelativeLayout.class);
    target.rlCars = Utils.findRequiredViewAsType(source, R.id.rl_cars, "field 'rlCars'", RelativeLayout.class);
    target.tvAroundDetailsNotes = Utils.findRequiredViewAsType(source, R.id.tv_around_details_notes, "field 'tvAroundDetailsNotes'", TextView.class);
    target.tvCarMessage = Utils.findRequiredViewAsType(source, R.id.tv_car_message, "field 'tvCarMessage'", TextView.class);
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.tvMineCertified = Utils.findRequiredViewAsType(source, R.id.tv_mine_certified, "field 'tvMineCertified'", TextView.class);
    target.tvMineIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_certified, "field 'tvMineIsCertified'", TextView.class);
    target.tvMineIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_company, "field 'tvMineIsCompany'", TextView.class);
    target.tvMineScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'tvMineScore'", TextView.class);
    target.tvMineTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_time, "field 'tvMineTime'", TextView.class);
    // tv_right is found once as a plain View. It is then cast for the tvRight field, and that same
    // instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts a reset, so a
    // fast double tap calls onViewClicked once and opens a single share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPublishDetailsActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops this side's references to the views after unbind.
    target.tvAroundDetailsStartTime = null;
    target.tvAroundDetailsStartPosition = null;
    target.tvAroundDetailsEndPosition = null;
    target.tvAroundDetailsCar = null;
    target.tvCars = null;
    target.tvCar = null;
    target.tvChooseCar = null;
    target.tvCar1 = null;
    target.tvDriver1 = null;
    target.tvChooseDriver1 = null;
    target.tvCar2 = null;
    target.tvDriver2 = null;
    target.tvChooseDriver2 = null;
    target.tvCar3 = null;
    target.rlCars = null;
    target.tvAroundDetailsNotes = null;
    target.tvCarMessage = null;
    target.ivMineHead = null;
    target.tvMineCertified = null;
    target.tvMineIsCertified = null;
    target.tvMineIsCompany = null;
    target.tvMineScore = null;
    target.tvMineTime = null;
    target.tvRight = null;

    // Removing the listener stops the share button from calling back into the activity after
    // unbind.
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
