/*
 * Declares the data-binding class for the fragment_order_done_list layout. It holds a refresh
 * container, the RecyclerView rvDone and the TextView tvError, plus three bindable variables: an
 * OwnerDoneAdapter, an int image and a String of data. There is no included binding, so the
 * constructor only stores the views. The setters are abstract and are supplied by a subclass,
 * while the getters read the fields back. The static inflate and bind methods work through
 * DataBindingUtil, with the default DataBindingComponent unless one is passed.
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

import com.dranonex.yytCar.adapter.OwnerDoneAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderDoneFragment extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvDone;
    @NonNull
    public final TextView tvError;
    @Bindable
    protected OwnerDoneAdapter mAdapter;
    /**
     * Being an int, mImage starts at 0 rather than null, which is why getImage has no Nullable
     * annotation.
     */
    @Bindable
    protected int mImage;
    @Bindable
    protected String mData;

    /**
     * Each view argument must already have been found in the root, because the fields are final
     * and marked non-null.
     */
    protected OrderDoneFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvDone
        , TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvDone = rvDone;
        this.tvError = tvError;
    }

    public abstract void setAdapter(@Nullable OwnerDoneAdapter Adapter);

    @Nullable
    public OwnerDoneAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setImage(int Image);

    public int getImage() {
        return mImage;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static OrderDoneFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDoneFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding produced for fragment_order_done_list
        // is not an OrderDoneFragment.
        return (OrderDoneFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_order_done_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDoneFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDoneFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied and the view is not
        // attached.
        return (OrderDoneFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_order_done_list, null, false, bindingComponent);
    }

    public static OrderDoneFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDoneFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from fragment_order_done_list, instead of
        // inflating a new one.
        return (OrderDoneFragment) bind(bindingComponent, view, R.layout.fragment_order_done_list);
    }
}
