/*
 * Declares the swipe car row: two buttons, btClick1 and btClick2, the whole car row as a nested
 * ItemManageCarBinding in content, and two bindable variables, clickListener and bean. Instances
 * come from inflate or bind with the item_manage_car_swipe layout, and a subclass implements the
 * two setters. The constructor registers the nested binding as contained, so the car row's views
 * are reached through content.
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

import com.dranonex.yytCar.bean.ManageCarListResponse;

public abstract class ItemManageCarSwipeBinding extends ViewDataBinding {
    @NonNull
    public final Button btClick1;
    @NonNull
    public final Button btClick2;
    @NonNull
    public final ItemManageCarBinding content;

  //variables
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ManageCarListResponse.ListBean mBean;

  //setter getter
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public abstract void setBean(@Nullable ManageCarListResponse.ListBean bean);

    @Nullable
    public ManageCarListResponse.ListBean getBean() {
        return this.mBean;
    }


    //constructor
    protected ItemManageCarSwipeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btClick1
        , Button btClick2
        , ItemManageCarBinding content
        ) {
        super( bindingComponent, root, localFieldCount);
        this.btClick1 = btClick1;
        this.btClick2 = btClick2;
        this.content = content;
        // Registering content as contained routes the nested binding's rebind requests through
        // this one.
        setContainedBinding(this.content);
    }

    //inflate
    @NonNull
    public static ItemManageCarSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageCarSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageCarSwipeBinding)DataBindingUtil.<ItemManageCarSwipeBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_car_swipe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManageCarSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageCarSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ItemManageCarSwipeBinding)DataBindingUtil.<ItemManageCarSwipeBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_car_swipe, null, false, bindingComponent);
    }
    public static ItemManageCarSwipeBinding bind(@NonNull View view) {
        // Binds an already inflated item_manage_car_swipe view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageCarSwipeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageCarSwipeBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.item_manage_car_swipe);
    }

}
