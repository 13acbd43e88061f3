/*
 * Gives access to the views of layout fragment_order_landing_list (the refresh layout, rvLanding
 * and tvError) and to three bindable values. The inflate overloads and the bind overloads all
 * route to DataBindingUtil, filling in the default component when none is given, and cast the
 * returned binding. Reading a value returns the protected field as stored. Setting one is left to
 * OrderLandingFragmentImpl, which forwards only the adapter to rvLanding.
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

import com.dranonex.yytCar.adapter.OwnerLandingAdapter;

public abstract class OrderLandingFragment extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLanding;
    @NonNull
    public final android.widget.TextView tvError;
    @Bindable
    protected int mImage;
    @Bindable
    protected String mData;
    @Bindable
    protected OwnerLandingAdapter mAdapter;

    protected OrderLandingFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rvLanding
        , android.widget.TextView tvError
        ) {
        // The superclass stores the root and the binding component; the local field count decides
        // how many observable fields can be watched.
        super(_bindingComponent, _root, _localFieldCount);
        // These references are final, so the same view objects are used for the whole life of this
        // binding.
        this.refreshLayout = refreshLayout;
        this.rvLanding = rvLanding;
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
     * This is the only setter that OrderLandingFragmentImpl ties to a dirty bit and a rebind.
     */
    public abstract void setAdapter(@Nullable OwnerLandingAdapter adapter);
    @Nullable
    public OwnerLandingAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static OrderLandingFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderLandingFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned object is the binding that DataBindingUtil creates for this layout id;
        // passing attachToRoot false with a parent still resolves the root's layout params.
        return (OrderLandingFragment)DataBindingUtil.<OrderLandingFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_landing_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderLandingFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderLandingFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller places the returned root view itself.
        return (OrderLandingFragment)DataBindingUtil.<OrderLandingFragment>inflate(inflater, com.dranonex.yytCar.R.layout.fragment_order_landing_list, null, false, bindingComponent);
    }
    public static OrderLandingFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderLandingFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Creates a binding over a view that is already inflated from this layout.
        return (OrderLandingFragment)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.fragment_order_landing_list);
    }
}
