/*
 * Abstract holder for the activity_manage_car_list layout. It exposes three CommonCarRelative
 * rows, an ImageView, a LinearLayout, a SmartRefreshLayout, a RecyclerView, the included title bar
 * binding and two TextViews. It keeps a ManageCarAdapter, a click listener and a BaseBean as
 * bindable variables. Static inflate and bind overloads create an instance for that layout, using
 * the default DataBindingComponent when none is passed. The three setters are abstract, and the
 * getters return the protected fields those setters fill.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.ManageCarAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.widget.CommonCarRelative;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityManageCarListBinding extends ViewDataBinding {
    @NonNull
    public final CommonCarRelative carFalse;
    @NonNull
    public final CommonCarRelative carNum;
    @NonNull
    public final CommonCarRelative carTotalLength;
    @NonNull
    public final ImageView ivManageCarTop;
    @NonNull
    public final LinearLayout llManageCarStatus;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvAddBottom;
    @NonNull
    public final TextView tvError;
    /**
     * Adapter for the list. getAdapter returns it as stored, and it is null until set.
     */
    @Bindable
    protected ManageCarAdapter mAdapter;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The same bean type that the main screen binding passes to its title bar.
     */
    @Bindable
    protected BaseBean mBasebean;

    /**
     * Views arrive already found by the subclass. title is registered with setContainedBinding so
     * the title bar binding is treated as a child of this one.
     */
    protected ActivityManageCarListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           CommonCarRelative carFalse, CommonCarRelative carNum, CommonCarRelative carTotalLength, ImageView ivManageCarTop, LinearLayout llManageCarStatus, SmartRefreshLayout refreshLayout, RecyclerView rvList, LayoutCommonTitlebarBinding title, TextView tvAddBottom, TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carFalse = carFalse;
        this.carNum = carNum;
        this.carTotalLength = carTotalLength;
        this.ivManageCarTop = ivManageCarTop;
        this.llManageCarStatus = llManageCarStatus;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.title = title;
        setContainedBinding(this.title);
        this.tvAddBottom = tvAddBottom;
        this.tvError = tvError;
    }

    /**
     * Abstract, so the concrete binding decides how the adapter reaches the views.
     */
    public abstract void setAdapter(@Nullable ManageCarAdapter adapter);

    @Nullable
    public ManageCarAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Null is accepted here.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBasebean(@Nullable BaseBean basebean);

    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated root is added to root.
     */
    @NonNull
    public static ActivityManageCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageCarListBinding>inflate(inflater, R.layout.activity_manage_car_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityManageCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageCarListBinding>inflate(inflater, R.layout.activity_manage_car_list, null, false, component);
    }

    public static ActivityManageCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views that already exist for this layout instead of inflating new ones. The cast
     * assumes the view's layout matches.
     */
    public static ActivityManageCarListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityManageCarListBinding)bind(component, view, R.layout.activity_manage_car_list);
    }


}
