/*
 * Implements OrderLandingFragment, with rvLanding as the one view whose state follows a variable.
 * After the views are found, invalidateAll sets bit 0x8 and requests a rebind; a later setAdapter
 * adds bit 0x4. When executeBindings runs, it takes and clears the bits under the lock and calls
 * rvLanding.setAdapter if either bit is present. setImage and setData are accepted and stored but
 * reach no view. The initial all-ones flag value is replaced in the constructor.
 */
package com.dranonex.yytCar;

import android.support.annotation.Nullable;
import android.view.View;

public class OrderLandingFragmentImpl extends OrderLandingFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are filled by id lookup for the refresh layout and the error text.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderLandingFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array has four entries; the casts in the private constructor fix the type of each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderLandingFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the root and the RecyclerView after they are found.
        this.rvLanding.setTag(null);
        setRootTag(root);
        // Ensures that the first pass hands mAdapter to rvLanding, even when the adapter is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: 0x8 & 0xc = 0x8, which is nonzero, so the next pass sets rvLanding's
                // adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps ids 1, 3 and 2 to image, data and adapter, and returns false for any other id. Unboxing
     * null for id 1 throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setImage((int) variable);
        }
        else if (3 == variableId) {
            setData((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.OwnerLandingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int image) {
        // Stored only; since no bit is set, no pass is requested.
        this.mImage = image;
    }
    @Override
    public void setData(@Nullable java.lang.String data) {
        this.mData = data;
    }
    @Override
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.OwnerLandingAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Example: if the flags are 0x8 and setAdapter runs before a pass, they become 0xc,
            // and a single pass still sets the adapter once.
            mDirtyFlags |= 0x4L;
        }
        // Listeners receive property id 2, the adapter's id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets setters on other threads add bits
            // without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.adapter.OwnerLandingAdapter adapter = mAdapter;
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvLanding.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
