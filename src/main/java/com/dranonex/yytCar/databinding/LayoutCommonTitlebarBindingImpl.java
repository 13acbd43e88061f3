/*
 * Keeps the title bar views in step with its two variables through a bit mask of dirty flags.
 * Setters and observable callbacks set bits, requestRebind schedules a pass, and executeBindings
 * reads and clears the mask, then updates only the views whose bits were set. The title text comes
 * from basebean.title, an ObservableField observed in local slot 0, while the bean itself is
 * observed in slot 1, so a change to either marks the title dirty. The click listener is applied
 * to both right-hand text views. Setters and callbacks change mDirtyFlags under
 * synchronized(this).
 */
package com.dranonex.yytCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public class LayoutCommonTitlebarBindingImpl extends LayoutCommonTitlebarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by view id. Slots 0 to 3 are not listed
        // here; mapBindings locates them through their tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_left_ll, 4);
        sViewsWithIds.put(R.id.common_left_tv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommonTitlebarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitlebarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching observable slots 0 (basebean.title) and 1
        // (basebean).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.commonTitleTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvRight2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first executeBindings pass updates
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It appears in both masks used by
                // executeBindings, 0xb and 0xc, so the title and the listeners are both rebound.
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
        // Ids 7 and 5 select the click listener and the bean. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Registering before storing moves observation from the previous bean to this one, so
        // later changes on it reach onFieldChange with localFieldId 1.
        updateRegistration(1, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebeanTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBasebean((BaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebeanTitle(android.databinding.ObservableField<java.lang.String> BasebeanTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasebean(BaseBean Basebean, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String basebeanTitleGet = null;
        BaseBean basebean = mBasebean;

        // Example: after setClickListener alone the mask is 0x4. 0x4 & 0xb is 0, so the title
        // block is skipped, while 0x4 & 0xc is 4, so the listeners are reapplied.
        if ((dirtyFlags & 0xbL) != 0) {



                // read basebean.title
                android.databinding.ObservableField<java.lang.String> basebeanTitle = null;
                if (basebean != null) {
                    basebeanTitle = basebean.title;
                }
                // Re-registering on each pass keeps slot 0 watching the title field of the current
                // bean. When the bean or its title is null, the title text is set to null.
                updateRegistration(0, basebeanTitle);


                if (basebeanTitle != null) {
                    // read basebean.title.get()
                    basebeanTitleGet = basebeanTitle.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commonTitleTv, basebeanTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvRight.setOnClickListener(clickListener);
            this.tvRight2.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean.title
        flag 1 (0x2L): basebean
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
