/*
 * Declares the handles to the car row's views and its one bindable variable, a
 * ManageCarListResponse.ListBean, for the item_manage_car layout. Code gets an instance from
 * inflate or bind, which go through DataBindingUtil, and then calls setBean. The subclass
 * implements setBean and writes the car's fields into the views. The swipe car row uses this same
 * class as its nested content.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.bean.ManageCarListResponse;

public abstract class ItemManageCarBinding extends ViewDataBinding {
    /**
     * The six view handles are set once in the constructor from the subclass's mapped slot array.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvCarManageBottomLeft;
    @NonNull
    public final TextView tvCarManageBottomRight;
    @NonNull
    public final TextView tvCarManageBottomZl;
    @NonNull
    public final TextView tvCarManageTopLeft;
    @NonNull
    public final TextView tvCarManageTopRight;

  //variables
    @Bindable
    protected ManageCarListResponse.ListBean mBean;

  //setter getter
    public abstract void setBean(@Nullable ManageCarListResponse.ListBean bean);

    @Nullable
    public ManageCarListResponse.ListBean getBean() {
        return this.mBean;
    }


    //constructor
    protected ItemManageCarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlContent
        , TextView tvCarManageBottomLeft
        , TextView tvCarManageBottomRight
        , TextView tvCarManageBottomZl
        , TextView tvCarManageTopLeft
        , TextView tvCarManageTopRight
        ) {
        // localFieldCount is the number of observable fields the subclass watches; the car row
        // passes 0.
        super( bindingComponent, root, localFieldCount);
        this.rlContent = rlContent;
        this.tvCarManageBottomLeft = tvCarManageBottomLeft;
        this.tvCarManageBottomRight = tvCarManageBottomRight;
        this.tvCarManageBottomZl = tvCarManageBottomZl;
        this.tvCarManageTopLeft = tvCarManageTopLeft;
        this.tvCarManageTopRight = tvCarManageTopRight;
    }

    //inflate
    @NonNull
    public static ItemManageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageCarBinding)DataBindingUtil.<ItemManageCarBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManageCarBinding inflate(@NonNull LayoutInflater inflater) {
        // These two forms inflate with no parent and attachToRoot false, so the caller must attach
        // the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageCarBinding)DataBindingUtil.<ItemManageCarBinding>inflate(inflater, com.dranonex.yytCar.R.layout.item_manage_car, null, false, bindingComponent);
    }
    public static ItemManageCarBinding bind(@NonNull View view) {
        // Binds an already inflated item_manage_car view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageCarBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.item_manage_car);
    }

}
