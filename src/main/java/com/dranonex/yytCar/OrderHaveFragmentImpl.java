/*
 * Implements OrderHaveFragment for a view tree whose root is a LinearLayout holding the
 * RecyclerView, the refresh layout and the error TextView. Only the adapter drives the views.
 * setAdapter raises bit 0x4 and requests a rebind, and invalidateAll sets 0x8. executeBindings
 * swaps the flags for zero under the lock and then sets rvHave's adapter when either of those bits
 * was present. setImage and setData store their values and do nothing else.
 */
package com.dranonex.yytCar;

import android.support.annotation.Nullable;
import android.view.View;

public class OrderHaveFragmentImpl extends OrderHaveFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // refreshLayout and tv_error are located by their ids into slots 2 and 3; the other two
        // slots come from binding tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderHaveFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings walks root and returns an array of four views, indexed as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderHaveFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHave.setTag(null);
        // Registers this binding on root, so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the initial all-ones value, with 0x8; 0x8 & 0xc is
                // nonzero, so the adapter is pushed on the next pass.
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
     * Dispatches on variable id: 1 is image, 3 is data and 2 is adapter; any other id gives false.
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
            setAdapter((com.dranonex.yytCar.adapter.OwnerHaveAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int image) {
        // Only stores the value: no dirty bit and no rebind, so the views do not react to it.
        this.mImage = image;
    }
    @Override
    public void setData(@Nullable java.lang.String data) {
        this.mData = data;
    }
    @Override
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.OwnerHaveAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 2, the same id that setVariable routes to
        // setAdapter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.adapter.OwnerHaveAdapter adapter = mAdapter;
        // 0xc is 0x4 | 0x8, so an explicit setAdapter and a full invalidation both lead to
        // setAdapter on the RecyclerView.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvHave.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
