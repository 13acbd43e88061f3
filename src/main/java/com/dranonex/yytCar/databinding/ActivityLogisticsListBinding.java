/*
 * Declares the typed view handles and the bindable values of the logistics-list layout: a refresh
 * container, a list, an included title bar and an error text. It also provides static entry points
 * that inflate that layout or attach to a view of it. Only the title is registered as a contained
 * child binding. The subclass supplies the views and implements the abstract setters, and the
 * getters return the fields it writes.
 */
package com.dranonex.yytCar.databinding;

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

import com.dranonex.yytCar.adapter.LogisticsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLogisticsListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLogistics;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvError;
    /**
     * Both values are null until their setters run, and the getters return them as stored.
     */
    @Bindable
    protected LogisticsAdapter mAdapter;
    @Bindable
    protected BaseBean mBasebean;

    protected ActivityLogisticsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvLogistics
        , LayoutCommonTitlebarBinding title
        , TextView tvError
        ) {
        // _localFieldCount sizes the table of observed objects that the subclass indexes in
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvLogistics = rvLogistics;
        this.title = title;
        // Only the title is contained. refreshLayout and tvError are plain views with no binding
        // of their own.
        setContainedBinding(this.title);
        this.tvError = tvError;
    }
    public abstract void setAdapter(@Nullable com.dranonex.yytCar.adapter.LogisticsAdapter Adapter);
    @Nullable
    public com.dranonex.yytCar.adapter.LogisticsAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setBasebean(@Nullable BaseBean Basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }
    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class mapped to
        // activity_logistics_list.
        return (ActivityLogisticsListBinding) DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.activity_logistics_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ActivityLogisticsListBinding) DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.activity_logistics_list, null, false, bindingComponent);
    }
    public static ActivityLogisticsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. It must come from activity_logistics_list for the cast
        // to hold.
        return (ActivityLogisticsListBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.activity_logistics_list);
    }
}
