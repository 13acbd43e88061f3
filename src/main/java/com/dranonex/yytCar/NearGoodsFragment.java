/*
 * Declares the data-binding class for the fragment_around_goods layout. It holds a refresh
 * container, a RecyclerView, the included title bar binding and a TextView, plus three bindable
 * variables: an adapter, a click listener and a BaseBean. Subclasses implement the abstract
 * setters, and the getters return the protected fields as they are. The static inflate and bind
 * methods go through DataBindingUtil, using the default DataBindingComponent unless one is given.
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

import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NearGoodsFragment extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvNoGoods;
    /**
     * Null until setAdapter is called, and readable through getAdapter.
     */
    @Bindable
    protected AroundGoodsAdapter mAdapter;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;

    /**
     * Stores views already found by the caller. _localFieldCount sets how many observed objects
     * ViewDataBinding can watch.
     */
    protected NearGoodsFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvList
        , LayoutCommonTitlebarBinding title
        , TextView tvNoGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.title = title;
        // Registers this binding as the parent of the title bar binding, so the title bar's
        // rebinds are coordinated through this one.
        setContainedBinding(this.title);
        this.tvNoGoods = tvNoGoods;
    }

    public abstract void setAdapter(@Nullable AroundGoodsAdapter Adapter);

    @Nullable
    public AroundGoodsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBasebean(@Nullable BaseBean Basebean);

    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    @NonNull
    public static NearGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding produced for fragment_around_goods is
        // not a NearGoodsFragment.
        return (NearGoodsFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_around_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearGoodsFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return (NearGoodsFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_around_goods, null, false, bindingComponent);
    }

    public static NearGoodsFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from fragment_around_goods, instead of
     * inflating a new one.
     */
    public static NearGoodsFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NearGoodsFragment) bind(bindingComponent, view, R.layout.fragment_around_goods);
    }
}
