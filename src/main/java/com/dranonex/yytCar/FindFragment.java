/*
 * Abstract data-binding class for the fragment_find layout. It holds final references to eleven
 * views of that layout and three bindable values: two adapters and a click listener. A subclass
 * passes the views to the constructor, which only stores them, and implements the three abstract
 * setters; the getters return the protected fields those setters fill. The static inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() when no component is given, and all of them
 * end in R.layout.fragment_find.
 */
package com.dranonex.yytCar;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranonex.yytCar.adapter.FindAdapter;
import com.dranonex.yytCar.adapter.FindGoodsAdapter;
import com.dranonex.yytCar.widget.CommonImportTextItem;
import com.dranonex.yytCar.widget.MainGridView;
import com.dranonex.yytCar.widget.MainListView;

public abstract class FindFragment extends ViewDataBinding {
  @NonNull
  public final CommonImportTextItem ctiFast;

  @NonNull
  public final CommonImportTextItem ctiGoods;

  @NonNull
  public final MainGridView gvFind;

  @NonNull
  public final LinearLayout llFocusIndicatorContainer;

  @NonNull
  public final MainListView lvGoods;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWash;

  @NonNull
  public final ViewFlipper vflipper;

  /**
   * These three fields start null and stay null until a subclass's setter assigns them; BR holds
   * ids with matching names: adapter 2, clickListener 7, findadapter 8.
   */
  @Bindable
  protected FindAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected FindGoodsAdapter mFindadapter;

  /**
   * Only stores the eleven view references; it sets no adapter or listener.
   */
  protected FindFragment(DataBindingComponent bindingComponent, View root_, int localFieldCount, CommonImportTextItem ctiFast, CommonImportTextItem ctiGoods, MainGridView gvFind, LinearLayout llFocusIndicatorContainer, MainListView lvGoods, ScrollView sc, TextView tvCircle, TextView tvPj, TextView tvService, TextView tvWash, ViewFlipper vflipper) {
    super(bindingComponent, root_, localFieldCount);
    this.ctiFast = ctiFast;
    this.ctiGoods = ctiGoods;
    this.gvFind = gvFind;
    this.llFocusIndicatorContainer = llFocusIndicatorContainer;
    this.lvGoods = lvGoods;
    this.sc = sc;
    this.tvCircle = tvCircle;
    this.tvPj = tvPj;
    this.tvService = tvService;
    this.tvWash = tvWash;
    this.vflipper = vflipper;
  }

  /**
   * Abstract, so storing the adapter and reacting to it is up to the subclass; getAdapter()
   * returns whatever that subclass put in mAdapter.
   */
  public abstract void setAdapter(@Nullable FindAdapter adapter);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns null until a subclass's setAdapter has stored an adapter.
   */
  @Nullable
  public FindAdapter getAdapter() {
    return this.mAdapter;
  }

  public abstract void setFindadapter(@Nullable FindGoodsAdapter findadapter);

  @Nullable
  public FindGoodsAdapter getFindadapter() {
    return this.mFindadapter;
  }

  @NonNull
  public static FindFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FindFragment)DataBindingUtil.<FindFragment>inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FindFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false; the caller attaches getRoot() where it
    // is needed.
    return (FindFragment)DataBindingUtil.<FindFragment>inflate(inflater, R.layout.fragment_find, null, false, bindingComponent);
  }

  public static FindFragment bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FindFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The binding ViewDataBinding.bind creates for this view and R.layout.fragment_find is cast to
    // FindFragment.
    return (FindFragment)bind(bindingComponent, view, R.layout.fragment_find);
  }
}
