/*
 * Implements OrderInvaliedFragment by tying its views to dirty bits kept in one long. The
 * constructor fills four view slots via mapBindings, clears the lookup tags, registers itself on
 * the root and calls invalidateAll. setAdapter sets bit 0x4, notifies listeners and requests a
 * rebind. executeBindings takes a locked snapshot of the bits, zeroes them and calls
 * rvInvalied.setAdapter if 0x4 or 0x8 was set. The image and data values are stored without
 * affecting the views.
 */
package com.dranonex.yytCar;

import android.support.annotation.Nullable;
import android.view.View;

public class OrderInvaliedFragmentImpl extends OrderInvaliedFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding tag are placed in slots 2 and 3.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderInvaliedFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Asks mapBindings for four slots; slot 0 holds the root LinearLayout and slot 1 holds the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderInvaliedFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags that located slots 0 and 1, so those views keep no lookup tag afterwards.
        this.rvInvalied.setTag(null);
        setRootTag(root);
        // Without this call, no bits would mark the adapter as dirty, and the first pass would
        // skip it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x8 alone, so only the adapter branch runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 1, 2 and 3. Null for id 1 fails on unboxing, and mismatched types fail
     * on cast.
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
            setAdapter((com.dranonex.yytCar.adapter.OwnerInvaliedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int image) {
        this.mImage = image;
    }
    @Override
    public void setData(@Nullable java.lang.String data) {
        this.mData = data;
    }
    @Override
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.OwnerInvaliedAdapter adapter) {
        // The field is written before the bit is set, so a pass that sees 0x4 also reads this
        // adapter.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            // The snapshot and reset happen together under the lock, so a concurrent setter's bit
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.adapter.OwnerInvaliedAdapter adapter = mAdapter;
        // Example: the flags are 0x8 after construction; 0x8 & 0xc equals 0x8, so rvInvalied
        // receives mAdapter.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvInvalied.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
