/*
 * Connects CarOfferListActivity's annotated fields and its click handler to views in the layout,
 * and releases them again. The constructor looks up each required view under a root and assigns it
 * to the activity's field. It also wires tv_right's click to onViewClicked. unbind then nulls
 * those fields and detaches the listener, and it may run only once per binding.
 */
package com.dranonex.yytCar.view.activity.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.NestRadioGroup;

public class CarOfferListActivity_ViewBinding implements Unbinder {
    private CarOfferListActivity target;

    /**
     * Keeps the tv_right view so unbind can remove its click listener after the activity's fields
     * are cleared.
     */
    private View view7f09043e;

    @UiThread
    public CarOfferListActivity_ViewBinding(CarOfferListActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarOfferListActivity_ViewBinding(final CarOfferListActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception if tv_right is absent, naming both the field and the
        // method in the message.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f09043e = view;
        // The debouncing listener drops clicks that arrive in quick succession, which keeps a
        // double tap from opening two search dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbGoodsTop1 = Utils.findRequiredViewAsType(source, R.id.rb_goods_top1, "field 'rbGoodsTop1'", RadioButton.class);
        target.rbGoodsButtom1 = Utils.findRequiredViewAsType(source, R.id.rb_goods_buttom1, "field 'rbGoodsButtom1'", RadioButton.class);
        target.rbGoodsTop2 = Utils.findRequiredViewAsType(source, R.id.rb_goods_top2, "field 'rbGoodsTop2'", RadioButton.class);
        target.rbGoodsButtom2 = Utils.findRequiredViewAsType(source, R.id.rb_goods_buttom2, "field 'rbGoodsButtom2'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", NestRadioGroup.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOfferListActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.rbGoodsTop1 = null;
        target.rbGoodsButtom1 = null;
        target.rbGoodsTop2 = null;
        target.rbGoodsButtom2 = null;
        target.rg = null;
        target.vpContent = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f09043e.setOnClickListener(null);
        view7f09043e = null;
    }
}
