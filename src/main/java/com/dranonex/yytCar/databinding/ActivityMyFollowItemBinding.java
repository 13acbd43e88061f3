/*
 * Holds the three views of a followed-entry row, an ImageView and two TextViews, as public final
 * fields set once in the constructor; the subclass finds the views and passes them up.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityMyFollowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFollowHead;
    @NonNull
    public final TextView tvFollowName;
    @NonNull
    public final TextView tvFollowType;

    /**
     * The views arrive already cast, and the local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityMyFollowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFollowHead
        , TextView tvFollowName
        , TextView tvFollowType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollowHead = ivFollowHead;
        this.tvFollowName = tvFollowName;
        this.tvFollowType = tvFollowType;
    }
}
