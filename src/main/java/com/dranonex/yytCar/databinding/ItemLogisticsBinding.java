/*
 * Base type for a logistics list item binding: it exposes the item's buttons, images, layouts and
 * text views as final fields and holds one bindable bean of type LogisticResponseBean.ListBean. A
 * subclass implements setBean, and getBean reads the protected field directly. The static inflate
 * and bind methods pass R.layout.item_logistics to DataBindingUtil, which returns the binding for
 * that layout. Unlike the settings binding, no included binding is attached in the constructor.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemLogisticsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.dranonex.yytCar.bean.LogisticResponseBean.ListBean mBean;
    @NonNull
    public final android.widget.Button btCancel;
    @NonNull
    public final android.widget.Button btConfirm;
    @NonNull
    public final android.widget.ImageView ivLogisticsIcon;
    @NonNull
    public final android.widget.ImageView ivLogisticsRed;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.RelativeLayout rlIv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvLogisticsContent;
    @NonNull
    public final android.widget.TextView tvLogisticsIsread;
    @NonNull
    public final android.widget.TextView tvLogisticsStatus;
    @NonNull
    public final android.widget.TextView tvLogisticsTime;

    /**
     * _localFieldCount sets how many observed slots the base class reserves; each view argument is
     * stored once and never reassigned.
     */
    protected ItemLogisticsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btCancel
        , android.widget.Button btConfirm
        , android.widget.ImageView ivLogisticsIcon
        , android.widget.ImageView ivLogisticsRed
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlIv
        , android.widget.TextView tvAddress
        , android.widget.TextView tvLogisticsContent
        , android.widget.TextView tvLogisticsIsread
        , android.widget.TextView tvLogisticsStatus
        , android.widget.TextView tvLogisticsTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.ivLogisticsIcon = ivLogisticsIcon;
        this.ivLogisticsRed = ivLogisticsRed;
        this.rlContent = rlContent;
        this.rlIv = rlIv;
        this.tvAddress = tvAddress;
        this.tvLogisticsContent = tvLogisticsContent;
        this.tvLogisticsIsread = tvLogisticsIsread;
        this.tvLogisticsStatus = tvLogisticsStatus;
        this.tvLogisticsTime = tvLogisticsTime;
    }
    /**
     * Implemented by the subclass, which stores the bean and schedules the views to be updated
     * from it.
     */
    public abstract void setBean(@Nullable com.dranonex.yytCar.bean.LogisticResponseBean.ListBean bean);

    @Nullable
    public com.dranonex.yytCar.bean.LogisticResponseBean.ListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLogisticsBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the item is not attached until a container adds it.
        return android.databinding.DataBindingUtil.<ItemLogisticsBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_logistics, null, false, bindingComponent);
    }
    public static ItemLogisticsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_logistics.
        return (ItemLogisticsBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.item_logistics);
    }
}
