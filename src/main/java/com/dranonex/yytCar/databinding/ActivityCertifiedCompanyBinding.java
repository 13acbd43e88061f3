/*
 * Binds the activity_certified_company layout to its view references and three bindable variables:
 * a click listener, a BaseBean and a CertifiedCompanyViewModel. A subclass passes in the views
 * through the protected constructor and implements the abstract setters. The getters here only
 * return the stored fields. The included title bar is kept as a LayoutCommonTitlebarBinding and
 * registered as a contained binding. The static inflate and bind factories resolve to
 * DataBindingUtil or ViewDataBinding with this layout's resource id, and substitute the default
 * binding component when none is given.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.viewModel.CertifiedCompanyViewModel;
import com.dranonex.yytCar.widget.CommonEditItem;
import com.dranonex.yytCar.widget.CommonShowPicItem;
import com.dranonex.yytCar.widget.CommonTextItem;

/**
 * Abstract: the factories cast whatever DataBindingUtil.inflate or ViewDataBinding.bind returns
 * for this layout to this type.
 */
public abstract class ActivityCertifiedCompanyBinding extends ViewDataBinding {

    @NonNull public final Button btCertifiedCompany;
    /**
     * Set only by the subclass setter. getClickListener returns it as stored, which is null until
     * a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * ceiCompanyAddress and ceiCompanyOpen are CommonTextItem, while the other cei fields are
     * CommonEditItem. Code that reads or fills these items must account for the two widget types.
     */
    @NonNull public final CommonTextItem ceiCompanyAddress;
    @NonNull public final CommonEditItem ceiCompanyBankName;
    @NonNull public final CommonEditItem ceiCompanyBankNumber;
    @NonNull public final CommonEditItem ceiCompanyContact;
    @NonNull public final CommonEditItem ceiCompanyContactPhone;
    @NonNull public final CommonEditItem ceiCompanyDetailsAddress;
    @NonNull public final CommonEditItem ceiCompanyLegalName;
    @NonNull public final CommonEditItem ceiCompanyName;
    @NonNull public final CommonTextItem ceiCompanyOpen;
    @NonNull public final CommonEditItem ceiCompanyOpenName;
    @NonNull public final CommonShowPicItem cspiBottom;
    @NonNull public final CommonShowPicItem cspiLeft;
    @NonNull public final CommonShowPicItem cspiRight;
    @Bindable
    protected BaseBean mBasebean;
    @NonNull public final RadioButton rbChooseAble;
    @NonNull public final RadioButton rbChooseNo;
    @NonNull public final RadioGroup rgChooseAble;
    @NonNull
    public final LayoutCommonTitlebarBinding title;
    /**
     * View-model variable. Like the other bindable fields, it is only held here, and the subclass
     * setter decides how it reaches the views.
     */
    @Bindable
    protected CertifiedCompanyViewModel mVm;
    @NonNull public final TextView tv0;

    /**
     * Parameters go into the fields one to one, so the subclass must pass them in exactly this
     * order. Ten of them are CommonEditItem or CommonTextItem, and a swap between same-typed
     * arguments would still compile.
     */
    protected ActivityCertifiedCompanyBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btCertifiedCompany, CommonTextItem ceiCompanyAddress,
        CommonEditItem ceiCompanyBankName, CommonEditItem ceiCompanyBankNumber,
        CommonEditItem ceiCompanyContact, CommonEditItem ceiCompanyContactPhone,
        CommonEditItem ceiCompanyDetailsAddress, CommonEditItem ceiCompanyLegalName,
        CommonEditItem ceiCompanyName, CommonTextItem ceiCompanyOpen,
        CommonEditItem ceiCompanyOpenName, CommonShowPicItem cspiBottom,
        CommonShowPicItem cspiLeft, CommonShowPicItem cspiRight, RadioButton rbChooseAble,
        RadioButton rbChooseNo, RadioGroup rgChooseAble, LayoutCommonTitlebarBinding title,
        TextView tv0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCertifiedCompany = btCertifiedCompany;
        this.ceiCompanyAddress = ceiCompanyAddress;
        this.ceiCompanyBankName = ceiCompanyBankName;
        this.ceiCompanyBankNumber = ceiCompanyBankNumber;
        this.ceiCompanyContact = ceiCompanyContact;
        this.ceiCompanyContactPhone = ceiCompanyContactPhone;
        this.ceiCompanyDetailsAddress = ceiCompanyDetailsAddress;
        this.ceiCompanyLegalName = ceiCompanyLegalName;
        this.ceiCompanyName = ceiCompanyName;
        this.ceiCompanyOpen = ceiCompanyOpen;
        this.ceiCompanyOpenName = ceiCompanyOpenName;
        this.cspiBottom = cspiBottom;
        this.cspiLeft = cspiLeft;
        this.cspiRight = cspiRight;
        this.rbChooseAble = rbChooseAble;
        this.rbChooseNo = rbChooseNo;
        this.rgChooseAble = rgChooseAble;
        this.title = title;
        // Ties the nested title binding to this one right after the field is set, so it is rebound
        // as part of this binding.
        setContainedBinding(this.title);
        this.tv0 = tv0;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBasebean(@Nullable BaseBean basebean);
    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * Abstract like the other setters; the annotation allows a null view model.
     */
    public abstract void setVm(@Nullable CertifiedCompanyViewModel vm);
    @Nullable
    public CertifiedCompanyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCertifiedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCertifiedCompanyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_certified_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifiedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifiedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view itself.
        return (ActivityCertifiedCompanyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_certified_company, null, false, bindingComponent);
    }
    /**
     * Binds a view that already holds this layout instead of inflating it again.
     */
    public static ActivityCertifiedCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifiedCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the binding mapper choose the implementation for this layout before
        // the cast.
        return (ActivityCertifiedCompanyBinding)bind(bindingComponent, view, R.layout.activity_certified_company);
    }
}
