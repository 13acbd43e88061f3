/*
 * Gives typed access to the views of the layout_common_titlebar layout and to its two bindable
 * variables, a click listener and a BaseBean. The inflate overloads create the view tree from the
 * layout resource and bind it in one step. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, and the getters only return the last stored value.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public abstract class LayoutCommonTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commonLeftLl;

  @NonNull
  public final TextView commonLeftTv;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  /**
   * Written by the subclass setter; the getter returns it as stored, and it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected BaseBean mBasebean;

  /**
   * The view references are handed in by the subclass after it has located them. _localFieldCount
   * is passed on to ViewDataBinding as the number of observable slots the binding may register.
   */
  protected LayoutCommonTitlebarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commonLeftLl, TextView commonLeftTv,
      TextView commonTitleTv, TextView tvRight, TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLeftLl = commonLeftLl;
    this.commonLeftTv = commonLeftTv;
    this.commonTitleTv = commonTitleTv;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBasebean(@Nullable BaseBean basebean);

  @Nullable
  public BaseBean getBasebean() {
    return mBasebean;
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCommonTitlebarBinding)DataBindingUtil.<LayoutCommonTitlebarBinding>inflate(inflater, R.layout.layout_common_titlebar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add the
    // returned root view to a parent itself.
    return (LayoutCommonTitlebarBinding)DataBindingUtil.<LayoutCommonTitlebarBinding>inflate(inflater, R.layout.layout_common_titlebar, null, false, bindingComponent);
  }

  public static LayoutCommonTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonTitlebarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds against R.layout.layout_common_titlebar, so the view must come from that layout for
    // the cast to hold.
    return (LayoutCommonTitlebarBinding)bind(bindingComponent, view, R.layout.layout_common_titlebar);
  }
}
