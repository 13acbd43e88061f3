/*
 * Binds the personal-certification screen: a click listener and a BaseBean go from setters,
 * through a bit set in mDirtyFlags, into executeBindings, which pushes them onto a confirm button
 * and two included child bindings (a title bar and a content layout). Setters and change callbacks
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the flags in one step and applies only the parts whose bits are set. The child bindings
 * are invalidated, checked for pending work and executed along with this one, so the whole tree
 * rebinds together.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCertifiedPersonalBindingImpl extends ActivityCertifiedPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 (the root) includes the title bar as slot 3, and slot 1 (the
        // scroll view) includes the content layout as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {3},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_personal_certified"},
            new int[] {4},
            new int[] {com.dranonex.yytCar.R.layout.layout_personal_certified});
        // No extra views are looked up by id, so every slot is filled from the layout tags or the
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public ActivityCertifiedPersonalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 5 objects, indexed by the slot
        // numbers used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCertifiedPersonalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: basebean (0), content (1) and title (2), the
        // same indices as the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding) bindings[4]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[3]
            );
        // The bound views are now held in fields, so their tags are reset to null.
        this.btOwnerCertifiedConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x40 is flag 6, and both masks
                // in executeBindings (0x50 and 0x41) contain it, so this one bit forces every
                // assignment.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's flags are read under its lock, but the two children are checked outside
        // it, each with its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 vm, 7 clickListener, 5 basebean and 6 bean. Any other id returns false, so the
        // caller learns the variable was not accepted.
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.CertifiedPersonalViewModel) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else if (6 == variableId) {
            setBean((com.dranonex.yytCar.bean.PersonalCertifiedRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dranonex.yytCar.viewModel.CertifiedPersonalViewModel Vm) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mVm.
        this.mVm = Vm;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 falls under the 0x50 mask, so the next pass applies the listener again to both
            // the button and the content layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Registers the bean as observed field 0, so its change events reach onFieldChange case 0.
        // A new bean replaces the earlier registration.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBean(@Nullable com.dranonex.yytCar.bean.PersonalCertifiedRequestBean Bean) {
        // Like setVm, this only stores the value, and executeBindings never reads mBean.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed object: 0 comes from updateRegistration in
        // setBasebean, and 1 and 2 are the contained children. Unknown indices return false.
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
        // Only fieldId 0, a whole-object change, marks the bean dirty. Changes reported with any
        // other fieldId return false and set no bit.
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
                    // 0x2 (content) is in neither mask below, so it only leads to the child being
                    // executed again at the end of the pass.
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;
        // 0x50 = clickListener (0x10) | full refresh (0x40). For example, after setClickListener
        // alone dirtyFlags is 0x10: 0x10 & 0x50 is nonzero, so the listener is applied, and 0x10 &
        // 0x41 is 0, so the title is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            this.btOwnerCertifiedConfirm.setOnClickListener(clickListener);
            this.content.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.title.setBasebean(basebean);
        }
        // The children run after their inputs are set above, so they bind with this pass's values.
        executeBindingsOn(title);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): content
        flag 2 (0x4L): title
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
