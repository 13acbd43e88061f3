/*
 * Concrete binding for the address item row: it shows home.userName in the TextView and installs
 * the click listener on it. Setters and changes to the observed userName field set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the parts whose inputs are dirty. userName is an ObservableField, so the binding
 * registers on it again whenever home changes, and the text follows later values without another
 * call to setHome.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ActivityManageAdderssItemBindingImpl extends ActivityManageAdderssItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts and no id-only views, so mapBindings needs no lookup
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityManageAdderssItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityManageAdderssItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0, which is home.userName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvManageAddressItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings, so the next pass redoes both
                // the text and the listener.
                mDirtyFlags = 0x8L;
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
        // Ids 7 and 9 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setHome((com.dranonex.yytCar.bean.OwnerGoodsHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHome(@Nullable com.dranonex.yytCar.bean.OwnerGoodsHomeBean home) {
        // Only bit 0x4 is set here. The observable inside home is registered during
        // executeBindings, not in this setter.
        this.mHome = home;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeUserName(android.databinding.ObservableField<java.lang.String> HomeUserName, int fieldId) {
        // A whole-object change of userName sets bit 0x1, which is in mask 0xd but not in 0xa, so
        // only the text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String ownerGoodsHomeUserName = null;
        com.dranonex.yytCar.bean.OwnerGoodsHomeBean home = mHome;
        android.databinding.ObservableField<java.lang.String> homeUserName = null;

        // Mask 0xd covers userName, home and invalidate all. Example: after a new value is set on
        // home.userName the flags are 0x1; 0x1 & 0xd is 1, so the text is read again, and 0x1 &
        // 0xa is 0, so the listener is not touched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (home != null) {
                    // read home.userName
                    homeUserName = home.userName;
                }
                // Called even when homeUserName is null, which drops the registration on a
                // previous home's field. A non-null field is observed from this point on.
                updateRegistration(0, homeUserName);


                if (homeUserName != null) {
                    // read home.userName.get()
                    ownerGoodsHomeUserName = homeUserName.get();
                }
        }
        // Mask 0xa is clickListener or invalidate all. A null listener is installed as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvManageAddressItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text becomes null when home or its userName is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManageAddressItem, ownerGoodsHomeUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home.userName
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): home
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
