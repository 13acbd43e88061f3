/*
 * Binds one logistics list entry to its row layout. setBean stores a
 * LogisticResponseBean.ListBean, marks it dirty and asks for a rebind; executeBindings later
 * copies the entry's route and message text into three TextViews. The flag word mDirtyFlags is
 * shared by the setter, invalidateAll and executeBindings under a lock on this: bit 0x1 means the
 * bean changed and bit 0x2 means everything must be redrawn. The constructor maps the inflated
 * view tree into a slot array, hands the slots to the superclass, then calls invalidateAll so the
 * first pass fills every bound view.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.LogisticResponseBean;

public class ItemLogisticsBindingImpl extends ItemLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots 4 to 11. Slot 0 is the
        // root and slots 1 to 3 go to the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logistics_time, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.tv_logistics_isread, 6);
        sViewsWithIds.put(R.id.rl_iv, 7);
        sViewsWithIds.put(R.id.iv_logistics_red, 8);
        sViewsWithIds.put(R.id.iv_logistics_icon, 9);
        sViewsWithIds.put(R.id.bt_confirm, 10);
        sViewsWithIds.put(R.id.bt_cancel, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must cover every index from 0 to 11 read in the private constructor,
        // or those casts would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the root and the three bound text views are cleared once mapBindings has used
        // them, and setRootTag links the root view back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLogisticsContent.setTag(null);
        this.tvLogisticsStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if setBean is never
        // called. With a null bean the address then reads as the word null around the to text,
        // because string concatenation turns null fields into "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only the full-refresh bit 0x2. executeBindings
            // tests mask 0x3, so this bit alone redoes every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the bean id, so a caller setting variables by id can tell whether
        // this layout accepts one.
        boolean variableSet = true;
        // 6: id of the "bean" variable
        if (6 == variableId) {
            setBean((LogisticResponseBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a pass that sees bit 0x1 also sees the new bean. A
     * null bean is allowed and empties the two message texts.
     */
    public void setBean(@Nullable LogisticResponseBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAddress = null;
        com.dranonex.yytCar.bean.LogisticResponseBean.ListBean bean = mBean;
        java.lang.String beanMess = null;
        java.lang.String beanDcity = null;
        java.lang.String beanMessage = null;
        java.lang.String beanDarea = null;
        java.lang.String beanCcity = null;
        java.lang.String beanCarea = null;

        // Either bit in 0x3 recomputes every value. There is no per-field tracking, so all six
        // getters are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null.
                if (bean != null) {
                    // read bean.ccity
                    beanCcity = bean.getCcity();
                    // read bean.darea
                    beanDarea = bean.getDarea();
                    // read bean.mess
                    beanMess = bean.getMess();
                    // read bean.carea
                    beanCarea = bean.getCarea();
                    // read bean.dcity
                    beanDcity = bean.getDcity();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }


                // read (bean.ccity) + (bean.carea) + (tvAddress.getResources().getString(R.string.to)) + (bean.dcity) + (bean.darea)
                beanAddress = beanCcity + beanCarea + tvAddress.getResources().getString(R.string.to) + beanDcity + beanDarea;
        }
        // The address is origin city and area, then the to resource string, then destination city
        // and area, with no spaces. For example, ccity "C1", carea "A1", dcity "C2" and darea "A2"
        // give "C1A1", the to text, then "C2A2".
        if ((dirtyFlags & 0x3L) != 0) {

            // tvLogisticsStatus receives the mess field and tvLogisticsContent receives the
            // message field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsContent, beanMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsStatus, beanMess);
        }
    }

    /**
     * No observable fields are watched (local field count 0), so the view only changes when
     * setBean is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
