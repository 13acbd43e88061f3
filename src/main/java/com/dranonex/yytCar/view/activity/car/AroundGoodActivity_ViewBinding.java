/*
 * Binds the four view fields of AroundGoodActivity to views found by id and routes clicks on
 * tv_right to onViewClicked; unbind reverses both.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.R;

public class AroundGoodActivity_ViewBinding implements Unbinder {
  private AroundGoodActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvRightView;

  @UiThread
  public AroundGoodActivity_ViewBinding(AroundGoodActivity target) {
    // Searches the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundGoodActivity_ViewBinding(final AroundGoodActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores clicks that come right after one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGoodActivity target = this.target;
    // target is nulled below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.mMapView = null;
    target.tvError = null;
    target.lvList = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
