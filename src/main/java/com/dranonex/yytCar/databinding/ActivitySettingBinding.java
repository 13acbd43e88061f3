/*
 * Base type for the settings screen binding: it holds the four clickable views, the included title
 * bar binding and two bindable variables, basebean and clickListener. Subclasses supply the
 * setters, while the getters read the protected fields directly. The static inflate and bind
 * methods pass R.layout.activity_setting to DataBindingUtil, which returns the binding instance
 * for that layout.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.dranonex.yytCar.bean.BaseBean mBasebean;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.Button btMineExit;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonTextItem ctiSettingAbout;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonTextItem ctiSettingPayPsw;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonTextItem ctiSettingPsw;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the view arguments
     * arrive already cast from the mapped slots.
     */
    protected ActivitySettingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btMineExit
        , com.dranonex.yytCar.widget.CommonTextItem ctiSettingAbout
        , com.dranonex.yytCar.widget.CommonTextItem ctiSettingPayPsw
        , com.dranonex.yytCar.widget.CommonTextItem ctiSettingPsw
        , com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMineExit = btMineExit;
        this.ctiSettingAbout = ctiSettingAbout;
        this.ctiSettingPayPsw = ctiSettingPayPsw;
        this.ctiSettingPsw = ctiSettingPsw;
        this.title = title;
        // Registers title as a binding contained in this one, after the field is assigned.
        setContainedBinding(this.title);
    }
    @NonNull
    public final com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title;
    public abstract void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean basebean);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public com.dranonex.yytCar.bean.BaseBean getBasebean() {
        return mBasebean;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_setting, null, false, bindingComponent);
    }
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_setting; the cast relies on the view coming
        // from that layout.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.activity_setting);
    }
}
