/*
 * Implements MineGoodsFragment by tracking pending changes in a bit mask. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the mask
 * and pushes only the changed values into the views. The bits are 1 for the BaseBean, 2 for the
 * title binding, 4 for the click listener, 8 for the adapter and 16 for a full refresh. The
 * listener goes to both LinearLayouts, the adapter to the RecyclerView and the BaseBean to the
 * title bar, whose own bindings then run in the same pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineGoodsFragmentImpl extends MineGoodsFragment  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 14 slots, indices 0 to 13. setIncludes states that the view in slot 0
        // contains the title bar layout, and that its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_common_titlebar"}, new int[]{4}, new int[]{R.layout.layout_common_titlebar});
        // Maps view ids to slots 5 through 13. Slots 0 to 3 are not listed here, and those are the
        // views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.tv_around_start_city, 6);
        sViewsWithIds.put(R.id.tv_around_start_area, 7);
        sViewsWithIds.put(R.id.tv_around_end_city, 8);
        sViewsWithIds.put(R.id.tv_around_end_aera, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.tv_no_goods, 11);
        sViewsWithIds.put(R.id.tv_around_choose, 12);
        sViewsWithIds.put(R.id.tv_around_map, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then narrows the mask to 16.
     */
    private long mDirtyFlags = -1L;

    public MineGoodsFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the superclass constructor runs, so it is evaluated as an
        // argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MineGoodsFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because slot 0 watches the BaseBean and slot 1 watches the
        // title binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (SmartRefreshLayout) bindings[10]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (LayoutCommonTitlebarBinding) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
        );

        this.llAroundEnd.setTag(null);
        this.llAroundStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.rvList.setTag(null);

        // Stores this binding on the root view, after the mapped views' tags have been cleared, so
        // the root can be traced back to this binding.
        setRootTag(root);
        // Ensures the first executeBindings pass pushes every value, including nulls, into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses bit 16, but each of the masks 17, 24 and 20 in executeBindings
            // includes it. For example, 16 & 17 = 16, so after this call every view update runs.
            mDirtyFlags = 16L;
        }
        // The title bar is invalidated as well, so its own views also refresh on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if any local bit is set or if the included title bar
            // still has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 7, 5 and 2 match the ids the setters pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type makes the cast
        // throw.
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
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves the observer in slot 0 to the new BaseBean, so a later notification from that bean
        // reaches onFieldChange. A null value leaves slot 0 watching nothing.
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
        // fieldId 0 is the all-properties notification. Changes to any single property are ignored
        // here and set no bit.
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
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // then sets its bit for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        BaseBean basebean = mBasebean;
        AroundGoodsAdapter adapter = mAdapter;
        // For example, after only setBasebean the flags are 1: 1 & 17 = 1 updates the title, while
        // 1 & 24 = 0 and 1 & 20 = 0 skip the adapter and the listener.
        long dirtyFlagsBase = dirtyFlags & 17L;
        long dirtyFlagsUnion = dirtyFlags & 24L;
        long dirtyFlagsClick = dirtyFlags & 20L;

        if (dirtyFlagsClick != 0) {
            this.llAroundEnd.setOnClickListener(clickListener);
            this.llAroundStart.setOnClickListener(clickListener);
        }
        if (dirtyFlagsUnion != 0) {
            this.rvList.setAdapter(adapter);
        }
        if (dirtyFlagsBase != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs the title bar's pending bindings right away, so it shows the new BaseBean within
        // this same pass.
        executeBindingsOn(title);
    }

}
