/*
 * Base of the binding for the order title layout, holding the bindable click listener that
 * subclasses apply to the root.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutCommonOrderTitleDbBinding extends ViewDataBinding {
    /**
     * Set through setClickListener. It is read at the next executeBindings pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected LayoutCommonOrderTitleDbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
