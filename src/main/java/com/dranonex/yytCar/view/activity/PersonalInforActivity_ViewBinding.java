/*
 * Connects a PersonalInforActivity to its layout. The constructor looks up each required view
 * under a root view, assigns the typed views to the activity's fields, and sends clicks on six
 * views to the activity's onViewClicked. The views that get listeners are also kept here so that
 * unbind can detach them. unbind may run only once; after it, the activity's fields and this
 * object's references are null.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

public class PersonalInforActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PersonalInforActivity target;

  /**
   * One reference per clickable view, kept only so that unbind can remove its listener. right and
   * right1 have no field on the activity and are held only here.
   */
  private View rlPersonalHeadView;

  private View ctiPersonalNameView;

  private View ctiPersonalPhoneView;

  private View rlCodeView;

  private View rightView;

  private View right1View;

  @UiThread
  public PersonalInforActivity_ViewBinding(PersonalInforActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInforActivity_ViewBinding(final PersonalInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is absent. A layout missing
    // any of these views therefore fails at construction rather than later.
    view = Utils.findRequiredView(source, R.id.rl_personal_head, "field 'rlPersonalHead' and method 'onViewClicked'");
    target.rlPersonalHead = Utils.castView(view, R.id.rl_personal_head, "field 'rlPersonalHead'", RelativeLayout.class);
    rlPersonalHeadView = view;
    // The debouncing listener ignores further clicks on debounced views until its posted reset
    // runs, so a quick double tap reaches onViewClicked once. All six listeners share that
    // handler, which tells views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_personal_name, "field 'ctiPersonalName' and method 'onViewClicked'");
    target.ctiPersonalName = Utils.castView(view, R.id.cti_personal_name, "field 'ctiPersonalName'", CommonTextItem.class);
    ctiPersonalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cti_personal_phone, "field 'ctiPersonalPhone' and method 'onViewClicked'");
    target.ctiPersonalPhone = Utils.castView(view, R.id.cti_personal_phone, "field 'ctiPersonalPhone'", CommonTextItem.class);
    ctiPersonalPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling, so unbind clears it but has no listener to
    // remove.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right1, "method 'onViewClicked'");
    right1View = view;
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
    PersonalInforActivity target = this.target;
    // A second call fails here instead of dereferencing the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPersonalHead = null;
    target.ctiPersonalName = null;
    target.ctiPersonalPhone = null;
    target.rlCode = null;
    target.ivHead = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    rlPersonalHeadView.setOnClickListener(null);
    rlPersonalHeadView = null;
    ctiPersonalNameView.setOnClickListener(null);
    ctiPersonalNameView = null;
    ctiPersonalPhoneView.setOnClickListener(null);
    ctiPersonalPhoneView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    right1View.setOnClickListener(null);
    right1View = null;
  }
}
