/*
 * Declares the typed handle to the personal certification layout: a confirm button, the included
 * title and personal-section bindings, and four bindable variables. The added
 * PersonalCertifiedRequestBean variable sets this apart from the driver layout's handle.
 * Subclasses implement the four setters, while the getters return the stored fields. The static
 * inflate and bind helpers create or attach a binding for activity_certified_personal, using the
 * default binding component unless one is given.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.bean.PersonalCertifiedRequestBean;

public abstract class ActivityCertifiedPersonalBinding extends ViewDataBinding {
    @NonNull
    public final Button btOwnerCertifiedConfirm;
    @NonNull
    public final com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding content;
    @NonNull
    public final com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title;
    /**
     * The subclass setters are expected to store into these fields; the getters below return them
     * unchanged, null included.
     */
    @Bindable
    protected com.dranonex.yytCar.viewModel.CertifiedPersonalViewModel mVm;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;
    @Bindable
    protected PersonalCertifiedRequestBean mBean;

    /**
     * Only three views are exposed; the subclass decides _localFieldCount, the number of observed
     * objects.
     */
    protected ActivityCertifiedPersonalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btOwnerCertifiedConfirm
        , com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding content
        , com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOwnerCertifiedConfirm = btOwnerCertifiedConfirm;
        this.content = content;
        // Registering both included bindings as contained makes the base class treat them as
        // children of this binding.
        setContainedBinding(this.content);
        this.title = title;
        setContainedBinding(this.title);
    }
    public abstract void setVm(@Nullable com.dranonex.yytCar.viewModel.CertifiedPersonalViewModel Vm);
    @Nullable
    public com.dranonex.yytCar.viewModel.CertifiedPersonalViewModel getVm() {
        return mVm;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBasebean(@Nullable BaseBean Basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }
    /**
     * The request bean is one of the four setters a subclass must provide.
     */
    public abstract void setBean(@Nullable PersonalCertifiedRequestBean Bean);
    @Nullable
    public PersonalCertifiedRequestBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityCertifiedPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCertifiedPersonalBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_certified_personal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifiedPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return android.databinding.DataBindingUtil.<ActivityCertifiedPersonalBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_certified_personal, null, false, bindingComponent);
    }
    public static ActivityCertifiedPersonalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifiedPersonalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_certified_personal layout for the cast to this
        // type to hold.
        return (ActivityCertifiedPersonalBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.activity_certified_personal);
    }
}
