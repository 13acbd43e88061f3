/*
 * Base binding for the order-content layout that each order row includes. It holds one button, two
 * image views, one RelativeLayout and eleven text views as public final fields, so the row classes
 * reach them through their layoutCommonContent field. Unlike the row bindings, its constructor
 * registers no contained binding, and it only stores the views it is given.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LayoutCommonOrderContentItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommonPublish;
    @NonNull
    public final ImageView ivCommonOrderCertified;
    @NonNull
    public final ImageView ivCommonOrderHead;
    /**
     * This rl belongs to the included layout and is separate from ItemOrderPublishOwnerBinding.rl.
     */
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvCommonOrderContent;
    @NonNull
    public final TextView tvCommonOrderCph;
    @NonNull
    public final TextView tvCommonOrderEnd;
    @NonNull
    public final TextView tvCommonOrderNick;
    @NonNull
    public final TextView tvCommonOrderRight;
    @NonNull
    public final TextView tvCommonOrderStart;
    @NonNull
    public final TextView tvCommonOrderTime;
    @NonNull
    public final TextView tvHaveAppeal;
    @NonNull
    public final TextView tvHaveComment;
    @NonNull
    public final TextView tvReadyPay;
    @NonNull
    public final TextView tvStatus;

    /**
     * Each of the fifteen views is assigned from its parameter by position, so the parameter order
     * must match whatever constructs this binding.
     */
    protected LayoutCommonOrderContentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btCommonPublish
        , ImageView ivCommonOrderCertified
        , ImageView ivCommonOrderHead
        , RelativeLayout rl
        , TextView tvCommonOrderContent
        , TextView tvCommonOrderCph
        , TextView tvCommonOrderEnd
        , TextView tvCommonOrderNick
        , TextView tvCommonOrderRight
        , TextView tvCommonOrderStart
        , TextView tvCommonOrderTime
        , TextView tvHaveAppeal
        , TextView tvHaveComment
        , TextView tvReadyPay
        , TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommonPublish = btCommonPublish;
        this.ivCommonOrderCertified = ivCommonOrderCertified;
        this.ivCommonOrderHead = ivCommonOrderHead;
        this.rl = rl;
        this.tvCommonOrderContent = tvCommonOrderContent;
        this.tvCommonOrderCph = tvCommonOrderCph;
        this.tvCommonOrderEnd = tvCommonOrderEnd;
        this.tvCommonOrderNick = tvCommonOrderNick;
        this.tvCommonOrderRight = tvCommonOrderRight;
        this.tvCommonOrderStart = tvCommonOrderStart;
        this.tvCommonOrderTime = tvCommonOrderTime;
        this.tvHaveAppeal = tvHaveAppeal;
        this.tvHaveComment = tvHaveComment;
        this.tvReadyPay = tvReadyPay;
        this.tvStatus = tvStatus;
    }
}
