/*
 * Concrete binding for fragment_driver_home that binds only the root LinearLayout and holds no
 * variables. The constructor maps one view from the root, clears its tag, stores this binding on
 * the root and marks everything dirty. executeBindings then only clears the dirty flags, since
 * there is nothing to write into views.
 */
package com.dranonex.yytCar;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DriverHomeFragmentImpl extends DriverHomeFragment {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  /**
   * Starts at -1 and is set to 1 by invalidateAll() in the constructor; hasPendingBindings() stays
   * true until executeBindings() resets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public DriverHomeFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for one binding, with null include and id tables, so only the root view
    // lands in bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DriverHomeFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the root view's tag, then setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and ignores the value, because the class has no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      long dirtyFlags = this.mDirtyFlags;
      // Only resets the flags; no view is updated.
      this.mDirtyFlags = 0L;
    } 
  }
}
