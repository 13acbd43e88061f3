/*
 * Concrete binding for activity_main that keeps its views in step with a MainViewModel and a
 * BaseBean through a bitmask of dirty flags. Setters and observed field changes set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock and updates only
 * the views whose inputs are dirty. Clicks on the four bottom bar items reach the view model
 * through one cached listener. The BaseBean is handed to the included title bar binding, whose own
 * pending bindings run at the end of every pass.
 */
package com.dranonex.yytCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root, which includes the title bar layout
        // stored in slot 5. vp_content has an id but no expression, so it is mapped to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar_noback"},
            new int[] {5},
            new int[] {R.layout.layout_common_titlebar_noback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    /**
     * Created on first need and then reused, so a new view model only swaps the target this
     * listener forwards to.
     */
    private OnClickListenerImpl mVmClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes the included title binding and field 1 the
        // BaseBean. Slots 1 to 4 are the home, find, message and mine items, in that order.
        super(bindingComponent, root, 2
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarNobackBinding) bindings[5]
            , (com.chaychan.library.BottomBarItem) bindings[2]
            , (com.chaychan.library.BottomBarItem) bindings[1]
            , (com.chaychan.library.BottomBarItem) bindings[3]
            , (com.chaychan.library.BottomBarItem) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dranonex.yytCar.widget.NoScrollViewPager) bindings[6]
            );
        // Tags are reset to null once the views are held in fields.
        this.mainFind.setTag(null);
        this.mainHome.setTag(null);
        this.mainMessage.setTag(null);
        this.mainMine.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // Runs at the end of construction so the first pass writes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit 0x8. Both masks in executeBindings
                // include 0x8, so the next pass rebinds everything; the nested title binding is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own flags is set or the included title bar
            // still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 are the same ids that setVm and setBasebean pass to notifyPropertyChanged.
        // Any other id is rejected by returning false.
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.MainViewModel) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dranonex.yytCar.viewModel.MainViewModel Vm) {
        // The view model is not registered for observation, so only replacing it sets bit 0x4;
        // changes inside it do not trigger a rebind here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Registers the bean as observed field 1 and drops the registration on any previous bean.
        // Its later change notifications reach onFieldChange and set bit 0x2 again.
        updateRegistration(1, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change. localFieldId selects the field, and
        // returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarNobackBinding) object, fieldId);
            case 1 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarNobackBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole object rather than of a single property, marks the
        // include dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Flags are copied and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.viewModel.MainViewModel vm = mVm;
        android.view.View.OnClickListener vmClickAndroidViewViewOnClickListener = null;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;

        // Mask 0xc is vm or invalidate all. Example: after only setVm the flags are 0x4; 0x4 & 0xc
        // is 4, so the listeners are updated, while 0x4 & 0xa is 0, so the title bar is left
        // alone. With a null vm the listener stays null and the items' click listeners are
        // cleared.
        if (((dirtyFlags & 0xcL) != 0) && (vm != null)) {
            // read vm::click
            vmClickAndroidViewViewOnClickListener = (((mVmClickAndroidViewViewOnClickListener == null) ? (mVmClickAndroidViewViewOnClickListener = new com.dranonex.yytCar.databinding.ActivityMainBindingImpl.OnClickListenerImpl()) : mVmClickAndroidViewViewOnClickListener).setValue(vm));
        }
        // Mask 0xa is basebean or invalidate all. The bean, possibly null, is handed to the title
        // bar.
        if ((dirtyFlags & 0xaL) != 0) {

            includeTitle.setBasebean(basebean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainFind.setOnClickListener(vmClickAndroidViewViewOnClickListener);
            this.mainHome.setOnClickListener(vmClickAndroidViewViewOnClickListener);
            this.mainMessage.setOnClickListener(vmClickAndroidViewViewOnClickListener);
            this.mainMine.setOnClickListener(vmClickAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's own pending updates, including the bean just given to
        // it.
        executeBindingsOn(includeTitle);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranonex.yytCar.viewModel.MainViewModel value;
        /**
         * Returns null instead of itself for a null view model, so a caller using the result
         * installs no listener.
         */
        public OnClickListenerImpl setValue(com.dranonex.yytCar.viewModel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the view model, which lets it tell the four items apart.
            this.value.click(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): basebean
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
