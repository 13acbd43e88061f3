/*
 * Declares the typed handle to the driver certification layout: public fields for its confirm
 * button, three picture items and two included bindings, plus three bindable variables. Subclasses
 * implement the setters and fill the fields through the constructor, while the getters return the
 * stored values. The static inflate and bind methods create or attach a binding for the
 * activity_certified_driver layout. They use the default binding component unless one is passed
 * in.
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

public abstract class ActivityCertifiedDriverBinding extends ViewDataBinding {
    @NonNull
    public final Button btCertifiedConfirm;
    @NonNull
    public final com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding content;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedDriver;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedLanding;
    @NonNull
    public final com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedOffer;
    @NonNull
    public final com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title;
    /**
     * The subclass setters store into these fields and flag a rebind; writing a field directly
     * would not update any view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected BaseBean mBasebean;
    @Bindable
    protected com.dranonex.yytCar.viewModel.CertifiedDriverViewModel mVm;

    protected ActivityCertifiedDriverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btCertifiedConfirm
        , com.dranonex.yytCar.databinding.LayoutPersonalCertifiedBinding content
        , com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedDriver
        , com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedLanding
        , com.dranonex.yytCar.widget.CommonShowPicItem spiCertifiedOffer
        , com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding title
    ) {
        // _localFieldCount tells the base class how many observed objects to track; the subclass
        // shown passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCertifiedConfirm = btCertifiedConfirm;
        this.content = content;
        // Each included binding is registered as contained, so the base class treats it as a child
        // of this binding.
        setContainedBinding(this.content);
        this.spiCertifiedDriver = spiCertifiedDriver;
        this.spiCertifiedLanding = spiCertifiedLanding;
        this.spiCertifiedOffer = spiCertifiedOffer;
        this.title = title;
        setContainedBinding(this.title);
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBasebean(@Nullable BaseBean Basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }
    /**
     * The getter returns whatever this stored, including null.
     */
    public abstract void setVm(@Nullable com.dranonex.yytCar.viewModel.CertifiedDriverViewModel Vm);
    @Nullable
    public com.dranonex.yytCar.viewModel.CertifiedDriverViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCertifiedDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCertifiedDriverBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_certified_driver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifiedDriverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<ActivityCertifiedDriverBinding>inflate(inflater, com.dranonex.yytCar.R.layout.activity_certified_driver, null, false, bindingComponent);
    }
    public static ActivityCertifiedDriverBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifiedDriverBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_certified_driver layout, since the result is
        // cast to this type.
        return (ActivityCertifiedDriverBinding)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.activity_certified_driver);
    }
}
