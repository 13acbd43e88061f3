/*
 * Holds the views of layout fragment_order_have_list and three bindable values: an int image, a
 * String data and an OwnerHaveAdapter. Each static inflate and bind method ends in
 * DataBindingUtil, using its default component unless one is passed, and casts the result to this
 * type. The setters are abstract, so the subclass decides whether a change reaches the views; in
 * OrderHaveFragmentImpl, only the adapter does.
 */
package com.dranonex.yytCar;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.adapter.OwnerHaveAdapter;

public abstract class OrderHaveFragment extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHave;
    @NonNull
    public final android.widget.TextView tvError;
    @Bindable
    protected int mImage;
    @Bindable
    protected String mData;
    @Bindable
    protected OwnerHaveAdapter mAdapter;

    protected OrderHaveFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rvHave
        , android.widget.TextView tvError
        ) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The three view references are final and set only here, so they stay fixed for the life
        // of the binding.
        this.refreshLayout = refreshLayout;
        this.rvHave = rvHave;
        this.tvError = tvError;
    }
    /**
     * Abstract: the subclass decides whether storing a value also schedules a rebind.
     */
    public abstract void setImage(int image);
    public int getImage() {
        return mImage;
    }
    public abstract void setData(@Nullable java.lang.String data);
    @Nullable
    public java.lang.String getData() {
        return mData;
    }
    public abstract void setAdapter(@Nullable OwnerHaveAdapter adapter);
    @Nullable
    public OwnerHaveAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static OrderHaveFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderHaveFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflater apply the root's layout params; attachToRoot true
        // also adds the inflated view to that parent.
        return (OrderHaveFragment)DataBindingUtil.<OrderHaveFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_have_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderHaveFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderHaveFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root's layout attributes are not resolved
        // against any parent.
        return (OrderHaveFragment)DataBindingUtil.<OrderHaveFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_have_list, null, false, bindingComponent);
    }
    public static OrderHaveFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderHaveFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view of this layout that is already inflated, instead of inflating a new one.
        return (OrderHaveFragment)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.fragment_order_have_list);
    }
}
