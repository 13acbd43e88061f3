/*
 * Base binding for the payment screen: a pay Button, four CommonPayItem rows and the included
 * title bar binding, along with the bean and click-listener variables that the subclass binds.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.widget.CommonPayItem;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final Button btPay;
    @NonNull
    public final CommonPayItem cpiAli;
    @NonNull
    public final CommonPayItem cpiArrival;
    @NonNull
    public final CommonPayItem cpiBalance;
    @NonNull
    public final CommonPayItem cpiWc;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @Bindable
    protected BaseBean mBasebean;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btPay
        , CommonPayItem cpiAli
        , CommonPayItem cpiArrival
        , CommonPayItem cpiBalance
        , CommonPayItem cpiWc
        , LayoutCommonTitlebarBinding title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.cpiAli = cpiAli;
        this.cpiArrival = cpiArrival;
        this.cpiBalance = cpiBalance;
        this.cpiWc = cpiWc;
        this.title = title;
        // Makes this binding the title's container, so the title bar's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
    }
    /**
     * Implemented by the subclass, which sets a dirty bit for each setter and requests a rebind.
     */
    public abstract void setBasebean(@Nullable BaseBean basebean);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
