/*
 * Binds LoginFragment's view fields and click handlers from a root view and releases them again.
 * The constructor looks up each required view by id and assigns it to the fragment. Each clickable
 * view is also kept in its own field, and its listener forwards to onViewClicked. unbind sets the
 * fragment fields to null and removes those listeners, and a second call throws.
 */
package com.dranonex.yytCar.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;

/**
 * ButterKnife.bind in LoginFragment.onCreateView returns an instance of this class, which the
 * fragment keeps as unbinder.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and null after unbind; the null check in unbind depends on it.
   */
  private LoginFragment target;

  /**
   * Each clickable view is held here so unbind can remove its listener after the fragment's own
   * fields have been set to null.
   */
  private View view2131296332;

  private View view2131296717;

  private View view2131296734;

  private View view2131296883;

  private View view2131297272;

  private View view2131297339;

  private View view2131297356;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The two input widgets, and later cbAgree, are bound without listeners because they are not
    // in @OnClick.
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", CommonInputEdit.class);
    target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", CommonPasswordEdit.class);
    // Finding the view and casting it are separate steps, because this view is needed both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131297272 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // cleared on the next frame, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone' and method 'onViewClicked'");
    target.tvServicePhone = Utils.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pact, "field 'pact' and method 'onViewClicked'");
    target.pact = Utils.castView(view, R.id.pact, "field 'pact'", TextView.class);
    view2131296883 = view;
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
    LoginFragment target = this.target;
    // Calling unbind twice hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the guard.
    this.target = null;

    target.loginUsername = null;
    target.loginPsw = null;
    target.tvForget = null;
    target.btLogin = null;
    target.tvRegister = null;
    target.cbAgree = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.tvServicePhone = null;
    target.pact = null;

    // Removing each listener releases the anonymous listeners that hold target, then the view
    // reference itself is dropped.
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
  }
}
