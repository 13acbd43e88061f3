/*
 * Implements NearGoodsFragment with the same dirty-bit scheme as MineGoodsFragmentImpl, applied to
 * fewer views. Bit 8 (the adapter) drives the RecyclerView, bit 1 (the BaseBean) drives the title
 * bar, and bit 16 forces both. Setters record a bit and request a rebind. executeBindings reads
 * and clears the mask, then applies only the values whose bits were set. The constructor maps the
 * view tree into a five-slot array, passes four of its views to the superclass and finally
 * invalidates everything.
 */
package com.dranonex.yytCar;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearGoodsFragmentImpl extends NearGoodsFragment  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the title bar binding goes in slot 2 and the two id-mapped views in slots 3
        // and 4. Slots 0 and 1, the root LinearLayout and the RecyclerView, have their tags
        // cleared in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_common_titlebar"}, new int[]{2}, new int[]{R.layout.layout_common_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tv_no_goods, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit until invalidateAll narrows the mask to 16.
     */
    private long mDirtyFlags = -1L;

    public NearGoodsFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NearGoodsFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches the BaseBean and slot 1 watches the title binding, which gives a local
        // field count of 2.
        super(bindingComponent, root, 2
                , (SmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (LayoutCommonTitlebarBinding) bindings[2]
                , (TextView) bindings[4]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.rvList.setTag(null);

        setRootTag(root);
        // Without this call the first pass would update no view, because the views are set only
        // when a bit is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is included in both masks 17 and 24, so the next pass sets both the adapter and
            // the title bar's BaseBean.
            mDirtyFlags = 16L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding still counts as pending while the included title bar has work, even when the
        // local flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 7, 5 and 2 match the ids the setters notify. Any other id returns false without
        // changing state.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setBasebean((BaseBean) variable);
        } else if (2 == variableId) {
            setAdapter((AroundGoodsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener, which getClickListener then returns.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves the observer in slot 0 to the new bean, so a later notification from it marks bit
        // 1 through onChangeBasebean.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AroundGoodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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

    private boolean onChangeBasebean(BaseBean Basebean, int fieldId) {
        // Only the all-properties id 0 sets a bit. Notifications for any single property are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBean basebean = mBasebean;
        AroundGoodsAdapter adapter = mAdapter;
        // For example, after only setAdapter the flags are 8: 8 & 24 = 8 sets the RecyclerView's
        // adapter, and 8 & 17 = 0 leaves the title bar alone.
        long dirtyFlagsBase = dirtyFlags & 17L;
        long dirtyFlagsUnion = dirtyFlags & 24L;

        if (dirtyFlagsUnion != 0) {
            this.rvList.setAdapter(adapter);
        }
        if (dirtyFlagsBase != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs the title bar's own pending bindings now, so it reflects the new BaseBean within
        // this pass.
        executeBindingsOn(title);
    }

}
