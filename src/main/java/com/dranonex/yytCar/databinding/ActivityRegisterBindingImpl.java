/*
 * Keeps the register screen's views in step with a RegisterViewModel, a click listener and a
 * BaseBean, in both directions. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values into the views. Two inverse listeners carry user edits
 * of the checkbox and the code field back into vm.registerModel. The included title bar binding
 * receives basebean and the lifecycle owner, and its own pending work runs at the end of each
 * pass.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count later passed to mapBindings; the include lives under
        // the root view (slot 0) and its binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {7},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar});
        // Views that have an id but no bound expression still get slots, 8 to 10, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranonex.yytCar.R.id.register_phone, 8);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.register_password, 9);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.textView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbRegisterandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies it into vm.registerModel.isChecked. It
        // does nothing when vm, registerModel or isChecked is null, so an unset or partly built
        // view model is ignored. When the value differs, the set reaches the registration made in
        // executeBindings, which sets flag 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of isChecked
            //         is vm.registerModel.isChecked.set((isChecked))
            boolean isChecked = cbRegister.isChecked();
            // vm != null
            boolean vmRegisterModelJavaLangObjectNull = false;
            // vm
            com.dranonex.yytCar.viewModel.RegisterViewModel vm = mVm;
            // vm.registerModel != null
            boolean vmRegisterModel = false;
            // vm.registerModel
            com.dranonex.yytCar.bean.RegisterModel vmRegisterModel1 = null;
            // vm.registerModel.isChecked != null
            boolean vmRegisterModelIsCheckedJavaLangObjectNull = false;



            vmRegisterModelJavaLangObjectNull = (vm) != (null);
            if (vmRegisterModelJavaLangObjectNull) {


                vmRegisterModel = ((vm.registerModel) != (null));
                if (vmRegisterModel) {


                    vmRegisterModel1 = vm.registerModel;

                    vmRegisterModelIsCheckedJavaLangObjectNull = (vmRegisterModel1.isChecked) != (null);
                    if (vmRegisterModelIsCheckedJavaLangObjectNull) {




                        // The conditional passes isChecked through unchanged.
                        vmRegisterModel1.isChecked.set(((isChecked)?(true):(false)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener registerCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the code field: the EditText's current text is read as a String and
        // stored into vm.registerModel.code, skipped when any link in that chain is null.
        @Override
        public void onChange() {
            // Inverse of vm.registerModel.code.get()
            //         is vm.registerModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registerCode);
            // vm != null
            boolean vmRegisterModelJavaLangObjectNull = false;
            // vm
            com.dranonex.yytCar.viewModel.RegisterViewModel vm = mVm;
            // vm.registerModel != null
            boolean vmRegisterModel = false;
            // vm.registerModel
            com.dranonex.yytCar.bean.RegisterModel vmRegisterModel1 = null;
            // vm.registerModel.code != null
            boolean vmRegisterModelCodeJavaLangObjectNull = false;



            vmRegisterModelJavaLangObjectNull = (vm) != (null);
            if (vmRegisterModelJavaLangObjectNull) {


                vmRegisterModel = ((vm.registerModel) != (null));
                if (vmRegisterModel) {


                    vmRegisterModel1 = vm.registerModel;

                    vmRegisterModelCodeJavaLangObjectNull = (vmRegisterModel1.code) != (null);
                    if (vmRegisterModelCodeJavaLangObjectNull) {




                        vmRegisterModel1.code.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array with the tagged
        // views, the included title binding and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local slots, ids 0 to 4 as dispatched in onFieldChange. The
        // index in each cast decides which view feeds which base-class field, so it must agree
        // with the sIncludes and sViewsWithIds tables.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.dranonex.yytCar.widget.CommonPasswordEdit) bindings[9]
            , (com.dranonex.yytCar.widget.CommonInputEdit) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.btRegisterCode.setTag(null);
        this.cbRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerBt.setTag(null);
        this.registerCode.setTag(null);
        this.rlRegister.setTag(null);
        this.tvRegisterPact.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass sets every view and installs the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 has no expression behind it, and every mask in executeBindings includes it,
                // so this one bit makes the next pass refresh all views. Only this bit installs
                // the inverse listeners. Assigning rather than OR-ing drops any narrower bits,
                // which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the included title binding still has
            // some.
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
        // Ids 4, 7 and 5 route to setVm, setClickListener and setBasebean. Any other id returns
        // false, so the caller learns that this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.dranonex.yytCar.viewModel.RegisterViewModel) variable);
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

    @Override
    public void setVm(@Nullable com.dranonex.yytCar.viewModel.RegisterViewModel Vm) {
        // vm itself is never registered for changes; bit 0x20 makes the next pass reread
        // vm.registerModel and re-register its observable fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 falls only inside mask 0xc0, so a new listener reattaches the click handlers
        // without touching the checkbox or the code text.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean basebean) {
        // Registering basebean in local slot 1 routes its own change reports to onChangeBasebean,
        // which sets the same bit 0x2.
        updateRegistration(1, basebean);
        this.mBasebean = basebean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title bar binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isChecked, 1 basebean, 2 code, 3
        // title, 4 registerModel. Each handler sets a bit and returns true only for field id 0;
        // any other field id leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegisterModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 2 :
                return onChangeVmRegisterModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
            case 4 :
                return onChangeVmRegisterModel((com.dranonex.yytCar.bean.RegisterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegisterModelIsChecked(android.databinding.ObservableBoolean VmRegisterModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisterModelCode(android.databinding.ObservableField<java.lang.String> VmRegisterModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisterModel(com.dranonex.yytCar.bean.RegisterModel VmRegisterModel, int fieldId) {
        // A whole-object change of registerModel sets 0x10, which lies in both 0xb1 and 0xb4, so
        // isChecked and code are both reread and re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonex.yytCar.viewModel.RegisterViewModel vm = mVm;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;
        java.lang.String vmRegisterModelCodeGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean vmRegisterModelIsCheckedGet = false;
        com.dranonex.yytCar.bean.RegisterModel vmRegisterModel = null;
        android.databinding.ObservableBoolean vmRegisterModelIsChecked = null;
        android.databinding.ObservableField<java.lang.String> vmRegisterModelCode = null;

        // 0xb5 is 0x80, 0x20, 0x10, 0x4 and 0x1 together: a full refresh or a change to vm,
        // registerModel, code or isChecked needs registerModel reread.
        if ((dirtyFlags & 0xb5L) != 0) {

                if (vm != null) {
                    // read vm.registerModel
                    vmRegisterModel = vm.registerModel;
                }
                // Registration is redone on each such pass so slot 4 follows the current
                // registerModel; when vm is null, null is registered.
                updateRegistration(4, vmRegisterModel);


                // read vm.registerModel != null
                boolean vmRegisterModelJavaLangObjectNull = (vmRegisterModel) != (null);
                // 0xb1 leaves out 0x4, so a change to code alone skips the checkbox. With flags
                // 0x4, 0x4 & 0xb1 is 0 while 0x4 & 0xb4 is 0x4, so only the text is reset.
                if((dirtyFlags & 0xb1L) != 0) {
                    if(vmRegisterModelJavaLangObjectNull){
                            // read vm.registerModel.isChecked
                            vmRegisterModelIsChecked = vmRegisterModel.isChecked;
                    }
                    updateRegistration(0, vmRegisterModelIsChecked);


                    // If isChecked is missing, the value stays false and the checkbox is shown
                    // unchecked.
                    if (vmRegisterModelIsChecked != null) {
                        // read vm.registerModel.isChecked.get()
                        vmRegisterModelIsCheckedGet = vmRegisterModelIsChecked.get();
                    }
                }
                // read vm.registerModel.code.get()
                if((dirtyFlags & 0xb4L) != 0) {
                    if(vmRegisterModelJavaLangObjectNull){

                            // read vm.registerModel.code
                            vmRegisterModelCode = vmRegisterModel.code;
                    }
                    updateRegistration(2, vmRegisterModelCode);


                    // If code is missing, the value stays null and setText receives null.
                    if (vmRegisterModelCode != null) {
                        // read vm.registerModel.code.get()
                        vmRegisterModelCodeGet = vmRegisterModelCode.get();
                    }
                }
        }
        // 0xc0 covers a new listener (0x40) or a full refresh. The same listener object is
        // attached to all four clickable views.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btRegisterCode.setOnClickListener(clickListener);
            this.registerBt.setOnClickListener(clickListener);
            this.rlRegister.setOnClickListener(clickListener);
            this.tvRegisterPact.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRegister, vmRegisterModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Null for the other callbacks means only the inverse listener is hooked. Gating on
            // 0x80 attaches these listeners after each invalidateAll, not on every value change.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRegister, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRegisterandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerCode, vmRegisterModelCodeGet);
        }
        // A basebean change (0x2) or a full refresh hands the bean to the title binding, which
        // applies it in its own pass.
        if ((dirtyFlags & 0x82L) != 0) {

            this.title.setBasebean(basebean);
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.registerModel.isChecked
        flag 1 (0x2L): basebean
        flag 2 (0x4L): vm.registerModel.code
        flag 3 (0x8L): title
        flag 4 (0x10L): vm.registerModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
