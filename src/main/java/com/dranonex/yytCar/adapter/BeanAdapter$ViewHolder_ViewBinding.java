/*
 * Links the four fields of BeanAdapter.ViewHolder to views in a ranking row and clears them again
 * on unbind.
 */
package com.dranonex.yytCar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class BeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private BeanAdapter.ViewHolder target;

  @UiThread
  public BeanAdapter$ViewHolder_ViewBinding(BeanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the field name
    // appears in the message.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYyd = Utils.findRequiredViewAsType(source, R.id.tv_yyd, "field 'tvYyd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvYyd = null;
  }
}
