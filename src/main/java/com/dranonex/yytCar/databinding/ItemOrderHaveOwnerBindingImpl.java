/*
 * Concrete binding for the order row. A five-slot array is filled from the view tree and split
 * across the base fields. Dirty flags record whether the row itself or its included order-content
 * binding needs work. Invalidation, pending checks, lifecycle owner and rebinding are each
 * forwarded to the included binding. That binding is observed as local field 0, and a change there
 * raises flag 0x1.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;

public class ItemOrderHaveOwnerBindingImpl extends ItemOrderHaveOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included layout directly inside it
        // (setIncludes index 0), and 2 to 4 the buttons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_order_content_item"},
            new int[] {1},
            new int[] {R.layout.layout_common_order_content_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_order_have_appeal, 2);
        sViewsWithIds.put(R.id.bt_order_have_confirm_order, 3);
        sViewsWithIds.put(R.id.bt_order_have_confirm_payment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderHaveOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderHaveOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. Slot 2 becomes the
        // appeal button, 3 the confirm-order button, 4 the confirm-payment button and 1 the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.dranonex.yytCar.databinding.LayoutCommonOrderContentItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's index tag lets setRootTag attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The child is also invalidated, so neither binding keeps
                // stale views.
                mDirtyFlags = 0x2L;
        }
        layoutCommonContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row reports pending work when either its own flags or the included layout's bindings
        // are dirty.
        if (layoutCommonContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as the row.
        layoutCommonContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonContent((LayoutCommonOrderContentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonContent(LayoutCommonOrderContentItemBinding LayoutCommonContent, int fieldId) {
        // Only field id 0 raises flag 0x1 and asks for a rebind; other ids from the included
        // binding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The contained child does not rebind on its own, so its pending bindings run here.
        executeBindingsOn(layoutCommonContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonContent
        flag 1 (0x2L): null
    flag mapping end*/
}
