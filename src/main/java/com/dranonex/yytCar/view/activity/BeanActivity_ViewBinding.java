/*
 * Sets BeanActivity's seven view fields and puts a click listener on tv_get_yl, tv_active, tv_meth
 * and tv_invite. Each listener forwards the tapped view to onViewClicked, which tells them apart
 * by id. The four clickable views are held in fields so unbind can detach their listeners; unbind
 * then clears every field and throws if called again.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class BeanActivity_ViewBinding implements Unbinder {
  private BeanActivity target;

  private View view2131297276;

  private View view2131297155;

  private View view2131297304;

  private View view2131297286;

  @UiThread
  public BeanActivity_ViewBinding(BeanActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeanActivity_ViewBinding(final BeanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a ListView; the same holds for
    // each required lookup below.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.tvYyd = Utils.findRequiredViewAsType(source, R.id.tv_yyd, "field 'tvYyd'", TextView.class);
    target.tvYlz = Utils.findRequiredViewAsType(source, R.id.tv_ylz, "field 'tvYlz'", TextView.class);
    // Lookup and cast are split so the same View both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_yl, "field 'tvGetYl' and method 'onViewClicked'");
    target.tvGetYl = Utils.castView(view, R.id.tv_get_yl, "field 'tvGetYl'", TextView.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active, "field 'tvActive' and method 'onViewClicked'");
    target.tvActive = Utils.castView(view, R.id.tv_active, "field 'tvActive'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meth, "field 'tvMeth' and method 'onViewClicked'");
    target.tvMeth = Utils.castView(view, R.id.tv_meth, "field 'tvMeth'", TextView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.lvList = null;
    target.tvYyd = null;
    target.tvYlz = null;
    target.tvGetYl = null;
    target.tvActive = null;
    target.tvMeth = null;
    target.tvInvite = null;

    // Removing the listeners drops the references they hold back to the activity through the
    // captured target.
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
  }
}
