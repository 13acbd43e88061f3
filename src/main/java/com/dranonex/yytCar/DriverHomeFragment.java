/*
 * Abstract data-binding class for the fragment_driver_home layout, giving static inflate and bind
 * factories. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its fuller sibling. Every path therefore
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_driver_home. The
 * class declares no view fields or variables.
 */
package com.dranonex.yytCar;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DriverHomeFragment extends ViewDataBinding {
  /**
   * localFieldCount goes straight to ViewDataBinding; DriverHomeFragmentImpl passes 0.
   */
  protected DriverHomeFragment(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static DriverHomeFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverHomeFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DriverHomeFragment)DataBindingUtil.<DriverHomeFragment>inflate(inflater, R.layout.fragment_driver_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriverHomeFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverHomeFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (DriverHomeFragment)DataBindingUtil.<DriverHomeFragment>inflate(inflater, R.layout.fragment_driver_home, null, false, bindingComponent);
  }

  public static DriverHomeFragment bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriverHomeFragment bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever ViewDataBinding.bind produces for this view and layout to DriverHomeFragment.
    return (DriverHomeFragment)bind(bindingComponent, view, R.layout.fragment_driver_home);
  }
}
