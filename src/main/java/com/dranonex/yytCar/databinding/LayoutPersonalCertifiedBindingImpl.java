/*
 * Binds the personal certification form. Its views are mostly custom item widgets for nickname,
 * name, phone, email, card and bank numbers, pay password, details and three ID pictures. The
 * constructor maps thirteen slots, and clears the tags on the root and the address item.
 * setVariable routes id 6 to setBean and id 7 to setClickListener. Only the click listener flows
 * through the dirty flags into executeBindings, which attaches it to the address item. The bean is
 * stored but never read in the binding pass.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.PersonalCertifiedRequestBean;

public class LayoutPersonalCertifiedBindingImpl extends LayoutPersonalCertifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from ids. Slot 0 is the root and slot 1 the address item, which are
        // found by their tags because they take part in binding.
        sViewsWithIds.put(R.id.tv_certified_nick, 2);
        sViewsWithIds.put(R.id.tv_certified_name, 3);
        sViewsWithIds.put(R.id.tv_certified_phone, 4);
        sViewsWithIds.put(R.id.tv_certified_email, 5);
        sViewsWithIds.put(R.id.tv_certified_card_no, 6);
        sViewsWithIds.put(R.id.tv_certified_bank_no, 7);
        sViewsWithIds.put(R.id.et_certified_pay_psw, 8);
        sViewsWithIds.put(R.id.tv_certified_details, 9);
        sViewsWithIds.put(R.id.spi_certified_front, 10);
        sViewsWithIds.put(R.id.spi_certified_back, 11);
        sViewsWithIds.put(R.id.spi_certified_hand, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPersonalCertifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the tagged address item, and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPersonalCertifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, slot 1 is passed as
        // the CommonTextItem that becomes tvCertifiedAddress.
        super(bindingComponent, root, 0
            , (com.dranonex.yytCar.widget.CommonNumberEditItem) bindings[8]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[11]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[10]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[12]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[1]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[7]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[6]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[9]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[5]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[3]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[2]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The address item's tag is cleared after mapping, like the root's.
        this.tvCertifiedAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass applies the listener.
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
        // Id 6 is the bean and id 7 the click listener. Any other id returns false.
        if (6 == variableId) {
            setBean((PersonalCertifiedRequestBean) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable PersonalCertifiedRequestBean Bean) {
        // Only the field is updated. No flag is set and no rebind is requested, so nothing on
        // screen changes.
        this.mBean = Bean;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 belongs to the listener; executeBindings checks it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 点击地址栏选择省市区
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set, so a new listener or an invalidateAll both reattach it.
            this.tvCertifiedAddress.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
