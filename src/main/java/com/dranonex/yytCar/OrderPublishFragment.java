/*
 * Typed view-binding handle for the fragment_order_publish_list layout, built on Android data
 * binding. The static inflate overloads inflate that layout through DataBindingUtil, and the bind
 * overloads wrap a view that is already inflated. Each overload without a DataBindingComponent
 * argument forwards the default component, and every result is cast to this type. The constructor
 * receives the refresh layout, the list and the error text view, already located by the subclass,
 * and keeps them in final fields. The adapter, image and data variables live in protected fields
 * that subclasses write through the abstract setters and that the getters read back.
 */
package com.dranonex.yytCar;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.OwnerPublishAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderPublishFragment extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvPublish;
    @NonNull
    public final TextView tvError;
    /**
     * Adapter that the binding hands to rvPublish when bindings run; null is allowed and is passed
     * to the list unchanged.
     */
    @Bindable
    protected OwnerPublishAdapter mAdapter;
    @Bindable
    protected int mImage;
    @Bindable
    protected String mData;

    protected OrderPublishFragment(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvPublish
            , TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvPublish = rvPublish;
        this.tvError = tvError;
    }

    /**
     * Implementations store the adapter, mark it dirty and request a rebind so the list picks it
     * up on the next binding pass.
     */
    public abstract void setAdapter(@Nullable OwnerPublishAdapter adapter);

    @Nullable
    public OwnerPublishAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setImage(int image);

    public int getImage() {
        return mImage;
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static OrderPublishFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPublishFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderPublishFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_order_publish_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderPublishFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPublishFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a container itself.
        return (OrderPublishFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_order_publish_list, null, false, bindingComponent);
    }

    public static OrderPublishFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderPublishFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses this layout id to bind a view that is already inflated; the cast assumes the view
        // came from fragment_order_publish_list.
        return (OrderPublishFragment) bind(bindingComponent, view, R.layout.fragment_order_publish_list);
    }
}
