/*
 * Base binding for an order row with three buttons and the binding of the shared order-content
 * layout included inside it. Its public final fields give callers direct access to each view.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class ItemOrderHaveOwnerBinding extends ViewDataBinding {
    @NonNull
    public final Button btOrderHaveAppeal;
    @NonNull
    public final Button btOrderHaveConfirmOrder;
    @NonNull
    public final Button btOrderHaveConfirmPayment;
    @NonNull
    public final LayoutCommonOrderContentItemBinding layoutCommonContent;

    /**
     * Arguments are matched by position, so their order must agree with the casts in the subclass
     * constructor.
     */
    protected ItemOrderHaveOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOrderHaveAppeal
        , Button btOrderHaveConfirmOrder
        , Button btOrderHaveConfirmPayment
        , LayoutCommonOrderContentItemBinding layoutCommonContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderHaveAppeal = btOrderHaveAppeal;
        this.btOrderHaveConfirmOrder = btOrderHaveConfirmOrder;
        this.btOrderHaveConfirmPayment = btOrderHaveConfirmPayment;
        this.layoutCommonContent = layoutCommonContent;
        // Marking the included binding as contained routes its rebind requests through this row,
        // so both update together.
        setContainedBinding(this.layoutCommonContent);
    }
}
