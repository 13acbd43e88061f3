/*
 * Implements the swipe address row by holding clickListener and home and pushing them into the
 * included content binding, which does the view work. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then forwards only the values whose bits are set, then runs
 * the nested binding's own pass. The bits are 0x1 for content changed, 0x2 for clickListener, 0x4
 * for home and 0x8 for full refresh. invalidateAll and hasPendingBindings also reach into content,
 * so both levels stay in step.
 */
package com.dranonex.yytCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OwnerGoodsHomeBean;

public class ItemManageAddressSwipeBindingImpl extends ItemManageAddressSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes activity_manage_adderss_item, whose binding lands in slot 1,
        // and the button takes slot 2. That makes three slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_manage_adderss_item"},
            new int[] {1},
            new int[] {com.dranonex.yytCar.R.layout.activity_manage_adderss_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_click1, 2);
    }
    // views
    @NonNull
    private final com.dranonex.yytCar.widget.SwipeMenuLayout mboundView0;

    public ItemManageAddressSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManageAddressSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for watching the content binding, which
        // onFieldChange routes to onChangeContent.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.dranonex.yytCar.databinding.ActivityManageAdderssItemBinding) bindings[1]
            );
        this.mboundView0 = (com.dranonex.yytCar.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // content is invalidated as well, so a full refresh redraws the nested row and not only
        // this layer.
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
        // Pending work in the nested binding also counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "clickListener" variable, 9: id of the "home" variable
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setHome((com.dranonex.yytCar.bean.OwnerGoodsHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs only its own bit. If both are set before the next pass, both values are
     * forwarded in one executeBindings.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHome(@Nullable OwnerGoodsHomeBean Home) {
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.dranonex.yytCar.databinding.ActivityManageAdderssItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.dranonex.yytCar.databinding.ActivityManageAdderssItemBinding ContentObj, int fieldId) {
        // 0: change of any field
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
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.OwnerGoodsHomeBean home = mHome;

        // 0xa is the full-refresh bit 0x8 plus the clickListener bit 0x2. For example, after only
        // setHome the flags are 0x4, so this block is skipped and only home is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setClickListener(clickListener);
        }
        // 0xc is the full-refresh bit 0x8 plus the home bit 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setHome(home);
        }
        // Runs the nested binding's pass after its variables were set above, so it renders the new
        // listener and home in this same call.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
