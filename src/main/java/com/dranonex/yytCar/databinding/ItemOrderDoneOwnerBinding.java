/*
 * Base binding for an order row holding two buttons, a text view and the binding of the shared
 * order-content layout included inside it. Its public final fields give callers direct access to
 * each view.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ItemOrderDoneOwnerBinding extends ViewDataBinding {
    @NonNull
    public final Button btOrderDoneAppeal;
    @NonNull
    public final Button btOrderDoneAssess;
    @NonNull
    public final LayoutCommonOrderContentItemBinding layoutCommonContent;
    @NonNull
    public final TextView tvLost;

    /**
     * Arguments are matched by position, so their order must agree with the casts in the subclass
     * constructor.
     */
    protected ItemOrderDoneOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOrderDoneAppeal
        , Button btOrderDoneAssess
        , LayoutCommonOrderContentItemBinding layoutCommonContent
        , TextView tvLost
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderDoneAppeal = btOrderDoneAppeal;
        this.btOrderDoneAssess = btOrderDoneAssess;
        this.layoutCommonContent = layoutCommonContent;
        // Marking the included binding as contained routes its rebind requests through this
        // binding, so both update in the same pass.
        setContainedBinding(this.layoutCommonContent);
        this.tvLost = tvLost;
    }
}
