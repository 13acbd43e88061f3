/*
 * Binds the follow-details screen: an adapter, a click listener and a BaseBean go from setters,
 * through dirty bits in mDirtyFlags, into executeBindings. That method sets the RecyclerView
 * adapter, passes the bean to the title bar and passes the listener to the top content layout.
 * Each setter ORs one bit under the object lock and requests a rebind. executeBindings takes and
 * clears all bits at once and applies only the values whose masks match. Both child bindings are
 * invalidated, checked and executed together with this one.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFollowDetailsBindingImpl extends ActivityFollowDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the title bar as slot 2 and the order-title layout as slot 3.
        // tv_error has no tag, so it is found by id and put in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar", "layout_common_order_title_db"},
            new int[] {2, 3},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar,
                com.dranonex.yytCar.R.layout.layout_common_order_title_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_error, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: topContent (0), basebean (1) and title (2). These are the
        // onFieldChange indices.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[2]
            , (com.dranonex.yytCar.databinding.LayoutCommonOrderTitleDbBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are reset. tvError was found by id and keeps its tag.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings (0x30, 0x22, 0x28) contains
                // it, so one full refresh applies all three values.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        topContent.invalidateAll();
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
        if (topContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 clickListener, 5 basebean and 2 adapter. Any other id returns false.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.MyFollowDetailsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 matches only mask 0x28, so a new listener reaches topContent and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // The bean is observed field 1 here because index 0 belongs to topContent.
        updateRegistration(1, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.MyFollowDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 matches only mask 0x30, the RecyclerView adapter step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        topContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set for the changed object.
        switch (localFieldId) {
            case 0 :
                return onChangeTopContent((com.dranonex.yytCar.databinding.LayoutCommonOrderTitleDbBinding) object, fieldId);
            case 1 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 2 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopContent(com.dranonex.yytCar.databinding.LayoutCommonOrderTitleDbBinding TopContent, int fieldId) {
        // 0x1 and 0x4 appear in no executeBindings mask, so a child change only causes the child
        // to be executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so bits set during the pass carry over to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;
        com.dranonex.yytCar.adapter.MyFollowDetailsAdapter adapter = mAdapter;
        // For example, after setAdapter alone dirtyFlags is 0x10: 0x10 & 0x30 is nonzero, so the
        // adapter is set, while 0x10 & 0x22 and 0x10 & 0x28 are 0, so the title and the listener
        // are left as they are.
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.title.setBasebean(basebean);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.topContent.setClickListener(clickListener);
        }
        // Runs after the inputs are set above, so each child binds with this pass's values.
        executeBindingsOn(title);
        executeBindingsOn(topContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContent
        flag 1 (0x2L): basebean
        flag 2 (0x4L): title
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
