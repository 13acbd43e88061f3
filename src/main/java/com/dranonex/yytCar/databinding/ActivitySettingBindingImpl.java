/*
 * Implements the settings screen binding: a click listener is attached to the exit button and the
 * three setting items, and basebean is forwarded to the included title bar. Setters and the
 * basebean observer set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock and reapplies only the matching groups. Finally it runs the title binding's own
 * pending work.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the four clickable views at 1 to 4 and the title include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {5},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar});
        // Every view here is reached through a binding slot, so no id-only table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: basebean at 0 and title at 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[3]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[2]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[1]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.btMineExit.setTag(null);
        this.ctiSettingAbout.setTag(null);
        this.ctiSettingPayPsw.setTag(null);
        this.ctiSettingPsw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no expression of its own but is part of both masks in executeBindings,
                // so setting it refreshes everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or the title binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 5 exist in this layout; any other id returns false.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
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
            // Bit 0x4 falls only in mask 0xc, so the title is not touched when the listener
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean basebean) {
        // Registering in slot 0 makes the bean's own change reports reach onChangeBasebean, which
        // sets the same bit 0x1.
        updateRegistration(0, basebean);
        this.mBasebean = basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included title binding on the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is basebean and slot 1 is title; either handler returns true only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask below, so a title report only marks the binding
                    // as pending; the title's own work runs through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;

        // 0xc is 0x8 plus 0x4: a full refresh or a new listener. The same listener goes to all
        // four views, and a null listener is passed through as well.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btMineExit.setOnClickListener(clickListener);
            this.ctiSettingAbout.setOnClickListener(clickListener);
            this.ctiSettingPayPsw.setOnClickListener(clickListener);
            this.ctiSettingPsw.setOnClickListener(clickListener);
        }
        // 0x9 is 0x8 plus 0x1. For example, flags 0x1 give 0x1 here and 0 against 0xc, so only the
        // title receives the bean.
        if ((dirtyFlags & 0x9L) != 0) {

            this.title.setBasebean(basebean);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
