/*
 * Gives typed access to the twelve views of the layout_personal_certified form and to its two
 * bindable variables, a PersonalCertifiedRequestBean and a click listener. The form views are
 * custom items: one CommonNumberEditItem, three CommonShowPicItem fields, one CommonTextItem and
 * seven CommonEditItem fields. The inflate overloads create and bind the view tree from the layout
 * resource. The bind overloads wrap a view already inflated from it, and overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a
 * concrete subclass decides how values reach the views; the getters only return the last stored
 * value.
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

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.PersonalCertifiedRequestBean;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonNumberEditItem;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.CommonTextItem;

public abstract class LayoutPersonalCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final CommonNumberEditItem etCertifiedPayPsw;

  @NonNull
  public final CommonShowPicItem spiCertifiedBack;

  @NonNull
  public final CommonShowPicItem spiCertifiedFront;

  @NonNull
  public final CommonShowPicItem spiCertifiedHand;

  @NonNull
  public final CommonTextItem tvCertifiedAddress;

  @NonNull
  public final CommonEditItem tvCertifiedBankNo;

  @NonNull
  public final CommonEditItem tvCertifiedCardNo;

  @NonNull
  public final CommonEditItem tvCertifiedDetails;

  @NonNull
  public final CommonEditItem tvCertifiedEmail;

  @NonNull
  public final CommonEditItem tvCertifiedName;

  @NonNull
  public final CommonEditItem tvCertifiedNick;

  @NonNull
  public final CommonEditItem tvCertifiedPhone;

  /**
   * Written by the subclass setter for the bean; null until set.
   */
  @Bindable
  protected PersonalCertifiedRequestBean mBean;

  /**
   * Written by the subclass setter; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view reference is stored once and stays final. The subclass passes them in after locating
   * them, and _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected LayoutPersonalCertifiedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonNumberEditItem etCertifiedPayPsw,
      CommonShowPicItem spiCertifiedBack, CommonShowPicItem spiCertifiedFront,
      CommonShowPicItem spiCertifiedHand, CommonTextItem tvCertifiedAddress,
      CommonEditItem tvCertifiedBankNo, CommonEditItem tvCertifiedCardNo,
      CommonEditItem tvCertifiedDetails, CommonEditItem tvCertifiedEmail,
      CommonEditItem tvCertifiedName, CommonEditItem tvCertifiedNick,
      CommonEditItem tvCertifiedPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCertifiedPayPsw = etCertifiedPayPsw;
    this.spiCertifiedBack = spiCertifiedBack;
    this.spiCertifiedFront = spiCertifiedFront;
    this.spiCertifiedHand = spiCertifiedHand;
    this.tvCertifiedAddress = tvCertifiedAddress;
    this.tvCertifiedBankNo = tvCertifiedBankNo;
    this.tvCertifiedCardNo = tvCertifiedCardNo;
    this.tvCertifiedDetails = tvCertifiedDetails;
    this.tvCertifiedEmail = tvCertifiedEmail;
    this.tvCertifiedName = tvCertifiedName;
    this.tvCertifiedNick = tvCertifiedNick;
    this.tvCertifiedPhone = tvCertifiedPhone;
  }

  public abstract void setBean(@Nullable PersonalCertifiedRequestBean bean);

  @Nullable
  public PersonalCertifiedRequestBean getBean() {
    return mBean;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutPersonalCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonalCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.layout_personal_certified into root, attaching the result only when
    // attachToRoot is true.
    return (LayoutPersonalCertifiedBinding)DataBindingUtil.<LayoutPersonalCertifiedBinding>inflate(inflater, R.layout.layout_personal_certified, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPersonalCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonalCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false returns a detached tree; the caller must add its root to
    // a parent.
    return (LayoutPersonalCertifiedBinding)DataBindingUtil.<LayoutPersonalCertifiedBinding>inflate(inflater, R.layout.layout_personal_certified, null, false, bindingComponent);
  }

  public static LayoutPersonalCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPersonalCertifiedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds against R.layout.layout_personal_certified, so the view must have been inflated from
    // that layout.
    return (LayoutPersonalCertifiedBinding)bind(bindingComponent, view, R.layout.layout_personal_certified);
  }
}
