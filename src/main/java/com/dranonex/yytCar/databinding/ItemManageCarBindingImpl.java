/*
 * Fills one car row from a ManageCarListResponse.ListBean. setBean stores the bean and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings, run after requestRebind, reads four of the
 * bean's fields into four TextViews. The weight line wraps the gzs field in two resource strings,
 * while cartype, sctel and cph are shown as they are. After construction, mDirtyFlags is read and
 * written only under a lock on this, and it is the only state the setter and the binding pass
 * share.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.ManageCarListResponse;

public class ItemManageCarBindingImpl extends ItemManageCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views with ids but no expressions take slots 5 to 7. Slots 0 to 4 hold the root
        // and the four bound views; two of those have no entry here and are kept only as
        // mboundView1 and mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_manage_top_right, 5);
        sViewsWithIds.put(R.id.tv_car_manage_bottom_left, 6);
        sViewsWithIds.put(R.id.tv_car_manage_bottom_right, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemManageCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemManageCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlContent is slot 0, the root itself, so the public handle and the root view are the
        // same object.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags on the bound views once mapping is done.
        this.rlContent.setTag(null);
        this.tvCarManageBottomZl.setTag(null);
        this.tvCarManageTopLeft.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row is filled even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning leaves only the full-refresh bit and drops any pending bean bit. Both fall
            // under the same 0x3 mask, so nothing is lost.
            mDirtyFlags = 0x2L;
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
        // 6: id of the "bean" variable
        if (6 == variableId) {
            setBean((ManageCarListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ManageCarListResponse.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the field is written first, so the pass sees the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during the pass causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGzs = null;
        java.lang.String beanCartype = null;
        com.dranonex.yytCar.bean.ManageCarListResponse.ListBean bean = mBean;
        java.lang.String bottomzl = null;
        java.lang.String tvCarManageBottomZlResourcesGetStringRIdBeanGzstvCarManageBottomZlResourcesGetStringRIdPound = null;
        java.lang.String tvCarManageBottomZlResourcesGetStringRIdWeight = null;
        java.lang.String tvCarManageBottomZlResourcesGetStringRIdPound = null;
        java.lang.String beanSctel = null;
        java.lang.String beanCph = null;

        // Both bits recompute every value together. The two weight resource strings are read even
        // when the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves cph, cartype, gzs and sctel null.
                if (bean != null) {
                    // read bean.cph
                    beanCph = bean.getCph();
                    // read bean.cartype
                    beanCartype = bean.getCartype();
                    // read bean.gzs
                    beanGzs = bean.getGzs();
                    // read bean.sctel
                    beanSctel = bean.getSctel();
                }
            // read tvCarManageBottomZl.getResources().getString(R.string.weight)
            tvCarManageBottomZlResourcesGetStringRIdWeight = tvCarManageBottomZl.getResources().getString(R.string.weight);
            // read (tvCarManageBottomZl.getResources().getString(R.string.weight)) + (bean.gzs)
            bottomzl = tvCarManageBottomZlResourcesGetStringRIdWeight + beanGzs;


            // read tvCarManageBottomZl.getResources().getString(R.string.pound)
            tvCarManageBottomZlResourcesGetStringRIdPound = tvCarManageBottomZl.getResources().getString(R.string.pound);
            // read (bottomzl) + (tvCarManageBottomZl.getResources().getString(R.string.pound))
            tvCarManageBottomZlResourcesGetStringRIdBeanGzstvCarManageBottomZlResourcesGetStringRIdPound = bottomzl + tvCarManageBottomZlResourcesGetStringRIdPound;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows cartype and mboundView4 shows sctel. tvCarManageTopLeft shows cph,
            // and tvCarManageTopRight, BottomLeft and BottomRight receive nothing in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCartype);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSctel);
            // The text is the weight string, then gzs, then the pound string. With gzs "30" it
            // reads weight text, 30, pound text; a null gzs puts the word null in the middle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarManageBottomZl, tvCarManageBottomZlResourcesGetStringRIdBeanGzstvCarManageBottomZlResourcesGetStringRIdPound);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarManageTopLeft, beanCph);
        }
    }

    /**
     * No observable fields are watched, so the row refreshes only when setBean is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
