/*
 * Abstract holder for one activity_manage_adderss_item row. It exposes the row's TextView and
 * keeps a click listener and an OwnerGoodsHomeBean as bindable variables. The inflate and bind
 * overloads supply the default DataBindingComponent when none is given and return an instance for
 * that layout. A concrete subclass implements the two setters.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.OwnerGoodsHomeBean;

public abstract class ActivityManageAdderssItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvManageAddressItem;
    /**
     * Listener for the row, set through setClickListener and returned unchanged by
     * getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected OwnerGoodsHomeBean mHome;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed fields the
     * subclass uses.
     */
    protected ActivityManageAdderssItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               TextView tvManageAddressItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvManageAddressItem = tvManageAddressItem;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract. ActivityManageAdderssItemBindingImpl stores the bean, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setHome(@Nullable OwnerGoodsHomeBean home);
    @Nullable
    public OwnerGoodsHomeBean getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityManageAdderssItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless variant below, and both name the same
     * layout resource.
     */
    @NonNull
    public static ActivityManageAdderssItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageAdderssItemBinding>inflate(inflater, R.layout.activity_manage_adderss_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageAdderssItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageAdderssItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageAdderssItemBinding>inflate(inflater, R.layout.activity_manage_adderss_item, null, false, component);
    }

    public static ActivityManageAdderssItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view of this layout, and the result is cast to this type.
     */
    public static ActivityManageAdderssItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityManageAdderssItemBinding)bind(component, view, R.layout.activity_manage_adderss_item);
    }


}
