/*
 * Binds views from the activity's layout to the activity's fields, and routes clicks on seven of
 * those views to the activity's single onViewClicked method. The constructor finds each view by id
 * under a root view, casts it to the field's type and assigns it. Each clickable view is also kept
 * in a field of this class, so unbind can detach its listener after the activity's fields are
 * cleared. Construct once on the UI thread after the layout is in place. Then call unbind once; a
 * second call throws.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class AroundGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null as "already cleared".
   */
  private AroundGoodsDetailsActivity target;

  /**
   * These fields hold the clickable views only so that unbind can remove their listeners; the
   * activity's own fields may already be null by then.
   */
  private View view2131296712;

  private View view2131296711;

  private View view2131296710;

  private View view2131297342;

  private View view2131297221;

  private View view2131297222;

  private View view2131297220;

  @UiThread
  public AroundGoodsDetailsActivity_ViewBinding(AroundGoodsDetailsActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set; otherwise the first required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundGoodsDetailsActivity_ViewBinding(final AroundGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not an ImageView; the quoted text
    // only names the field in that error message.
    target.ivOederDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_oeder_details_head, "field 'ivOederDetailsHead'", ImageView.class);
    target.tvOrderDetailsTop = Utils.findRequiredViewAsType(source, R.id.tv_order_details_top, "field 'tvOrderDetailsTop'", TextView.class);
    target.tvOrderDetailsCenter = Utils.findRequiredViewAsType(source, R.id.tv_order_details_center, "field 'tvOrderDetailsCenter'", TextView.class);
    target.tvOrderDetailsBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_details_bottom, "field 'tvOrderDetailsBottom'", TextView.class);
    // For clickable views the plain View is fetched first, so the same object can be cast into the
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow' and method 'onViewClicked'");
    target.ivOrderDetailsFollow = Utils.castView(view, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners forward to the same method with the clicked view, so the activity
        // must tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage' and method 'onViewClicked'");
    target.ivOrderDetailsMessage = Utils.castView(view, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone' and method 'onViewClicked'");
    target.ivOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only text views get no listener and no copy in this class, so unbind only has to
    // null the activity's field for them.
    target.tvAroundDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_around_details_start_time, "field 'tvAroundDetailsStartTime'", TextView.class);
    target.tvAroundDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_around_details_end_time, "field 'tvAroundDetailsEndTime'", TextView.class);
    target.tvAroundDetailsStartPosition = Utils.findRequiredViewAsType(source, R.id.tv_around_details_start_position, "field 'tvAroundDetailsStartPosition'", TextView.class);
    target.tvAroundDetailsEndPosition = Utils.findRequiredViewAsType(source, R.id.tv_around_details_end_position, "field 'tvAroundDetailsEndPosition'", TextView.class);
    target.tvAroundDetailsGoods = Utils.findRequiredViewAsType(source, R.id.tv_around_details_goods, "field 'tvAroundDetailsGoods'", TextView.class);
    target.tvAroundDetailsCar = Utils.findRequiredViewAsType(source, R.id.tv_around_details_car, "field 'tvAroundDetailsCar'", TextView.class);
    target.tvAroundDetailsNotes = Utils.findRequiredViewAsType(source, R.id.tv_around_details_notes, "field 'tvAroundDetailsNotes'", TextView.class);
    // The car and driver choosers follow the same find, cast, store and listen steps as the icons
    // above; a missing id stops binding at that point with an exception.
    view = Utils.findRequiredView(source, R.id.tv_choose_car, "field 'tvChooseCar' and method 'onViewClicked'");
    target.tvChooseCar = Utils.castView(view, R.id.tv_choose_car, "field 'tvChooseCar'", TextView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_driver1, "field 'tvChooseDriver1' and method 'onViewClicked'");
    target.tvChooseDriver1 = Utils.castView(view, R.id.tv_choose_driver1, "field 'tvChooseDriver1'", TextView.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_driver2, "field 'tvChooseDriver2' and method 'onViewClicked'");
    target.tvChooseDriver2 = Utils.castView(view, R.id.tv_choose_driver2, "field 'tvChooseDriver2'", TextView.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlCars is bound as a plain RelativeLayout with no click handling.
    target.rlCars = Utils.findRequiredViewAsType(source, R.id.rl_cars, "field 'rlCars'", RelativeLayout.class);
    // tvRight is the seventh and last clickable view, wired like the others.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMineIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_certified, "field 'tvMineIsCertified'", TextView.class);
    target.tvMineIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_company, "field 'tvMineIsCompany'", TextView.class);
    // The last lookup; every field above is set only if all earlier lookups succeeded, because any
    // failure throws out of the constructor.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGoodsDetailsActivity target = this.target;
    // Makes unbind single-use; a repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object no longer refers to the activity once unbinding starts.
    this.target = null;

    // Nulling the activity's fields releases its hold on the views, so they can be collected when
    // the activity's view hierarchy is discarded.
    target.ivOederDetailsHead = null;
    target.tvOrderDetailsTop = null;
    target.tvOrderDetailsCenter = null;
    target.tvOrderDetailsBottom = null;
    target.ivOrderDetailsFollow = null;
    target.ivOrderDetailsMessage = null;
    target.ivOrderDetailsPhone = null;
    target.tvAroundDetailsStartTime = null;
    target.tvAroundDetailsEndTime = null;
    target.tvAroundDetailsStartPosition = null;
    target.tvAroundDetailsEndPosition = null;
    target.tvAroundDetailsGoods = null;
    target.tvAroundDetailsCar = null;
    target.tvAroundDetailsNotes = null;
    target.tvChooseCar = null;
    target.tvChooseDriver1 = null;
    target.tvChooseDriver2 = null;
    target.rlCars = null;
    target.tvRight = null;
    target.tvMineIsCertified = null;
    target.tvMineIsCompany = null;
    target.sv = null;

    // Each anonymous listener captures target, so removing it cuts the path from a still-living
    // view back to the activity; the stored view is then dropped as well.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    // The order of listener removal does not matter; each stored view is non-null here because the
    // constructor set all seven or threw.
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
