/*
 * Binds the two checkboxes and two list views into ChooseCarTypeActivity's fields by id, failing
 * at bind time if any is missing from the layout. No listeners are attached here, since the
 * activity sets its own. unbind nulls the four fields and throws if the bindings were already
 * cleared.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.MainListView;

public class ChooseCarTypeActivity_ViewBinding implements Unbinder {
    private ChooseCarTypeActivity target;

    @UiThread
    public ChooseCarTypeActivity_ViewBinding(ChooseCarTypeActivity target) { this(target, target.getWindow().getDecorView()); }

    @UiThread
    public ChooseCarTypeActivity_ViewBinding(ChooseCarTypeActivity target, View source) {this.target = target;
        // A single local is reused for every lookup; none of these views is kept here.
        View notificationView;

        notificationView = Utils.findRequiredView(source, R.id.cb1, "field 'cb1'");
        target.cb1 = (CheckBox) Utils.castView(notificationView, R.id.cb1, "field 'cb1'", CheckBox.class);

        notificationView = Utils.findRequiredView(source, R.id.cb2, "field 'cb2'");
        target.cb2 = (CheckBox) Utils.castView(notificationView, R.id.cb2, "field 'cb2'", CheckBox.class);

        notificationView = Utils.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = (MainListView) Utils.castView(notificationView, R.id.lv_list, "field 'lvList'", MainListView.class);

        notificationView = Utils.findRequiredView(source, R.id.lv_list2, "field 'lvList2'");
        target.lvList2 = (MainListView) Utils.castView(notificationView, R.id.lv_list2, "field 'lvList2'", MainListView.class);}

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind throws rather than clearing
        // again.
        ChooseCarTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }this.target = null;

        target.cb1 = null;
        target.cb2 = null;
        target.lvList = null;
        target.lvList2 = null;}
}
