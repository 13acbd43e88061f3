/*
 * Gives sixteen clickable views of fragment_mine one shared click listener. setClickListener
 * stores the listener, sets bit 0x2 and schedules a rebind. executeBindings copies the listener to
 * all sixteen views whenever bit 0x2 or the invalidateAll bit 0x4 is set. setVm only stores the
 * model, because no binding reads it, and the views found by id are left untouched after
 * construction.
 */
package com.dranonex.yytCar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MineFragmentImpl extends MineFragment {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These six views take the fixed slots 17 to 22; they get no tag reset and no listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_mine_head, 17);
        sViewsWithIds.put(R.id.tv_mine_certified, 18);
        sViewsWithIds.put(R.id.tv_mine_is_certified, 19);
        sViewsWithIds.put(R.id.tv_mine_is_company, 20);
        sViewsWithIds.put(R.id.tv_mine_score, 21);
        sViewsWithIds.put(R.id.tv_mine_time, 22);
    }

    public MineFragmentImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 is the root LinearLayout, slot 1 the personal row, slots 2 to 16 the
        // rows that get the listener, and slots 17 to 22 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MineFragmentImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order; for example cmrOrder comes from slot 2, while
        // cmrAccount, first in the list, comes from slot 3.
        super(bindingComponent, root, 0, (com.dranonex.yytCar.widget.CommonMineRelative) bindings[3], (com.dranonex.yytCar.widget.CommonMineRelative) bindings[4], (com.dranonex.yytCar.widget.CommonMineRelative) bindings[5], (com.dranonex.yytCar.widget.CommonMineRelative) bindings[2], (com.dranonex.yytCar.widget.CommonTextItem) bindings[12], (com.dranonex.yytCar.widget.CommonTextItem) bindings[15], (com.dranonex.yytCar.widget.CommonTextItem) bindings[13], (com.dranonex.yytCar.widget.CommonTextItem) bindings[9], (com.dranonex.yytCar.widget.CommonTextItem) bindings[6], (com.dranonex.yytCar.widget.CommonTextItem) bindings[10], (com.dranonex.yytCar.widget.CommonTextItem) bindings[11], (com.dranonex.yytCar.widget.CommonTextItem) bindings[7], (com.dranonex.yytCar.widget.CommonTextItem) bindings[8], (com.dranonex.yytCar.widget.CommonTextItem) bindings[16], (com.dranonex.yytCar.widget.CommonTextItem) bindings[14], (android.widget.ImageView) bindings[17], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22]);
        // Tags are reset only on the views read from slots 0 to 16.
        this.cmrAccount.setTag(null);
        this.cmrBean.setTag(null);
        this.cmrComment.setTag(null);
        this.cmrOrder.setTag(null);
        this.ctiAlwaysRoad.setTag(null);
        this.ctiFeedBack.setTag(null);
        this.ctiFollow.setTag(null);
        this.ctiMineCertified.setTag(null);
        this.ctiMineCertifiedPersonal.setTag(null);
        this.ctiMineMyCar.setTag(null);
        this.ctiMineMyCarDriver.setTag(null);
        this.ctiMyCardriver.setTag(null);
        this.ctiMyResume.setTag(null);
        this.ctiSetting.setTag(null);
        this.ctiShare.setTag(null);
        // The root is assigned here because the base constructor has no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPersonal.setTag(null);

        // Registers this binding on the root, so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since mask 0x6 in executeBindings includes it.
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
        // Id 4 goes to setVm and id 7 to setClickListener; any other id returns false.
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.MineViewModel) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or notifying observers, so no rebind follows,
     * and executeBindings never reads it.
     */
    @Override
    public void setVm(@Nullable com.dranonex.yytCar.viewModel.MineViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener's bit is 0x2, and notifyPropertyChanged reuses id 7 from setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a listener set during this pass marks the
        // next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Mask 0x6 is bit 0x2 plus bit 0x4; after only setClickListener the flags are 0x2, and 0x2
        // & 0x6 = 0x2, so all sixteen views get the listener, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cmrAccount.setOnClickListener(ClickListener);
            this.cmrBean.setOnClickListener(ClickListener);
            this.cmrComment.setOnClickListener(ClickListener);
            this.cmrOrder.setOnClickListener(ClickListener);
            this.ctiAlwaysRoad.setOnClickListener(ClickListener);
            this.ctiFeedBack.setOnClickListener(ClickListener);
            this.ctiFollow.setOnClickListener(ClickListener);
            this.ctiMineCertified.setOnClickListener(ClickListener);
            this.ctiMineCertifiedPersonal.setOnClickListener(ClickListener);
            this.ctiMineMyCar.setOnClickListener(ClickListener);
            this.ctiMineMyCarDriver.setOnClickListener(ClickListener);
            this.ctiMyCardriver.setOnClickListener(ClickListener);
            this.ctiMyResume.setOnClickListener(ClickListener);
            this.ctiSetting.setOnClickListener(ClickListener);
            this.ctiShare.setOnClickListener(ClickListener);
            this.rlPersonal.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
