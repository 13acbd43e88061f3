/*
 * Declares the data-binding class for the fragment_mine_goods layout. It holds final references to
 * that layout's views and to the included title bar binding, plus three bindable variables: an
 * adapter, a click listener and a BaseBean. Concrete subclasses implement the setters, which store
 * a value and schedule a rebind, while the getters here only read the protected fields back. The
 * static inflate and bind methods create or attach an instance through DataBindingUtil, using the
 * default DataBindingComponent unless the caller passes one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.AroundGoodsAdapter;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineGoodsFragment extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAroundEnd;
    @NonNull
    public final LinearLayout llAroundStart;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvAroundChoose;
    @NonNull
    public final TextView tvAroundEndAera;
    @NonNull
    public final TextView tvAroundEndCity;
    @NonNull
    public final TextView tvAroundMap;
    @NonNull
    public final TextView tvAroundStartArea;
    @NonNull
    public final TextView tvAroundStartCity;
    @NonNull
    public final TextView tvNoGoods;
    /**
     * Stays null until a subclass's setAdapter stores a value, and getAdapter returns it
     * unchanged.
     */
    @Bindable
    protected AroundGoodsAdapter mAdapter;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed objects this binding can
     * watch. Every view argument is stored in a final field marked non-null, so each one must
     * already have been found in the inflated root.
     */
    protected MineGoodsFragment(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAroundEnd
        , LinearLayout llAroundStart
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlSearch
        , RecyclerView rvList
        , LayoutCommonTitlebarBinding title
        , TextView tvAroundChoose
        , TextView tvAroundEndAera
        , TextView tvAroundEndCity
        , TextView tvAroundMap
        , TextView tvAroundStartArea
        , TextView tvAroundStartCity
        , TextView tvNoGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAroundEnd = llAroundEnd;
        this.llAroundStart = llAroundStart;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.rvList = rvList;
        this.title = title;
        // Makes this binding the parent of the included title bar binding, so rebinds and
        // lifecycle changes in the title bar are coordinated through this one.
        setContainedBinding(this.title);
        this.tvAroundChoose = tvAroundChoose;
        this.tvAroundEndAera = tvAroundEndAera;
        this.tvAroundEndCity = tvAroundEndCity;
        this.tvAroundMap = tvAroundMap;
        this.tvAroundStartArea = tvAroundStartArea;
        this.tvAroundStartCity = tvAroundStartCity;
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

    /**
     * root supplies layout parameters for the inflated view, and the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static MineGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding that DataBindingUtil returns for this
        // layout is not a MineGoodsFragment.
        return (MineGoodsFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineGoodsFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
     * new view.
     */
    @NonNull
    public static MineGoodsFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MineGoodsFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_goods, null, false, bindingComponent);
    }

    public static MineGoodsFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from fragment_mine_goods, instead of inflating
     * a new one.
     */
    public static MineGoodsFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MineGoodsFragment) bind(bindingComponent, view, R.layout.fragment_mine_goods);
    }
}
