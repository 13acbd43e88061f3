/*
 * Declares the typed view handles and bindable variables for the swipeable address row. Its
 * visible content is a nested ActivityManageAdderssItemBinding, and btClick1 is a separate button
 * in the row. Callers get an instance through the inflate or bind factories, which go through
 * DataBindingUtil with the item_manage_address_swipe layout, and then set clickListener and home.
 * The subclass implements those setters and forwards both values into the nested content binding.
 * The getters only return the last stored value.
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
import android.widget.Button;

import com.dranonex.yytCar.bean.OwnerGoodsHomeBean;

public abstract class ItemManageAddressSwipeBinding extends ViewDataBinding {
    @NonNull
    public final Button btClick1;
    @NonNull
    public final ActivityManageAdderssItemBinding content;

  //variables
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected OwnerGoodsHomeBean mHome;

  //setter getter
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public abstract void setHome(@Nullable OwnerGoodsHomeBean home);

    @Nullable
    public OwnerGoodsHomeBean getHome() {
        return this.mHome;
    }


    //constructor
    protected ItemManageAddressSwipeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btClick1
        , ActivityManageAdderssItemBinding content
        ) {
        super( bindingComponent, root, localFieldCount);
        this.btClick1 = btClick1;
        this.content = content;
        // Registering content as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.content);
    }

    //inflate
    @NonNull
    public static ItemManageAddressSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageAddressSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageAddressSwipeBinding)DataBindingUtil.<ItemManageAddressSwipeBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_address_swipe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManageAddressSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageAddressSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageAddressSwipeBinding)DataBindingUtil.<ItemManageAddressSwipeBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_address_swipe, null, false, bindingComponent);
    }
    public static ItemManageAddressSwipeBinding bind(@NonNull View view) {
        // Binds an already inflated item_manage_address_swipe view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageAddressSwipeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageAddressSwipeBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.item_manage_address_swipe);
    }

}
