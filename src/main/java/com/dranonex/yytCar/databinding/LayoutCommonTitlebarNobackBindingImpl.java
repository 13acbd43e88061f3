/*
 * Keeps the title text of the no-back title bar in step with basebean.title, using a bit mask of
 * dirty flags. setBasebean and the observable callbacks set bits, requestRebind schedules a pass,
 * and executeBindings reads and clears the mask before writing the text. The bean is observed in
 * local slot 1 and its title ObservableField in slot 0. Replacing the bean, a change on the bean,
 * and a change of the title all lead to the same text update. Only commonTitleTv receives a bound
 * value; the other views are exposed for direct use.
 */
package com.dranonex.yytCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public class LayoutCommonTitlebarNobackBindingImpl extends LayoutCommonTitlebarNobackBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_title and common_tv_right fill slots 2 and 3 by id. Slots 0 and 1 are found by
        // mapBindings through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.common_tv_right, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommonTitlebarNobackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitlebarNobackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 (basebean.title) and slot 1 (basebean).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.commonTitleTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, the full-invalidate bit, replacing the all-ones initial value so
        // the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is the only variable this layout accepts. Any other id returns false, and a
        // non-BaseBean value throws ClassCastException.
        if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves observation to the new bean in slot 1 before storing it, so changes on the bean
        // reach onFieldChange with localFieldId 1.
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
        // Only fieldId 0 marks the title dirty and returns true; any other id returns false.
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
            // Copying and clearing the mask under the lock lets changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String basebeanTitleGet = null;
        BaseBean basebean = mBasebean;

        // 0x7 joins all three bits, so any dirty flag rewrites the title. For example, setBasebean
        // leaves 0x2, and 0x2 & 0x7 is 2.
        if ((dirtyFlags & 0x7L) != 0) {



                // read basebean.title
                android.databinding.ObservableField<java.lang.String> basebeanTitle = null;
                if (basebean != null) {
                    basebeanTitle = basebean.title;
                }
                // Re-registering on each pass keeps slot 0 on the current bean's title. With a
                // null bean or a null title, the text becomes null.
                updateRegistration(0, basebeanTitle);


                if (basebeanTitle != null) {
                    // read basebean.title.get()
                    basebeanTitleGet = basebeanTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commonTitleTv, basebeanTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean.title
        flag 1 (0x2L): basebean
        flag 2 (0x4L): null
    flag mapping end*/
}
