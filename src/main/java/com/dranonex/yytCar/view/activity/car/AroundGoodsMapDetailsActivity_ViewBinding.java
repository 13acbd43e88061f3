/*
 * Connects AroundGoodsMapDetailsActivity's view fields to its layout by id and routes six
 * clickable views to onViewClicked. The constructor looks up every view before the activity uses
 * it, and it keeps each clickable view in a field so that unbind can detach that view's listener.
 * unbind nulls the activity's fields and those listeners, and it may run only once.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class AroundGoodsMapDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AroundGoodsMapDetailsActivity target;

  /**
   * The six clickable views, kept only so that unbind can remove their listeners.
   */
  private View view2131297301;
  private View view2131296710;
  private View view2131296711;
  private View view2131296712;
  private View view2131296506;
  private View view2131297177;

  @UiThread
  public AroundGoodsMapDetailsActivity_ViewBinding(AroundGoodsMapDetailsActivity target) {
    // Uses the window's decor view as the root so that the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundGoodsMapDetailsActivity_ViewBinding(final AroundGoodsMapDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail with a message naming the
    // field.
    target.ivOederDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_oeder_details_head, "field 'ivOederDetailsHead'", ImageView.class);
    target.tvOrderDetailsTop = Utils.findRequiredViewAsType(source, R.id.tv_order_details_top, "field 'tvOrderDetailsTop'", TextView.class);
    target.tvOrderDetailsCenter = Utils.findRequiredViewAsType(source, R.id.tv_order_details_center, "field 'tvOrderDetailsCenter'", TextView.class);
    target.tvOrderDetailsBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_details_bottom, "field 'tvOrderDetailsBottom'", TextView.class);
    // Clickable views are found and cast in two steps, because the same view is stored in a field,
    // kept for unbind and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow' and method 'onViewClicked'");
    target.ivOrderDetailsFollow = Utils.castView(view, R.id.iv_order_details_follow, "field 'ivOrderDetailsFollow'", ImageView.class);
    view2131296710 = view;
    // ButterKnife's debouncing listener drops a second click that comes before the first one has
    // been handled, so a double tap won't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage' and method 'onViewClicked'");
    target.ivOrderDetailsMessage = Utils.castView(view, R.id.iv_order_details_message, "field 'ivOrderDetailsMessage'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone' and method 'onViewClicked'");
    target.ivOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_goods_details, "field 'ctiGoodsDetails' and method 'onViewClicked'");
    target.ctiGoodsDetails = Utils.castView(view, R.id.cti_goods_details, "field 'ctiGoodsDetails'", CommonTextItem.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display data, so they are bound without listeners.
    target.tvMineIsCertified = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_certified, "field 'tvMineIsCertified'", TextView.class);
    target.tvMineIsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_is_company, "field 'tvMineIsCompany'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvAroundMapDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_around_map_details_money, "field 'tvAroundMapDetailsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_around_map_details_type, "field 'tvAroundMapDetailsType' and method 'onViewClicked'");
    target.tvAroundMapDetailsType = Utils.castView(view, R.id.tv_around_map_details_type, "field 'tvAroundMapDetailsType'", TextView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marked, "field 'tvMarked' and method 'onViewClicked'");
    target.tvMarked = Utils.castView(view, R.id.tv_marked, "field 'tvMarked'", TextView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGoodsMapDetailsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.ivOederDetailsHead = null;
    target.tvOrderDetailsTop = null;
    target.tvOrderDetailsCenter = null;
    target.tvOrderDetailsBottom = null;
    target.ivOrderDetailsFollow = null;
    target.ivOrderDetailsMessage = null;
    target.ivOrderDetailsPhone = null;
    target.ctiGoodsDetails = null;
    target.tvMineIsCertified = null;
    target.tvMineIsCompany = null;
    target.mMapView = null;
    target.tvAroundMapDetailsMoney = null;
    target.tvAroundMapDetailsType = null;
    target.tvMarked = null;
    target.tvLength = null;

    // Each listener captures the activity, so removing the listeners breaks the view-to-activity
    // reference.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
