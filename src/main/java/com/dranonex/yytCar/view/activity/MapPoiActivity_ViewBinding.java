/*
 * Fills MapPoiActivity's view fields by looking up each id in a source view, which defaults to the
 * window's decor view. unbind sets every field back to null.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.R;

public class MapPoiActivity_ViewBinding implements Unbinder {
  private MapPoiActivity target;

  @UiThread
  public MapPoiActivity_ViewBinding(MapPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapPoiActivity_ViewBinding(MapPoiActivity target, View source) {
    this.target = target;

    // Each lookup is required and carries its field name in the description string, so a missing
    // id or wrong view type is reported against that field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.ivAroundIcon = Utils.findRequiredViewAsType(source, R.id.iv_around_icon, "field 'ivAroundIcon'", ImageView.class);
    target.tvAroundName = Utils.findRequiredViewAsType(source, R.id.tv_around_name, "field 'tvAroundName'", TextView.class);
    target.tvAroundTop = Utils.findRequiredViewAsType(source, R.id.tv_around_top, "field 'tvAroundTop'", TextView.class);
    target.tvAroundButtom = Utils.findRequiredViewAsType(source, R.id.tv_around_buttom, "field 'tvAroundButtom'", TextView.class);
    target.rlButtom = Utils.findRequiredView(source, R.id.include_buttom, "field 'rlButtom'");
    target.ivNative = Utils.findRequiredViewAsType(source, R.id.iv_native, "field 'ivNative'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPoiActivity target = this.target;
    // target is cleared after the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.ivAroundIcon = null;
    target.tvAroundName = null;
    target.tvAroundTop = null;
    target.tvAroundButtom = null;
    target.rlButtom = null;
    target.ivNative = null;
  }
}
