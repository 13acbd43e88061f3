/*
 * Binds JourneyMapActivity's map view, the three time-range radio buttons and their radio group by
 * looking up their ids in a source view. By default the source view is the activity window's decor
 * view. unbind sets all five fields back to null and can succeed only once.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dranonex.yytCar.R;

public class JourneyMapActivity_ViewBinding implements Unbinder {
  private JourneyMapActivity target;

  @UiThread
  public JourneyMapActivity_ViewBinding(JourneyMapActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JourneyMapActivity_ViewBinding(JourneyMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, using the given field description in its message, when the id
    // is missing or the view has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.rbLastOne = Utils.findRequiredViewAsType(source, R.id.rb_last_one, "field 'rbLastOne'", RadioButton.class);
    target.rbLastThree = Utils.findRequiredViewAsType(source, R.id.rb_last_three, "field 'rbLastThree'", RadioButton.class);
    target.rbLastWeek = Utils.findRequiredViewAsType(source, R.id.rb_last_week, "field 'rbLastWeek'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyMapActivity target = this.target;
    // A second unbind call throws, because target has already been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.rbLastOne = null;
    target.rbLastThree = null;
    target.rbLastWeek = null;
    target.rgTime = null;
  }
}
