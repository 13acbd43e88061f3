/*
 * Declares the views and bindable variables of a list screen: a RecyclerView, an included title
 * bar binding and an error text, plus an adapter and a BaseBean; the implementing subclass
 * supplies the setters and the binding logic.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranonex.yytCar.adapter.MyFollowAdapter;
import com.dranonex.yytCar.bean.BaseBean;

public abstract class ActivityMyFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvError;
    /**
     * Protected so the implementing subclass can store and read the values during binding.
     */
    @Bindable
    protected MyFollowAdapter mAdapter;
    @Bindable
    protected BaseBean mBasebean;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks, and the view
     * arguments come from the subclass's mapping.
     */
    protected ActivityMyFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , LayoutCommonTitlebarBinding title
        , TextView tvError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        // Registers the included title as a child binding so it is driven through this one.
        setContainedBinding(this.title);
        this.tvError = tvError;
    }
    public abstract void setAdapter(@Nullable MyFollowAdapter adapter);
    public abstract void setBasebean(@Nullable BaseBean basebean);
}
