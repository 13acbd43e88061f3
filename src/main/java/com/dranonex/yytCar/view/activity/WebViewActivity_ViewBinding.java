/*
 * ButterKnife view binding for WebViewActivity. The constructor fills the webView and ivRight
 * fields from the source view and attaches debounced click listeners on iv_right and
 * common_left_ll, both calling onViewClicked. The two clicked views are kept so unbind can detach
 * their listeners and clear the activity's fields.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View commonLeftLlView;

  private View ivRightView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // common_left_ll has no field in the activity; only its listener is bound, so the untyped view
    // is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.common_left_ll, "method 'onViewClicked'");
    commonLeftLlView = view;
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
    WebViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivRight = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    commonLeftLlView.setOnClickListener(null);
    commonLeftLlView = null;
  }
}
