/*
 * Binds the activity_around_goods layout to a fixed set of view references and three bindable
 * variables: a click listener, an AroundGoodsAdapter and a BaseBean. A subclass supplies the views
 * through the protected constructor and implements the three abstract setters. The getters here
 * only return the stored fields. The included title bar is held as its own
 * LayoutCommonTitlebarBinding and registered as a contained binding. The static inflate and bind
 * factories resolve to DataBindingUtil or ViewDataBinding with this layout's resource id, and fill
 * in the default binding component when none is passed.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.widget.NestRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the factories cast whatever DataBindingUtil.inflate or ViewDataBinding.bind returns
 * for this layout to this type.
 */
public abstract class ActivityAroundGoodsBinding extends ViewDataBinding {

    @NonNull public final LinearLayout llAroundEnd;
    @NonNull public final LinearLayout llAroundStart;
    @NonNull public final RadioButton rbGoodsButtom1;
    @NonNull public final RadioButton rbGoodsButtom2;
    @NonNull public final RadioButton rbGoodsButtom3;
    @NonNull public final RadioButton rbGoodsTop1;
    @NonNull public final RadioButton rbGoodsTop2;
    @NonNull public final RadioButton rbGoodsTop3;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final NestRadioGroup rg;
    @NonNull public final RelativeLayout rl1;
    @NonNull public final RelativeLayout rlSearch;
    @NonNull public final RecyclerView rvList;
    /**
     * Bindable state is written only by the subclass setters, and the getters read these fields
     * directly. A value reads back as soon as its setter stores it, before any rebinding runs.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected AroundGoodsAdapter mAdapter;
    @Bindable
    protected BaseBean mBasebean;
    /**
     * A binding for the included title bar rather than a plain view, so its own variables (click
     * listener, BaseBean) can be set from this binding.
     */
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull public final TextView tvAroundChoose;
    @NonNull public final TextView tvAroundEndAera;
    @NonNull public final TextView tvAroundEndCity;
    @NonNull public final TextView tvAroundMap;
    @NonNull public final TextView tvAroundStartArea;
    @NonNull public final TextView tvAroundStartCity;
    @NonNull public final TextView tvNoGoods;
    @NonNull public final ViewPager vpContent;

    /**
     * Each view argument goes into the matching final field. _localFieldCount passes through to
     * ViewDataBinding unchanged and sizes the observed-field slots the subclass registers.
     */
    protected ActivityAroundGoodsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llAroundEnd, LinearLayout llAroundStart,
        RadioButton rbGoodsButtom1, RadioButton rbGoodsButtom2, RadioButton rbGoodsButtom3,
        RadioButton rbGoodsTop1, RadioButton rbGoodsTop2, RadioButton rbGoodsTop3,
        SmartRefreshLayout refreshLayout, NestRadioGroup rg, RelativeLayout rl1,
        RelativeLayout rlSearch, RecyclerView rvList, LayoutCommonTitlebarBinding title,
        TextView tvAroundChoose, TextView tvAroundEndAera, TextView tvAroundEndCity,
        TextView tvAroundMap, TextView tvAroundStartArea, TextView tvAroundStartCity,
        TextView tvNoGoods, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAroundEnd = llAroundEnd;
        this.llAroundStart = llAroundStart;
        this.rbGoodsButtom1 = rbGoodsButtom1;
        this.rbGoodsButtom2 = rbGoodsButtom2;
        this.rbGoodsButtom3 = rbGoodsButtom3;
        this.rbGoodsTop1 = rbGoodsTop1;
        this.rbGoodsTop2 = rbGoodsTop2;
        this.rbGoodsTop3 = rbGoodsTop3;
        this.refreshLayout = refreshLayout;
        this.rg = rg;
        this.rl1 = rl1;
        this.rlSearch = rlSearch;
        this.rvList = rvList;
        this.title = title;
        // Registers the nested title binding with this one right after the field is set, so the
        // title is rebound as part of this binding.
        setContainedBinding(this.title);
        this.tvAroundChoose = tvAroundChoose;
        this.tvAroundEndAera = tvAroundEndAera;
        this.tvAroundEndCity = tvAroundEndCity;
        this.tvAroundMap = tvAroundMap;
        this.tvAroundStartArea = tvAroundStartArea;
        this.tvAroundStartCity = tvAroundStartCity;
        this.tvNoGoods = tvNoGoods;
        this.vpContent = vpContent;
    }

    /**
     * The implementation stores the listener and schedules a rebind. A null listener is accepted
     * and passed on to the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setAdapter(@Nullable AroundGoodsAdapter adapter);
    @Nullable
    public AroundGoodsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBasebean(@Nullable BaseBean basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivityAroundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAroundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAroundGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_around_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAroundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAroundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root element's layout parameters
        // are not applied against a parent.
        return (ActivityAroundGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_around_goods, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityAroundGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAroundGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the binding mapper can pick the implementation for this layout
        // before the cast.
        return (ActivityAroundGoodsBinding)bind(bindingComponent, view, R.layout.activity_around_goods);
    }
}
