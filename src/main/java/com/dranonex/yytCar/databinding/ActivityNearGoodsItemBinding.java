/*
 * Base binding for the nearby-goods row layout, which exposes no views or variables; it only
 * passes the constructor arguments up to ViewDataBinding.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityNearGoodsItemBinding extends ViewDataBinding {
    protected ActivityNearGoodsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
