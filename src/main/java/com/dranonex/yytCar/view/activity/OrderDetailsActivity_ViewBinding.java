/*
 * Binds the views of OrderDetailsActivity with ButterKnife: heading and route text, the map, a
 * line chart, driver text and a set of action buttons. Each view is looked up by id under a root
 * view and written into the activity's field. Twelve of them also get a click listener that
 * forwards to the activity's single onViewClicked, which must tell them apart by the clicked view.
 * Construction must happen after the layout is set because every lookup is required, and unbind
 * may be called only once, after which all bound fields are null.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

import lecho.lib.hellocharts.view.LineChartView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Each of the twelve View fields here keeps a clickable view whose listener was set in the
   * constructor, so unbind can detach it; display-only views need no such field.
   */
  private View ivOrderDetailsFollowView;

  private View ivOrderDetailsMessageView;

  private View ivOrderDetailsPhoneView;

  private View ctiOrderDetailsView;

  private View btOrderAppealView;

  private View btOrderShippingView;

  private View btOrderArrivedView;

  private View btOrderCommentView;

  private View btChatLineView;

  private View btOrderGuideView;

  private View btLogisticView;

  private View llLogisticView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. If an id is missing or has another type, the IllegalStateException
   * from ButterKnife's Utils stops binding partway, leaving earlier fields set and later ones
   * null.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field and is used only in the error message when the lookup
    // fails.
    target.ivOederDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_oeder_details_head, "field 'ivOederDetailsHead'", ImageView.class);
    target.tvOrderDetailsTop = Utils.findRequiredViewAsType(source, R.id.tv_order_details_top, "field 'tvOrderDetailsTop'", TextView.class);
    target.tvOrderDetailsCenter = Utils.findRequiredViewAsType(source, R.id.tv_order_details_center, "field 'tvOrderDetailsCenter'", TextView.class);
    target.tvOrderDetailsBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_details_bottom, "field 'tvOrderDetailsBottom'", TextView.class);
    // Clickable views are found as a plain View first and cast afterwards, because the raw View is
    // both stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow' and method 'onViewClicked'");
    target.ivOrderDetailsFollow = Utils.castView(view, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow'", ImageView.class);
    ivOrderDetailsFollowView = view;
    // DebouncingOnClickListener drops further clicks on this and every other such listener until a
    // reset posted to the main thread runs, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage' and method 'onViewClicked'");
    target.ivOrderDetailsMessage = Utils.castView(view, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage'", ImageView.class);
    ivOrderDetailsMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone' and method 'onViewClicked'");
    target.ivOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone'", ImageView.class);
    ivOrderDetailsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ctiOrderDetails is a CommonTextItem; it is bound and made clickable the same way as the
    // image and button views.
    view = Utils.findRequiredView(source, R.id.cti_order_details, "field 'ctiOrderDetails' and method 'onViewClicked'");
    target.ctiOrderDetails = Utils.castView(view, R.id.cti_order_details, "field 'ctiOrderDetails'", CommonTextItem.class);
    ctiOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These display views get no listener, so unbind only nulls their fields.
    target.tvMineIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_certified, "field 'tvMineIsCertified'", TextView.class);
    target.tvMineIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_company, "field 'tvMineIsCompany'", TextView.class);
    target.tvOrderDetailsCph = Utils.findRequiredViewAsType(source, R.id.tv_order_details_cph, "field 'tvOrderDetailsCph'", TextView.class);
    target.tvOrderDetailsTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time_start, "field 'tvOrderDetailsTimeStart'", TextView.class);
    target.tvOrderDetailsTimeCenter = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time_center, "field 'tvOrderDetailsTimeCenter'", TextView.class);
    target.tvOrderDetailsTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time_end, "field 'tvOrderDetailsTimeEnd'", TextView.class);
    target.ivOrderDetailsTravel = Utils.findRequiredViewAsType(source, R.id.iv_order_details_travel, "field 'ivOrderDetailsTravel'", ImageView.class);
    target.tvOrderDetailsPositionStart = Utils.findRequiredViewAsType(source, R.id.tv_order_details_position_start, "field 'tvOrderDetailsPositionStart'", TextView.class);
    target.tvOrderDetailsPositionEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_details_position_end, "field 'tvOrderDetailsPositionEnd'", TextView.class);
    // Only the MapView reference is bound; none of its lifecycle calls are made here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // The appeal, shipping, arrived and comment buttons each store their view for unbind and
    // forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_order_appeal, "field 'btOrderAppeal' and method 'onViewClicked'");
    target.btOrderAppeal = Utils.castView(view, R.id.bt_order_appeal, "field 'btOrderAppeal'", Button.class);
    btOrderAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_shipping, "field 'btOrderShipping' and method 'onViewClicked'");
    target.btOrderShipping = Utils.castView(view, R.id.bt_order_shipping, "field 'btOrderShipping'", Button.class);
    btOrderShippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_arrived, "field 'btOrderArrived' and method 'onViewClicked'");
    target.btOrderArrived = Utils.castView(view, R.id.bt_order_arrived, "field 'btOrderArrived'", Button.class);
    btOrderArrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_comment, "field 'btOrderComment' and method 'onViewClicked'");
    target.btOrderComment = Utils.castView(view, R.id.bt_order_comment, "field 'btOrderComment'", Button.class);
    btOrderCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_chat_line, "field 'btChatLine' and method 'onViewClicked'");
    target.btChatLine = Utils.castView(view, R.id.bt_chat_line, "field 'btChatLine'", Button.class);
    btChatLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chart, chat layout and driver text views are display-only, like those above.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    target.tvDriver1 = Utils.findRequiredViewAsType(source, R.id.tv_driver1, "field 'tvDriver1'", TextView.class);
    target.tvDriver2 = Utils.findRequiredViewAsType(source, R.id.tv_driver2, "field 'tvDriver2'", TextView.class);
    // Each lookup is independent of the others, so btOrderGuide being bound between display views
    // does not change behaviour.
    view = Utils.findRequiredView(source, R.id.bt_order_guide, "field 'btOrderGuide' and method 'onViewClicked'");
    target.btOrderGuide = Utils.castView(view, R.id.bt_order_guide, "field 'btOrderGuide'", Button.class);
    btOrderGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_logistic, "field 'btLogistic' and method 'onViewClicked'");
    target.btLogistic = Utils.castView(view, R.id.bt_logistic, "field 'btLogistic'", Button.class);
    btLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout llLogistic is clickable as well, and btLogistic is routed to the same handler;
    // onViewClicked receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.ll_logistic, "field 'llLogistic' and method 'onViewClicked'");
    target.llLogistic = Utils.castView(view, R.id.ll_logistic, "field 'llLogistic'", LinearLayout.class);
    llLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Takes target into a local and clears this.target before anything else, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, display views included, so the activity holds
    // no view references after unbinding.
    target.ivOederDetailsHead = null;
    target.tvOrderDetailsTop = null;
    target.tvOrderDetailsCenter = null;
    target.tvOrderDetailsBottom = null;
    target.ivOrderDetailsFollow = null;
    target.ivOrderDetailsMessage = null;
    target.ivOrderDetailsPhone = null;
    target.ctiOrderDetails = null;
    target.tvMineIsCertified = null;
    target.tvMineIsCompany = null;
    target.tvOrderDetailsCph = null;
    target.tvOrderDetailsTimeStart = null;
    target.tvOrderDetailsTimeCenter = null;
    target.tvOrderDetailsTimeEnd = null;
    target.ivOrderDetailsTravel = null;
    target.tvOrderDetailsPositionStart = null;
    target.tvOrderDetailsPositionEnd = null;
    target.mMapView = null;
    target.btOrderAppeal = null;
    target.btOrderShipping = null;
    target.btOrderArrived = null;
    target.btOrderComment = null;
    target.btChatLine = null;
    target.chart = null;
    target.rlChat = null;
    target.tvDriver1 = null;
    target.tvDriver2 = null;
    target.btOrderGuide = null;
    target.tvLength = null;
    target.btLogistic = null;
    target.llLogistic = null;

    // Each saved view is non-null after a completed constructor, because the lookups throw
    // otherwise. Removing the listener drops the anonymous listener, which holds the activity
    // through its captured target, before the saved reference is nulled.
    ivOrderDetailsFollowView.setOnClickListener(null);
    ivOrderDetailsFollowView = null;
    ivOrderDetailsMessageView.setOnClickListener(null);
    ivOrderDetailsMessageView = null;
    ivOrderDetailsPhoneView.setOnClickListener(null);
    ivOrderDetailsPhoneView = null;
    ctiOrderDetailsView.setOnClickListener(null);
    ctiOrderDetailsView = null;
    btOrderAppealView.setOnClickListener(null);
    btOrderAppealView = null;
    btOrderShippingView.setOnClickListener(null);
    btOrderShippingView = null;
    btOrderArrivedView.setOnClickListener(null);
    btOrderArrivedView = null;
    btOrderCommentView.setOnClickListener(null);
    btOrderCommentView = null;
    btChatLineView.setOnClickListener(null);
    btChatLineView = null;
    btOrderGuideView.setOnClickListener(null);
    btOrderGuideView = null;
    btLogisticView.setOnClickListener(null);
    btLogisticView = null;
    llLogisticView.setOnClickListener(null);
    llLogisticView = null;
  }
}
