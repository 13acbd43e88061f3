/*
 * Implements the manage-list binding: it maps four binding slots to views and pushes the adapter,
 * click listener and BaseBean into the RecyclerView and the title bar. Setters record a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the object lock, applies
 * each part whose mask matches, then runs the title bar binding's own pending work. invalidateAll
 * sets bit 0x10, which every mask includes, and the constructor calls it, so the first pass sets
 * all three.
 */
package com.dranonex.yytCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.ManageAddressAdapter;
import com.dranonex.yytCar.bean.BaseBean;

public class ActivityAddressManageListBindingImpl extends ActivityAddressManageListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the tagged RecyclerView, 2 the included title bar,
        // and 3 the refresh layout, found by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_common_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressManageListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the four-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for the BaseBean and slot 1 for the title bar,
        // as used in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[2]
            );
        // Clears the tags that were needed only to locate these views, then marks the root so the
        // binding can be found from it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Runs last so every field exists before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x10 is tested by all three masks in executeBindings, so one bit re-applies the adapter,
     * bean and listener; the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by numeric variable id: 7 to setClickListener, 5 to setBasebean and 2 to
     * setAdapter. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((ManageAddressAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches only mask 0x14, so a new listener reaches the title bar and nothing else.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves observation from any previous bean to this one in field slot 0, so the bean's
        // change notifications come back through onFieldChange.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x18, which re-sets the RecyclerView's adapter.
     */
    public void setAdapter(@Nullable ManageAddressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean(((BaseBean) object), fieldId);
            case 1 :
                return onChangeTitle(((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bean dirty with bit 0x1; any other id returns false.
     */
    private boolean onChangeBasebean(BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask below; the title bar's own changes are applied by executeBindingsOn.
     */
    private boolean onChangeTitle(LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setter running during this pass leaves a new
        // bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        BaseBean basebean = mBasebean;
        ManageAddressAdapter adapter = mAdapter;
        // Worked case: after setAdapter and setClickListener the flags are 0xc. Since 0xc & 0x18
        // is 0x8, the adapter is set; 0xc & 0x11 is 0, so the bean is skipped; and 0xc & 0x14 is
        // 0x4, so the listener is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setBasebean(basebean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.title.setClickListener(clickListener);
        }
        // Flushes the title bar binding's pending work now, after its variables were set above.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
