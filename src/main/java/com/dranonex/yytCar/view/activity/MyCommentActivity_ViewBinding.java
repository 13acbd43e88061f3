/*
 * Finds the ViewPager, the four radio buttons, the layout and the radio group by id under a root
 * view and assigns them to MyCommentActivity's fields. unbind sets them back to null and can run
 * only once. No listeners are attached here, since the activity wires its own.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.NestRadioGroup;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // type.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rbAssessMe = Utils.findRequiredViewAsType(source, R.id.rb_assess_me, "field 'rbAssessMe'", RadioButton.class);
    target.rbAssessMe1 = Utils.findRequiredViewAsType(source, R.id.rb_assess_me1, "field 'rbAssessMe1'", RadioButton.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rbMyAssess = Utils.findRequiredViewAsType(source, R.id.rb_my_assess, "field 'rbMyAssess'", RadioButton.class);
    target.rbMyAssess2 = Utils.findRequiredViewAsType(source, R.id.rb_my_assess2, "field 'rbMyAssess2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", NestRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A second call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.rbAssessMe = null;
    target.rbAssessMe1 = null;
    target.rl1 = null;
    target.rbMyAssess = null;
    target.rbMyAssess2 = null;
    target.rg = null;
  }
}
