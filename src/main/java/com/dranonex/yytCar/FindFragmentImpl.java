/*
 * Binds a click listener and two list adapters onto the views of the find screen. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object's lock, and schedules a
 * rebind. executeBindings later snapshots and clears those bits, then pushes only the changed
 * values into the views. setVariable reaches the same setters by numeric id. The constructor must
 * fill the view fields through mapBindings before invalidateAll, so the first pass applies all
 * three values.
 */
package com.dranonex.yytCar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FindFragmentImpl extends FindFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by these ids fill the fixed slots 8 to 10 of the bindings array, and the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.vflipper, 8);
        sViewsWithIds.put(R.id.ll_focus_indicator_container, 9);
        sViewsWithIds.put(R.id.cti_fast, 10);
    }

    public FindFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indexes 0 through 10, one for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FindFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dranonex.yytCar.widget.CommonImportTextItem) bindings[10], (com.dranonex.yytCar.widget.CommonImportTextItem) bindings[6], (com.dranonex.yytCar.widget.MainGridView) bindings[5], (android.widget.LinearLayout) bindings[9], (com.dranonex.yytCar.widget.MainListView) bindings[7], (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ViewFlipper) bindings[8]);
        // Resets the tag of each bound view once mapBindings has found it; the three views found
        // by id keep theirs.
        this.ctiGoods.setTag(null);
        this.gvFind.setTag(null);
        this.lvGoods.setTag(null);
        this.sc.setTag(null);
        this.tvCircle.setTag(null);
        this.tvPj.setTag(null);
        this.tvService.setTag(null);
        this.tvWash.setTag(null);
        // Stores this binding on the root view, so a later bind of that same view can return it.
        setRootTag(root);
        // Starts the first pass; without it no listener or adapter reaches the views until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setFindadapter((com.dranonex.yytCar.adapter.FindGoodsAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.FindAdapter) variable);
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
            // Bit 0x1 is tested only by mask 0x9, so only the five click targets are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFindadapter(@Nullable com.dranonex.yytCar.adapter.FindGoodsAdapter Findadapter) {
        this.mFindadapter = Findadapter;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only lvGoods gets the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.FindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc; with flags 0x4, 0x4 & 0xc = 0x4 sets gvFind, while
            // 0x4 & 0x9 and 0x4 & 0xa are both zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor registers zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        com.dranonex.yytCar.adapter.FindGoodsAdapter findadapter = mFindadapter;
        com.dranonex.yytCar.adapter.FindAdapter adapter = mAdapter;

            // Each mask is one variable's bit plus 0x8, so an invalidateAll pass runs all three
            // blocks.
            if ((dirtyFlags & 0x9L) != 0) {

                    this.ctiGoods.setOnClickListener(ClickListener);
                    this.tvCircle.setOnClickListener(ClickListener);
                    this.tvPj.setOnClickListener(ClickListener);
                    this.tvService.setOnClickListener(ClickListener);
                    this.tvWash.setOnClickListener(ClickListener);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                this.gvFind.setAdapter(adapter);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                this.lvGoods.setAdapter(findadapter);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): findadapter
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
