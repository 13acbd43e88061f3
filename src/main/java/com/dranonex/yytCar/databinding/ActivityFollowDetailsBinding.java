/*
 * Declares the typed view handles and the bindable values of the follow-details layout, plus
 * static entry points that inflate that layout or attach to a view of it. A subclass maps the
 * views and passes them to the constructor. The constructor stores them and registers the title
 * and top-content child bindings as contained. The setters are abstract. The getters return
 * protected fields that the subclass writes before it schedules a rebind.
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

import com.dranonex.yytCar.adapter.MyFollowDetailsAdapter;
import com.dranonex.yytCar.bean.BaseBean;

public abstract class ActivityFollowDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final LayoutCommonOrderTitleDbBinding topContent;
    @NonNull
    public final TextView tvError;
    /**
     * Adapter, listener and bean are kept here so the getters work without touching views. Each is
     * null until its setter runs.
     */
    @Bindable
    protected MyFollowDetailsAdapter mAdapter;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;

    protected ActivityFollowDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , LayoutCommonTitlebarBinding title
        , LayoutCommonOrderTitleDbBinding topContent
        , TextView tvError
        ) {
        // _localFieldCount sizes the table of observed objects that the subclass indexes in
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
        // Registers this binding as the child's container, so the child takes part in this
        // binding's rebinding.
        setContainedBinding(this.title);
        this.topContent = topContent;
        setContainedBinding(this.topContent);
        this.tvError = tvError;
    }
    public abstract void setAdapter(@Nullable com.dranonex.yytCar.adapter.MyFollowDetailsAdapter Adapter);
    @Nullable
    public com.dranonex.yytCar.adapter.MyFollowDetailsAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBasebean(@Nullable BaseBean Basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // parameters and the tree is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class mapped to
        // activity_follow_details.
        return (ActivityFollowDetailsBinding) DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.activity_follow_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return (ActivityFollowDetailsBinding) DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.activity_follow_details, null, false, bindingComponent);
    }
    public static ActivityFollowDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating one. The view must come from
        // activity_follow_details for the cast to hold.
        return (ActivityFollowDetailsBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.activity_follow_details);
    }
}
