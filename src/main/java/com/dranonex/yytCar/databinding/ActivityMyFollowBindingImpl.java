/*
 * Binds the my-follow screen layout: a root LinearLayout, a RecyclerView, an included common title
 * bar and an error TextView. Setters for the bean and the adapter store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock and pushes only the changed values: the bean into the title binding and the adapter
 * into the list. The included title binding is invalidated, checked and executed together with
 * this one.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.MyFollowAdapter;
import com.dranonex.yytCar.bean.BaseBean;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array; the root in slot 0 includes layout_common_titlebar,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_common_titlebar});
        sViewsWithIds = new SparseIntArray();
        // tv_error is looked up by id into slot 3; slot 1, the RecyclerView, is not listed here
        // and is found through its binding tag instead.
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 4-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the bean and 1 for the title binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the root and the list removes the lookup markers from the views
        // that carry bindings.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks in executeBindings (0xc
                // and 0x9), so the next pass pushes both the adapter and the bean.
                mDirtyFlags = 0x8L;
        }
        // The included title bar keeps its own flags and must be invalidated separately.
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
     * Routes a value by id: 5 goes to setBasebean and 2 to setAdapter. Any other id is left alone
     * and false is returned; a value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((MyFollowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves the observer for local field 0 from the previous bean to this one, so
        // onFieldChange hears changes from this bean only.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapter(@Nullable MyFollowAdapter Adapter) {
        // The adapter is not observed, so only passing a new adapter object sets bit 0x4; changes
        // inside it do not.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the bean dirty. A notification for a
     * single property returns false and sets nothing.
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
        synchronized(this) {
            // Copying and then zeroing the flags in one locked block means changes made during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBean basebean = mBasebean;
        MyFollowAdapter adapter = mAdapter;

        // Example: after setAdapter alone the flags are 0x4. Since 0x4 & 0xc is non-zero, the list
        // gets the adapter; since 0x4 & 0x9 is zero, the title is untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.title.setBasebean(basebean);
        }
        // Bit 0x2 is in neither mask, so title bar changes are applied only here; this also makes
        // the bean just handed over show in the same pass.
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
