/*
 * Base binding for the registration screen. It exposes two Buttons, a CheckBox, an EditText,
 * custom password and phone inputs, a RelativeLayout, two TextViews and the included title bar. It
 * also holds three bindable variables: a RegisterViewModel, a click listener and a bean. The
 * subclass supplies the views and implements the three setters.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.viewModel.RegisterViewModel;
import com.dranonex.yytCar.widget.CommonInputEdit;
import com.dranonex.yytCar.widget.CommonPasswordEdit;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btRegisterCode;
    @NonNull
    public final CheckBox cbRegister;
    @NonNull
    public final Button registerBt;
    @NonNull
    public final EditText registerCode;
    @NonNull
    public final CommonPasswordEdit registerPassword;
    @NonNull
    public final CommonInputEdit registerPhone;
    @NonNull
    public final RelativeLayout rlRegister;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    @NonNull
    public final TextView tvRegisterPact;
    /**
     * Bindable state, written through the abstract setters below and read by the subclass when it
     * binds.
     */
    @Bindable
    protected RegisterViewModel mVm;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;

    /**
     * Views arrive in name order; the subclass picks each one from its slot in the bindings array.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btRegisterCode
        , CheckBox cbRegister
        , Button registerBt
        , EditText registerCode
        , CommonPasswordEdit registerPassword
        , CommonInputEdit registerPhone
        , RelativeLayout rlRegister
        , TextView textView
        , LayoutCommonTitlebarBinding title
        , TextView tvRegisterPact
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegisterCode = btRegisterCode;
        this.cbRegister = cbRegister;
        this.registerBt = registerBt;
        this.registerCode = registerCode;
        this.registerPassword = registerPassword;
        this.registerPhone = registerPhone;
        this.rlRegister = rlRegister;
        this.textView = textView;
        this.title = title;
        // Sets this binding as the title's container, so a rebind requested by the title bar is
        // routed through this binding.
        setContainedBinding(this.title);
        this.tvRegisterPact = tvRegisterPact;
    }
    /**
     * There is one setter per bindable variable, each implemented by the subclass.
     */
    public abstract void setVm(@Nullable RegisterViewModel vm);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setBasebean(@Nullable BaseBean basebean);
}
