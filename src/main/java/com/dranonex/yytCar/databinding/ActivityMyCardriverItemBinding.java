/*
 * Exposes the four views of a list item layout, a head image, a call area and two texts, as final
 * fields for code that fills them directly; it declares no bindable variables.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMyCardriverItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCarDriverHead;
    @NonNull
    public final LinearLayout layCarDriverCall;
    @NonNull
    public final TextView tvCarDriverName;
    @NonNull
    public final TextView tvCarDriverSummary;

    /**
     * Stores views already located by the subclass; none of them is checked for null here.
     */
    protected ActivityMyCardriverItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCarDriverHead
        , LinearLayout layCarDriverCall
        , TextView tvCarDriverName
        , TextView tvCarDriverSummary
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarDriverHead = ivCarDriverHead;
        this.layCarDriverCall = layCarDriverCall;
        this.tvCarDriverName = tvCarDriverName;
        this.tvCarDriverSummary = tvCarDriverSummary;
    }
}
