/*
 * Binds a swipeable row whose root is a SwipeMenuLayout holding the included item_manage_car
 * layout and two buttons. A ListBean set on this binding marks a dirty bit and requests a rebind.
 * executeBindings then hands the bean to the included row binding and runs that binding's pending
 * work. Full invalidation, pending checks and the lifecycle owner are forwarded to the included
 * binding.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.ManageCarListResponse;

public class ItemManageCarSwipeBindingImpl extends ItemManageCarSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0, the included row binding in 1, and the two buttons in 2 and 3
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_manage_car"},
            new int[] {1},
            new int[] {R.layout.item_manage_car});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_click1, 2);
        sViewsWithIds.put(R.id.bt_click2, 3);
    }
    // views
    @NonNull
    private final com.dranonex.yytCar.widget.SwipeMenuLayout mboundView0;

    public ItemManageCarSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManageCarSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included content binding, which is case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.dranonex.yytCar.databinding.ItemManageCarBinding) bindings[1]
            );
        this.mboundView0 = (com.dranonex.yytCar.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask, so a full refresh pushes the bean into the included row.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setClickListener and 6 to setBean; other ids return false.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBean((ManageCarListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mClickListener = ClickListener;
    }
    public void setBean(@Nullable ManageCarListResponse.ListBean Bean) {
        // The bean is not observed, so changes inside it go unseen; only passing a new bean sets
        // bit 0x2.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included row follows the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ItemManageCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ItemManageCarBinding Content, int fieldId) {
        // Only the whole-object id 0 marks the content. Bit 0x1 is not in the 0x6 mask, so it only
        // causes a pass to run, and the executeBindingsOn call updates the row.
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
            // Take and clear under the lock, so bits set while the pass runs stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageCarListResponse.ListBean bean = mBean;

        // 行数据交给包含的 item_manage_car
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setBean(bean);
        }
        // Runs the included row's bindings right after it receives the bean, so the row updates in
        // this pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
