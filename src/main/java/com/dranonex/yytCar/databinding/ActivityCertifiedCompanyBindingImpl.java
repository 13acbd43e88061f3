/*
 * Binds the company certification screen layout to three variables: a click listener, a BaseBean
 * and a view model. Static tables map the layout into 21 view slots, and the constructor casts
 * those slots into typed fields and schedules a first full bind. Setters and field-change
 * callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits under the lock,
 * gives the listener to six views and the title binding, and gives the BaseBean to the title only.
 * The included title binding is invalidated, checked for pending work and flushed along with this
 * one.
 */
package com.dranonex.yytCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonex.yytCar.R;

public class ActivityCertifiedCompanyBindingImpl extends ActivityCertifiedCompanyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the shared title bar layout is included under it at slot 8; 21
        // is the size of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {8},
            new int[] {R.layout.layout_common_titlebar});
        // Views reached only by id fill slots 9 to 20, so slots 1 to 7 are the views found through
        // layout tags, which the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cei_company_name, 9);
        sViewsWithIds.put(R.id.cei_company_legal_name, 10);
        sViewsWithIds.put(R.id.cei_company_details_address, 11);
        sViewsWithIds.put(R.id.cei_company_contact, 12);
        sViewsWithIds.put(R.id.cei_company_contact_phone, 13);
        sViewsWithIds.put(R.id.cei_company_open_name, 14);
        sViewsWithIds.put(R.id.cei_company_bank_name, 15);
        sViewsWithIds.put(R.id.cei_company_bank_number, 16);
        sViewsWithIds.put(R.id.tv_0, 17);
        sViewsWithIds.put(R.id.rg_choose_able, 18);
        sViewsWithIds.put(R.id.rb_choose_able, 19);
        sViewsWithIds.put(R.id.rb_choose_no, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass;
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCertifiedCompanyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCertifiedCompanyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the BaseBean and slot 1 for the
        // title, matching onFieldChange. Each index must follow the slot table; for example, the
        // company name item is bindings[9] because R.id.cei_company_name maps to 9.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[2]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[15]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[16]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[12]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[13]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[11]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[10]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[9]
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[5]
            , (com.dranonex.yytCar.widget.CommonEditItem) bindings[14]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[6]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[3]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[4]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.btCertifiedCompany.setTag(null);
        this.ceiCompanyAddress.setTag(null);
        this.ceiCompanyOpen.setTag(null);
        this.cspiBottom.setTag(null);
        this.cspiLeft.setTag(null);
        this.cspiRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full refresh: both masks in executeBindings (0x18 and 0x11)
                // contain it. Assigning rather than OR-ing drops bits already pending.
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own dirty flags, so it has to be invalidated separately.
        title.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4, 7 and 5 change nothing and return false, telling the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.CertifiedCompanyViewModel) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVm.
     */
    public void setVm(@Nullable com.dranonex.yytCar.viewModel.CertifiedCompanyViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Moves observation of slot 0 to the new bean, so its later property changes reach
        // onFieldChange case 0.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        // Only fieldId 0 marks the bean dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        // No mask in executeBindings tests bit 0x2; the pass that follows still calls
        // executeBindingsOn(title).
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
        // The flags are copied and cleared inside the lock, so a setter that runs during the bind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;

        // Example: after setClickListener the flags are 0x8, and 0x8 & 0x18 = 0x8, so all six
        // views and the title get the listener. A null listener is passed on as null.
        if (((dirtyFlags & 0x18L) != 0)) {
            this.btCertifiedCompany.setOnClickListener(clickListener);
            this.ceiCompanyAddress.setOnClickListener(clickListener);
            this.ceiCompanyOpen.setOnClickListener(clickListener);
            this.cspiBottom.setOnClickListener(clickListener);
            this.cspiLeft.setOnClickListener(clickListener);
            this.cspiRight.setOnClickListener(clickListener);
            this.title.setClickListener(clickListener);
        }
        // Example: setBasebean leaves 0x1, and 0x1 & 0x11 = 0x1, so the title receives the bean. A
        // listener change alone (0x8) skips this branch.
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs after the title's variables were set above, so the title applies them in this same
        // pass.
        executeBindingsOn(title);
    }
}
