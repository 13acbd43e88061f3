/*
 * Gives typed, non-null access to the views of the activity_address_add layout and holds the two
 * bindable variables the layout reads: a click listener and a BaseBean. Every inflate overload
 * ends in DataBindingUtil.inflate with that layout id, and both bind overloads end in the
 * library's bind for the same id. The object returned is the concrete binding the library maps to
 * the layout, and that subclass fills in the abstract setters. The included title bar has its own
 * binding, kept in title.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.LimitClearEditText;

public abstract class ActivityAddressAddBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only by the subclass's setClickListener; the getter below reads it back, so it stays
     * null until a listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected BaseBean mBasebean;

    /**
     * Called by the concrete binding with views it has already located; _localFieldCount sizes the
     * base class's table of observed slots.
     */
    protected ActivityAddressAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonTextItem ctiAddressChoose, EditText etContentPhone, EditText etContentUser, AutoCompleteTextView keyword, LimitClearEditText lcetAddress, ListView lvList, RelativeLayout rlContact, Button searchBtn, RelativeLayout tempTitle, LayoutCommonTitlebarBinding title, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctiAddressChoose = ctiAddressChoose;
        this.etContentPhone = etContentPhone;
        this.etContentUser = etContentUser;
        this.keyword = keyword;
        this.lcetAddress = lcetAddress;
        this.lvList = lvList;
        this.rlContact = rlContact;
        this.searchBtn = searchBtn;
        this.tempTitle = tempTitle;
        this.title = title;
        // Links the title bar's own binding to this one as its containing binding, so it is
        // handled as a child when this binding rebinds.
        setContainedBinding(this.title);
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setBasebean(@Nullable BaseBean basebean);

    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final CommonTextItem ctiAddressChoose;
    @NonNull
    public final EditText etContentPhone;
    @NonNull
    public final EditText etContentUser;
    @NonNull
    public final AutoCompleteTextView keyword;
    @NonNull
    public final LimitClearEditText lcetAddress;
    @NonNull
    public final ListView lvList;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final Button searchBtn;
    @NonNull
    public final RelativeLayout tempTitle;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final LayoutCommonTitlebarBinding title;

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false returns the inflated tree unattached, so the caller
        // must add getRoot() to its own container or content view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All inflate overloads end here, so a change of layout id or inflation arguments needs to
        // be made only in this method.
        return DataBindingUtil.<ActivityAddressAddBinding>inflate(inflater, R.layout.activity_address_add, root, attachToRoot, component);
    }

    public static ActivityAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_address_add layout; the library builds
        // the concrete binding for that layout id, and the cast narrows it to this type.
        return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
    }
}
