/*
 * Drives the driver certification screen by mapping its layout into 8 view slots, two of which
 * hold included bindings for the title bar and a personal certification section. The click
 * listener and BaseBean setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, gives the listener to the confirm button and the content section,
 * and gives the bean to the title. It then flushes both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the title and content bindings too.
 */
package com.dranonex.yytCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonex.yytCar.R;

public class ActivityCertifiedDriverBindingImpl extends ActivityCertifiedDriverBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit under the root slot 0: the title at slot 3 and the personal
        // section at slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {3},
            new int[] {R.layout.layout_common_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_personal_certified"},
            new int[] {4},
            new int[] {R.layout.layout_personal_certified});
        // The three picture items are found by id and fill slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spi_certified_offer, 5);
        sViewsWithIds.put(R.id.spi_certified_driver, 6);
        sViewsWithIds.put(R.id.spi_certified_landing, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityCertifiedDriverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCertifiedDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 is the BaseBean, 1 the content binding, 2 the title
        // binding. The picture items are passed in field order, not slot order: driver is
        // bindings[6], landing bindings[7], offer bindings[5].
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding) bindings[4]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[6]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[7]
            , (com.dranonex.yytCar.widget.CommonShowPicItem) bindings[5]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[3]
            );
        this.btCertifiedConfirm.setTag(null);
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
                // 0x20 is the full-refresh bit, contained in both masks 0x30 and 0x21, so every
                // branch runs next pass.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        content.invalidateAll();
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
        // Pending work in either included binding counts, because executeBindings flushes both.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.CertifiedDriverViewModel) variable);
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
     * Stores only: no dirty bit and no rebind, and executeBindings never reads mVm.
     */
    public void setVm(@Nullable com.dranonex.yytCar.viewModel.CertifiedDriverViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This layout uses bit 0x10 for the listener, not the 0x8 used on the company screen,
            // because here it has one more observed field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Moves observation of slot 0 to the new bean so its property changes reach onFieldChange
        // case 0.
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
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 1 :
                return onChangeContent((com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding) object, fieldId);
            case 2 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 only record that an included binding changed; no mask in
                    // executeBindings tests them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so updates made during the bind land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;

        // Example: after setClickListener the flags are 0x10, and 0x10 & 0x30 = 0x10, so the
        // button and the content section both get the listener.
        if (((dirtyFlags & 0x30L) != 0)) {
            this.btCertifiedConfirm.setOnClickListener(clickListener);
            this.content.setClickListener(clickListener);
        }
        // Example: 0x1 from setBasebean matches 0x21, so the bean goes to the title; the content
        // section never receives it.
        if ((dirtyFlags & 0x21L) != 0) {
            this.title.setBasebean(basebean);
        }
        // The nested bindings are flushed after their variables are set above: title first, then
        // content.
        executeBindingsOn(title);
        executeBindingsOn(content);
    }
}
