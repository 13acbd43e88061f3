/*
 * Gives typed access to the views of the layout_common_titlebar_noback layout and to one bindable
 * BaseBean variable. The inflate overloads create and bind the view tree from that layout
 * resource. The bind overloads wrap a view already inflated from it. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The setter is abstract, so a
 * concrete subclass decides how the bean reaches the views, and getBasebean only returns the last
 * stored value.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public abstract class LayoutCommonTitlebarNobackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView commonTvRight;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Set by the subclass setter; stays null until a bean is set.
   */
  @Bindable
  protected BaseBean mBasebean;

  /**
   * View references arrive already located by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots.
   */
  protected LayoutCommonTitlebarNobackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commonTitleTv, TextView commonTvRight, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTv = commonTitleTv;
    this.commonTvRight = commonTvRight;
    this.ivTitle = ivTitle;
  }

  public abstract void setBasebean(@Nullable BaseBean basebean);

  @Nullable
  public BaseBean getBasebean() {
    return mBasebean;
  }

  @NonNull
  public static LayoutCommonTitlebarNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitlebarNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCommonTitlebarNobackBinding)DataBindingUtil.<LayoutCommonTitlebarNobackBinding>inflate(inflater, R.layout.layout_common_titlebar_noback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCommonTitlebarNobackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitlebarNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false returns a detached tree, which the caller must add to a
    // parent.
    return (LayoutCommonTitlebarNobackBinding)DataBindingUtil.<LayoutCommonTitlebarNobackBinding>inflate(inflater, R.layout.layout_common_titlebar_noback, null, false, bindingComponent);
  }

  public static LayoutCommonTitlebarNobackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonTitlebarNobackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds against R.layout.layout_common_titlebar_noback, so the view must come from that
    // layout.
    return (LayoutCommonTitlebarNobackBinding)bind(bindingComponent, view, R.layout.layout_common_titlebar_noback);
  }
}
