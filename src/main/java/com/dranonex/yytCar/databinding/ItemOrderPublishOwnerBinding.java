/*
 * Base binding for an order row with three buttons, a RelativeLayout and the binding of the shared
 * order-content layout included inside it. Its public final fields give callers direct access to
 * each of these views. This rl is a different view from the rl field of the included layout's
 * binding.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public abstract class ItemOrderPublishOwnerBinding extends ViewDataBinding {
    @NonNull
    public final Button btOrderPublishCancel;
    @NonNull
    public final Button btOrderPublishCheck;
    @NonNull
    public final Button btOrderPublishFind;
    @NonNull
    public final LayoutCommonOrderContentItemBinding layoutCommonContent;
    @NonNull
    public final RelativeLayout rl;

    /**
     * Arguments are matched by position, so this order must match the casts in the subclass
     * constructor.
     */
    protected ItemOrderPublishOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOrderPublishCancel
        , Button btOrderPublishCheck
        , Button btOrderPublishFind
        , LayoutCommonOrderContentItemBinding layoutCommonContent
        , RelativeLayout rl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrderPublishCancel = btOrderPublishCancel;
        this.btOrderPublishCheck = btOrderPublishCheck;
        this.btOrderPublishFind = btOrderPublishFind;
        this.layoutCommonContent = layoutCommonContent;
        // Registers the included binding as contained, so its rebind requests are routed through
        // this row.
        setContainedBinding(this.layoutCommonContent);
        this.rl = rl;
    }
}
