/*
 * Gives typed access to the views of the activity_address_manage_list layout (a refresh layout, a
 * RecyclerView and the included title bar) and holds three bindable variables: an adapter, a click
 * listener and a BaseBean. The static inflate overloads all end in DataBindingUtil.inflate with
 * that layout id, and the bind overloads end in the library's bind for it. The concrete subclass
 * implements the three abstract setters that write the protected fields.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.ManageAddressAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressManageListBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only through the subclass's setAdapter; it is null until then, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected ManageAddressAdapter mAdapter;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected BaseBean mBasebean;

    /**
     * Takes views that are already located; _localFieldCount sizes the base class's table of
     * observed slots.
     */
    protected ActivityAddressManageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, LayoutCommonTitlebarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.title = title;
        // Ties the title bar binding to this one as its containing binding.
        setContainedBinding(this.title);
    }
    public abstract void setAdapter(@Nullable ManageAddressAdapter adapter);

    @Nullable
    public ManageAddressAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBasebean(@Nullable BaseBean basebean);

    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * The view fields are set once in the constructor and never change.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;

    @NonNull
    public static ActivityAddressManageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false leaves the result unattached, so the caller places
        // getRoot() itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityAddressManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload funnels here with the manage-list layout id.
        return DataBindingUtil.<ActivityAddressManageListBinding>inflate(inflater, R.layout.activity_address_manage_list, root, attachToRoot, component);
    }

    public static ActivityAddressManageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressManageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_address_manage_list layout; the cast
        // narrows the library's result to this type.
        return (ActivityAddressManageListBinding)bind(component, view, R.layout.activity_address_manage_list);
    }
}
