/*
 * Gives both message items the same click listener. setClickListener stores the listener, sets bit
 * 0x1 and schedules a rebind. executeBindings then copies the listener to both items whenever bit
 * 0x1 or the invalidateAll bit 0x2 is set.
 */
package com.dranonex.yytCar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MessageFragmentImpl extends MessageFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id here; all three slots are filled from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 holds the root LinearLayout, and slots 1 and 2 hold the order and
        // system items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dranonex.yytCar.widget.CommonMessageItem) bindings[1], (com.dranonex.yytCar.widget.CommonMessageItem) bindings[2]);
        this.cmiOrder.setTag(null);
        this.cmiSystem.setTag(null);
        // The root is assigned after super, because the base constructor takes only the two item
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets a later bind of the same root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 so that the first pass falls inside mask 0x3.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id is accepted; every other id returns false.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Mask 0x3 joins the listener bit and the invalidate bit; after setClickListener the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so both items are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cmiOrder.setOnClickListener(ClickListener);
            this.cmiSystem.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
