/*
 * Binds the logistics-list screen: an adapter and a BaseBean go from setters, through dirty bits
 * in mDirtyFlags, into executeBindings. That method sets the RecyclerView adapter and passes the
 * bean to the included title bar. Setters and change callbacks OR bits under the object lock and
 * request a rebind. Each pass takes and clears the bits together and applies only the values whose
 * masks match. The title child is invalidated, checked and executed together with this binding.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLogisticsListBindingImpl extends ActivityLogisticsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the title bar as slot 2. refreshLayout (slot 3) and tv_error
        // (slot 4) have no tags and are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {2},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranonex.yytCar.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_error, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogisticsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: basebean (0) and title (1).
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are reset. refreshLayout and tvError were found by id.
        this.rvLogistics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both masks in executeBindings (0xc and 0x9) contain it, so a full
                // refresh applies the adapter and the bean.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 5 basebean and 2 adapter. Any other id returns false.
        if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.LogisticsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Registers the bean as observed field 0, so its changes reach onFieldChange case 0.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.LogisticsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so just the adapter step runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bean bit. Other fieldIds return false.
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
                    // 0x2 is in no mask, so a title change only causes the title to be executed
                    // again.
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
            // Copy and clear under one lock, so a setter that runs during the pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;
        com.dranonex.yytCar.adapter.LogisticsAdapter adapter = mAdapter;
        // 0xc = adapter (0x4) | full refresh (0x8). For example, after setBasebean alone
        // dirtyFlags is 0x1: 0x1 & 0xc is 0, so the adapter is left alone, and 0x1 & 0x9 is
        // nonzero, so the title gets the bean.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvLogistics.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs last so the title binds with the bean just passed to it.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): title
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
