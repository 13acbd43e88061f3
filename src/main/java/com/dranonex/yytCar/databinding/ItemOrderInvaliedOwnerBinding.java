/*
 * Base binding for an order row with cancel and republish buttons plus the binding of the shared
 * order-content layout included inside it. Its public final fields expose each view to callers.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class ItemOrderInvaliedOwnerBinding extends ViewDataBinding {
    @NonNull
    public final Button btOrderInvaliedCancel;
    @NonNull
    public final Button btOrderInvaliedRepublish;
    @NonNull
    public final LayoutCommonOrderContentItemBinding layoutCommonContent;

    /**
     * Arguments are positional, so their order must match the subclass's casts.
     */
    protected ItemOrderInvaliedOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOrderInvaliedCancel
        , Button btOrderInvaliedRepublish
        , LayoutCommonOrderContentItemBinding layoutCommonContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderInvaliedCancel = btOrderInvaliedCancel;
        this.btOrderInvaliedRepublish = btOrderInvaliedRepublish;
        this.layoutCommonContent = layoutCommonContent;
        // Registers the included binding as contained, so its rebind requests go through this row.
        setContainedBinding(this.layoutCommonContent);
    }
}
