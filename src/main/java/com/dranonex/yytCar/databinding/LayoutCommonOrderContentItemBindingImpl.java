/*
 * Holds the views of one order list item for data binding. The constructor maps the root layout
 * and the fourteen views with ids into a fifteen-slot array and hands them, cast, to the base
 * class. The layout binds no variables, so the dirty-flag cycle only marks and clears a single
 * flag. invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;

public class LayoutCommonOrderContentItemBindingImpl extends LayoutCommonOrderContentItemBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry puts a view id at its slot in the bindings array, from 1 to 14. Slot 0 is the
        // root, which is found by its tag rather than listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_common_order_head, 1);
        sViewsWithIds.put(R.id.iv_common_order_certified, 2);
        sViewsWithIds.put(R.id.tv_common_order_nick, 3);
        sViewsWithIds.put(R.id.tv_common_order_right, 4);
        sViewsWithIds.put(R.id.tv_common_order_start, 5);
        sViewsWithIds.put(R.id.tv_common_order_end, 6);
        sViewsWithIds.put(R.id.tv_common_order_content, 7);
        sViewsWithIds.put(R.id.tv_common_order_time, 8);
        sViewsWithIds.put(R.id.tv_common_order_cph, 9);
        sViewsWithIds.put(R.id.tv_have_comment, 10);
        sViewsWithIds.put(R.id.tv_have_appeal, 11);
        sViewsWithIds.put(R.id.tv_ready_pay, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.bt_common_publish, 14);
    }

    public LayoutCommonOrderContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at index 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCommonOrderContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the indices
        // jump around. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Once mapped, the root's tag is cleared so the view is free for other uses.
        this.rl.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. It stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending binding is any set bit. No child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so a later invalidate is not lost. With
        // nothing bound, no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
