/*
 * Abstract binding for the fragment_mine layout that exposes each of its views as a final field,
 * plus a view model and a click listener. The constructor only stores what a subclass passes in,
 * so every argument must sit at its parameter's position. Subclasses implement setVm and
 * setClickListener, and the inherited getters return whatever those setters stored. The static
 * inflate and bind overloads reach DataBindingUtil with this layout's id and cast the result,
 * using the default component when none is given.
 */
package com.dranonex.yytCar;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.viewModel.MineViewModel;
import com.dranonex.yytCar.widget.CommonMineRelative;
import com.dranonex.yytCar.widget.CommonTextItem;

public abstract class MineFragment extends ViewDataBinding {
    /**
     * The four CommonMineRelative entries and the CommonTextItem rows after them all receive the
     * shared click listener in the subclass.
     */
    @NonNull
    public final CommonMineRelative cmrAccount;
    @NonNull
    public final CommonMineRelative cmrBean;
    @NonNull
    public final CommonMineRelative cmrComment;
    @NonNull
    public final CommonMineRelative cmrOrder;
    @NonNull
    public final CommonTextItem ctiAlwaysRoad;
    @NonNull
    public final CommonTextItem ctiFeedBack;
    @NonNull
    public final CommonTextItem ctiFollow;
    @NonNull
    public final CommonTextItem ctiMineCertified;
    @NonNull
    public final CommonTextItem ctiMineCertifiedPersonal;
    @NonNull
    public final CommonTextItem ctiMineMyCar;
    @NonNull
    public final CommonTextItem ctiMineMyCarDriver;
    @NonNull
    public final CommonTextItem ctiMyCardriver;
    @NonNull
    public final CommonTextItem ctiMyResume;
    @NonNull
    public final CommonTextItem ctiSetting;
    @NonNull
    public final CommonTextItem ctiShare;
    /**
     * The head image and the text views below it get no listener or data from the subclass; they
     * are plain view references.
     */
    @NonNull
    public final ImageView ivMineHead;
    @NonNull
    public final RelativeLayout rlPersonal;
    @NonNull
    public final TextView tvMineCertified;
    @NonNull
    public final TextView tvMineIsCertified;
    @NonNull
    public final TextView tvMineIsCompany;
    @NonNull
    public final TextView tvMineScore;
    @NonNull
    public final TextView tvMineTime;
    /**
     * Changed only through setVm; getVm returns it as stored.
     */
    @Bindable
    protected MineViewModel mVm;
    /**
     * Shared by every clickable row; getClickListener returns the value last passed to
     * setClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Several parameters share a type, so two swapped arguments would still compile yet wire the
     * wrong view into a field.
     */
    protected MineFragment(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonMineRelative cmrAccount
        , CommonMineRelative cmrBean
        , CommonMineRelative cmrComment
        , CommonMineRelative cmrOrder
        , CommonTextItem ctiAlwaysRoad
        , CommonTextItem ctiFeedBack
        , CommonTextItem ctiFollow
        , CommonTextItem ctiMineCertified
        , CommonTextItem ctiMineCertifiedPersonal
        , CommonTextItem ctiMineMyCar
        , CommonTextItem ctiMineMyCarDriver
        , CommonTextItem ctiMyCardriver
        , CommonTextItem ctiMyResume
        , CommonTextItem ctiSetting
        , CommonTextItem ctiShare
        , ImageView ivMineHead
        , RelativeLayout rlPersonal
        , TextView tvMineCertified
        , TextView tvMineIsCertified
        , TextView tvMineIsCompany
        , TextView tvMineScore
        , TextView tvMineTime
        ) {
        // localFieldCount tells the base class how many observable fields it tracks for change
        // events.
        super(bindingComponent, root, localFieldCount);
        this.cmrAccount = cmrAccount;
        this.cmrBean = cmrBean;
        this.cmrComment = cmrComment;
        this.cmrOrder = cmrOrder;
        this.ctiAlwaysRoad = ctiAlwaysRoad;
        this.ctiFeedBack = ctiFeedBack;
        this.ctiFollow = ctiFollow;
        this.ctiMineCertified = ctiMineCertified;
        this.ctiMineCertifiedPersonal = ctiMineCertifiedPersonal;
        this.ctiMineMyCar = ctiMineMyCar;
        this.ctiMineMyCarDriver = ctiMineMyCarDriver;
        this.ctiMyCardriver = ctiMyCardriver;
        this.ctiMyResume = ctiMyResume;
        this.ctiSetting = ctiSetting;
        this.ctiShare = ctiShare;
        this.ivMineHead = ivMineHead;
        this.rlPersonal = rlPersonal;
        this.tvMineCertified = tvMineCertified;
        this.tvMineIsCertified = tvMineIsCertified;
        this.tvMineIsCompany = tvMineIsCompany;
        this.tvMineScore = tvMineScore;
        this.tvMineTime = tvMineTime;
    }
    /**
     * The subclass decides whether storing the model also triggers a rebind.
     */
    public abstract void setVm(@Nullable MineViewModel Vm);
    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Supplies the default component, then defers to the four-argument overload.
     */
    @NonNull
    public static MineFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when fragment_mine's binding class extends this type.
     */
    @NonNull
    public static MineFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineFragment)DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, which leaves the caller to add the root.
     */
    @NonNull
    public static MineFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MineFragment)DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.fragment_mine, null, false, bindingComponent);
    }
    public static MineFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view from fragment_mine rather than inflating a new one.
     */
    public static MineFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MineFragment)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.fragment_mine);
    }

}
