/*
 * Binds CarDetailsActivity's views by id: each view is looked up as required in source, cast and
 * stored in the activity's field. The five clickable views get debouncing listeners that forward
 * to onViewClicked, and they are also kept here so unbind can detach them. The one-argument
 * constructor uses the window's decor view as source. unbind nulls every field and listener, and
 * throws if called a second time.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;

import lecho.lib.hellocharts.view.LineChartView;

public class CarDetailsActivity_ViewBinding implements Unbinder {
    private CarDetailsActivity target;
    /**
     * Only views with click listeners are kept; unbind needs them to clear those listeners.
     */
    private View tvRightView;
    private View notificationView;
    private View positionView;
    private View historyView;
    private View telView;

    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) { this(target, target.getWindow().getDecorView()); }

    @UiThread
    public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {this.target = target;
        // These locals shadow the fields of the same names; only assignments through this. reach
        // the fields.
        View tvRightView;
        View notificationView;

        // Throws with this description if the id is missing from the layout, so a layout change
        // fails at bind time, not on first use.
        tvRightView = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        // Both locals now point at the same view; the cast below uses the alias.
        notificationView = tvRightView;
        target.tvRight = (TextView) Utils.castView(notificationView, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = tvRightView;
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The local is reused for views without listeners; those are not kept in a field.
        notificationView = Utils.findRequiredView(source, R.id.tv_car_details_message, "field 'tvCarDetailsMessage'");
        target.tvCarDetailsMessage = (TextView) Utils.castView(notificationView, R.id.tv_car_details_message, "field 'tvCarDetailsMessage'", TextView.class);

        notificationView = Utils.findRequiredView(source, R.id.chart, "field 'chart'");
        target.chart = (LineChartView) Utils.castView(notificationView, R.id.chart, "field 'chart'", LineChartView.class);

        notificationView = Utils.findRequiredView(source, R.id.cti_car_details_notification, "field 'ctiCarDetailsNotification' and method 'onViewClicked'");
        target.ctiCarDetailsNotification = (CommonTextItem) Utils.castView(notificationView, R.id.cti_car_details_notification, "field 'ctiCarDetailsNotification'", CommonTextItem.class);
        // Copies the current local into the field. Later reassignments of the local do not change
        // the field.
        this.notificationView = notificationView;
        notificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        notificationView = Utils.findRequiredView(source, R.id.cti_car_details_position, "field 'ctiCarDetailsPosition' and method 'onViewClicked'");
        target.ctiCarDetailsPosition = (CommonTextItem) Utils.castView(notificationView, R.id.cti_car_details_position, "field 'ctiCarDetailsPosition'", CommonTextItem.class);
        this.positionView = notificationView;
        notificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        notificationView = Utils.findRequiredView(source, R.id.cti_car_details_history, "field 'ctiCarDetailsHistory' and method 'onViewClicked'");
        target.ctiCarDetailsHistory = (CommonTextItem) Utils.castView(notificationView, R.id.cti_car_details_history, "field 'ctiCarDetailsHistory'", CommonTextItem.class);
        this.historyView = notificationView;
        notificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        notificationView = Utils.findRequiredView(source, R.id.cti_car_details_tel, "field 'ctiCarDetailsTel' and method 'onViewClicked'");
        target.ctiCarDetailsTel = (CommonTextItem) Utils.castView(notificationView, R.id.cti_car_details_tel, "field 'ctiCarDetailsTel'", CommonTextItem.class);
        this.telView = notificationView;
        notificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });}

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a second call hits the exception instead of
        // clearing twice.
        CarDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }this.target = null;

        target.tvRight = null;
        target.tvCarDetailsMessage = null;
        target.chart = null;
        target.ctiCarDetailsNotification = null;
        target.ctiCarDetailsPosition = null;
        target.ctiCarDetailsHistory = null;
        target.ctiCarDetailsTel = null;

        // Detaching each listener drops the anonymous listener's reference to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        notificationView.setOnClickListener(null);
        notificationView = null;

        positionView.setOnClickListener(null);
        positionView = null;

        historyView.setOnClickListener(null);
        historyView = null;

        telView.setOnClickListener(null);
        telView = null;}
}
