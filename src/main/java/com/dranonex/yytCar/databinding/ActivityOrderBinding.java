/*
 * Base binding for the order screen. It exposes five top and five bottom radio buttons, a
 * NestRadioGroup, two RelativeLayouts, a ViewPager and the included title bar binding, plus the
 * bean and click-listener variables. The subclass supplies the view instances and implements the
 * two setters.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.widget.NestRadioGroup;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbOrderButtom1;
    @NonNull
    public final RadioButton rbOrderButtom2;
    @NonNull
    public final RadioButton rbOrderButtom3;
    @NonNull
    public final RadioButton rbOrderButtom4;
    @NonNull
    public final RadioButton rbOrderButtom5;
    @NonNull
    public final RadioButton rbOrderTop1;
    @NonNull
    public final RadioButton rbOrderTop2;
    @NonNull
    public final RadioButton rbOrderTop3;
    @NonNull
    public final RadioButton rbOrderTop4;
    @NonNull
    public final RadioButton rbOrderTop5;
    @NonNull
    public final NestRadioGroup rg;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl5;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final ViewPager vpContent;
    /**
     * Bindable state, written by the subclass setters and read in its executeBindings.
     */
    @Bindable
    protected BaseBean mBasebean;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments come in name order, not layout order; the subclass maps each one from its slot in
     * the bindings array.
     */
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbOrderButtom1
        , RadioButton rbOrderButtom2
        , RadioButton rbOrderButtom3
        , RadioButton rbOrderButtom4
        , RadioButton rbOrderButtom5
        , RadioButton rbOrderTop1
        , RadioButton rbOrderTop2
        , RadioButton rbOrderTop3
        , RadioButton rbOrderTop4
        , RadioButton rbOrderTop5
        , NestRadioGroup rg
        , RelativeLayout rl1
        , RelativeLayout rl5
        , LayoutCommonTitlebarBinding title
        , ViewPager vpContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOrderButtom1 = rbOrderButtom1;
        this.rbOrderButtom2 = rbOrderButtom2;
        this.rbOrderButtom3 = rbOrderButtom3;
        this.rbOrderButtom4 = rbOrderButtom4;
        this.rbOrderButtom5 = rbOrderButtom5;
        this.rbOrderTop1 = rbOrderTop1;
        this.rbOrderTop2 = rbOrderTop2;
        this.rbOrderTop3 = rbOrderTop3;
        this.rbOrderTop4 = rbOrderTop4;
        this.rbOrderTop5 = rbOrderTop5;
        this.rg = rg;
        this.rl1 = rl1;
        this.rl5 = rl5;
        this.title = title;
        // Makes this binding the title's container, so a rebind that the title bar requests is
        // routed through this binding.
        setContainedBinding(this.title);
        this.vpContent = vpContent;
    }
    /**
     * Implemented by the subclass, where each setter stores the value, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setBasebean(@Nullable BaseBean basebean);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
