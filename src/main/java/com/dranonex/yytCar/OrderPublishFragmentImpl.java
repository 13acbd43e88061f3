/*
 * Concrete binding for the order publish list layout: it locates four views, keeps the adapter,
 * image and data variables, and copies only the adapter onto the RecyclerView. Setters and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and applies the adapter
 * when its bit or the full-refresh bit is set. The constructor ends with invalidateAll, so the
 * first pass pushes the current adapter even when it is null.
 */
package com.dranonex.yytCar;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.OwnerPublishAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderPublishFragmentImpl extends OrderPublishFragment {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit flags marking which bindings must be re-executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids go to fixed slots of the bindings array: slot 2 holds the refresh
        // layout and slot 3 the error text, while slot 0 is the root and slot 1 the list.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }

    public OrderPublishFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, matching indices 0 to 3 read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderPublishFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags left on these views now that they have been located.
        this.mboundView0.setTag(null);
        this.rvPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; assigning it instead of OR-ing drops the other pending
            // bits, and the 0xc mask in executeBindings still covers the adapter.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 1 is image, 2 is adapter and 3 is data. For id 1 the value is cast to
        // Integer and unboxed, so null throws NullPointerException; a value of the wrong type
        // throws ClassCastException. Unknown ids return false.
        if (1 == variableId) {
            setImage((Integer) variable);
        } else if (3 == variableId) {
            setData((String) variable);
        } else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.OwnerPublishAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(int Image) {
        this.mImage = Image;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
    }

    @Override
    public void setAdapter(@Nullable OwnerPublishAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 marks the adapter as changed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 2, the same id that setVariable maps to the adapter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x8, and 0x8 & 0xc is nonzero, so the
        // adapter is set; after setAdapter alone it is 0x4, which is also inside 0xc.
        com.dranonex.yytCar.adapter.OwnerPublishAdapter adapter = mAdapter;
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvPublish.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
