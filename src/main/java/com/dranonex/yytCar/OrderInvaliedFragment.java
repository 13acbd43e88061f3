/*
 * Holds the views of layout fragment_order_invalied_list, namely a SmartRefreshLayout, the
 * RecyclerView rvInvalied and an error TextView, along with three bindable values. Callers obtain
 * an instance through the static inflate or bind methods, which pass the default DataBindingUtil
 * component when none is given and cast the result. The getters return the protected fields
 * directly. Writing goes through abstract setters, whose effect on the views is defined in
 * OrderInvaliedFragmentImpl, where only the adapter is pushed into rvInvalied.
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

import com.dranonex.yytCar.adapter.OwnerInvaliedAdapter;

public abstract class OrderInvaliedFragment extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvInvalied;
    @NonNull
    public final android.widget.TextView tvError;
    @Bindable
    protected int mImage;
    @Bindable
    protected String mData;
    @Bindable
    protected OwnerInvaliedAdapter mAdapter;

    protected OrderInvaliedFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rvInvalied
        , android.widget.TextView tvError
        ) {
        // The superclass records the root and the binding component; _localFieldCount is the
        // number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned once and marked NonNull, so callers can use them without null
        // checks after construction.
        this.refreshLayout = refreshLayout;
        this.rvInvalied = rvInvalied;
        this.tvError = tvError;
    }
    public abstract void setImage(int image);
    public int getImage() {
        return mImage;
    }
    public abstract void setData(@Nullable java.lang.String data);
    @Nullable
    public java.lang.String getData() {
        return mData;
    }
    /**
     * An implementation may store the adapter and schedule a rebind; null is allowed and clears
     * the list's adapter once the rebind runs.
     */
    public abstract void setAdapter(@Nullable OwnerInvaliedAdapter adapter);
    @Nullable
    public OwnerInvaliedAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static OrderInvaliedFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is a shortcut for the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderInvaliedFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated layout; with attachToRoot true, the new view is
        // also added to root.
        return (OrderInvaliedFragment)DataBindingUtil.<OrderInvaliedFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_invalied_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderInvaliedFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderInvaliedFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return (OrderInvaliedFragment)DataBindingUtil.<OrderInvaliedFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_invalied_list, null, false, bindingComponent);
    }
    public static OrderInvaliedFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderInvaliedFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing root view of this layout instead of creating new views.
        return (OrderInvaliedFragment)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.fragment_order_invalied_list);
    }
}
