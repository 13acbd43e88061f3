/*
 * Connects a view tree (a LinearLayout root, a SmartRefreshLayout, a RecyclerView and a TextView)
 * to three variables, and keeps the RecyclerView's adapter in step with one of them. The
 * constructor locates the views, then invalidateAll marks the binding dirty and asks for a rebind.
 * setAdapter sets its own dirty bit in the same way. executeBindings later takes and clears the
 * bits under the object's lock, and calls rvDone.setAdapter when bit 0x4 or 0x8 is set. Image and
 * data are only stored.
 */
package com.dranonex.yytCar;

import android.support.annotation.Nullable;
import android.view.View;

public class OrderDoneFragmentImpl extends OrderDoneFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are found by id rather than by binding tag go to slots 2 and 3 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDoneFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // There are four slots: 0 is the root LinearLayout and 1 is the RecyclerView, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDoneFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find slots 0 and 1 after lookup, which leaves those views' tags
        // null.
        this.mboundView0.setTag(null);
        this.rvDone.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the RecyclerView receives mAdapter (possibly null) even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Unknown ids return false. Id 1 with null throws when the value is unboxed, and a value of
     * the wrong type throws ClassCastException.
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
            setAdapter((com.dranonex.yytCar.adapter.OwnerDoneAdapter) variable);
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
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.OwnerDoneAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Worked case: starting from 0, the flags become 0x4; 0x4 & 0xc is nonzero, so the
            // next pass sets the adapter.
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
            // Reading and clearing in one locked step means that a bit set by another thread
            // afterwards triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.adapter.OwnerDoneAdapter adapter = mAdapter;
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvDone.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
