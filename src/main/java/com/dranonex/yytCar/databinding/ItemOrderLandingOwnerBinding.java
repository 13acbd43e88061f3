/*
 * Base binding for an order row with appeal and confirm buttons plus the binding of the shared
 * order-content layout included inside it. Its public final fields expose the views directly.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class ItemOrderLandingOwnerBinding extends ViewDataBinding {
    @NonNull
    public final Button btOrderLandingAppeal;
    @NonNull
    public final Button btOrderLandingConfirm;
    @NonNull
    public final LayoutCommonOrderContentItemBinding layoutCommonContent;

    /**
     * Arguments are positional and must stay in the same order as the subclass's casts.
     */
    protected ItemOrderLandingOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOrderLandingAppeal
        , Button btOrderLandingConfirm
        , LayoutCommonOrderContentItemBinding layoutCommonContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderLandingAppeal = btOrderLandingAppeal;
        this.btOrderLandingConfirm = btOrderLandingConfirm;
        this.layoutCommonContent = layoutCommonContent;
        // Making the included binding contained lets this row drive its rebinding.
        setContainedBinding(this.layoutCommonContent);
    }
}
