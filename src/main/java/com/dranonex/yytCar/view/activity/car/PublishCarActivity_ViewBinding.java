/*
 * Wires the publish-car screen's views into PublishCarActivity's fields and sends each clickable
 * view's taps to the activity's one onViewClicked(View) handler, using ButterKnife's Unbinder
 * contract. The constructor looks up each id under the source view and casts it to the field's
 * widget type. For each clickable view it also keeps the view in a private field, so unbind can
 * later detach its listener. The money item and the note box are bound as fields only and get no
 * listener. The four add and position icons get a listener but no field on the activity. unbind
 * may run only once after binding; a second call throws.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonNumberHintEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextHintItem;

/**
 * Holds the activity only between construction and unbind, so target also serves as the
 * already-unbound flag.
 */
public class PublishCarActivity_ViewBinding implements Unbinder {
    private PublishCarActivity target;
    /**
     * Each of these twelve view fields keeps one clickable view found in the constructor so that
     * unbind can clear its click listener; nothing else reads them.
     */
    private View view7f090110;
    private View view7f09010f;
    private View view7f09010e;
    private View view7f090111;
    private View view7f090065;
    private View view7f090112;
    private View view7f090114;
    private View view7f0900d1;
    private View view7f0901d7;
    private View view7f0901ad;
    private View view7f0901d8;
    private View view7f0901ae;

    @UiThread
    public PublishCarActivity_ViewBinding(PublishCarActivity target) {
        // Binds against the window's decor view, so every id below must already exist in the
        // activity's content hierarchy, which means setContentView has to run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishCarActivity_ViewBinding(final PublishCarActivity target, View source) {
        // Stored first so the anonymous listeners and unbind all refer to the same activity.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string only feeds that
        // error message. castView then checks the widget type, so a layout change to another class
        // fails here at bind time instead of at first use.
        view = Utils.findRequiredView(source, R.id.cti_publish_car_time, "field 'ctiPublishCarTime' and method 'onViewClicked'");
        target.ctiPublishCarTime = Utils.castView(view, R.id.cti_publish_car_time, "field 'ctiPublishCarTime'", CommonTextHintItem.class);
        view7f090110 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
        // main thread, so a double tap reaches onViewClicked once. The handler must switch on p0's
        // id because all clickable views share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cti_publish_car_start, "field 'ctiPublishCarStart' and method 'onViewClicked'");
        target.ctiPublishCarStart = Utils.castView(view, R.id.cti_publish_car_start, "field 'ctiPublishCarStart'", CommonTextHintItem.class);
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cti_publish_car_end, "field 'ctiPublishCarEnd' and method 'onViewClicked'");
        target.ctiPublishCarEnd = Utils.castView(view, R.id.cti_publish_car_end, "field 'ctiPublishCarEnd'", CommonTextHintItem.class);
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cti_publish_car_type, "field 'ctiPublishCarType' and method 'onViewClicked'");
        target.ctiPublishCarType = Utils.castView(view, R.id.cti_publish_car_type, "field 'ctiPublishCarType'", CommonTextHintItem.class);
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_publish_car_confirm, "field 'btPublishCarConfirm' and method 'onViewClicked'");
        target.btPublishCarConfirm = Utils.castView(view, R.id.bt_publish_car_confirm, "field 'btPublishCarConfirm'", Button.class);
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound by type in one step because no click handler is attached, and no view field is
        // kept because unbind has no listener to clear here.
        target.ceiPublishCarMoney = Utils.findRequiredViewAsType(source, R.id.cei_publish_car_money, "field 'ceiPublishCarMoney'", CommonNumberHintEditItem.class);
        view = Utils.findRequiredView(source, R.id.cti_publish_driver_type, "field 'ctiPublishDriverType' and method 'onViewClicked'");
        target.ctiPublishDriverType = Utils.castView(view, R.id.cti_publish_driver_type, "field 'ctiPublishDriverType'", CommonTextHintItem.class);
        view7f090112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cti_publish_super_type, "field 'ctiPublishSuperType' and method 'onViewClicked'");
        target.ctiPublishSuperType = Utils.castView(view, R.id.cti_publish_super_type, "field 'ctiPublishSuperType'", CommonTextHintItem.class);
        view7f090114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the money item: a plain field binding with no click handling, so unbind only
        // nulls the activity field.
        target.etNoteRight = Utils.findRequiredViewAsType(source, R.id.et_note_right, "field 'etNoteRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cs_car_yxq, "field 'csCarYxq' and method 'onViewClicked'");
        target.csCarYxq = Utils.castView(view, R.id.cs_car_yxq, "field 'csCarYxq'", CommonSpinner.class);
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These icons have a click handler but no activity field, so the local view field is the
        // only reference this binding keeps for unbind.
        view = Utils.findRequiredView(source, R.id.iv_start_add, "method 'onViewClicked'");
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end_add, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_add_pos, "method 'onViewClicked'");
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end_add_pos, "method 'onViewClicked'");
        view7f0901ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and nulled before anything else, so a second unbind hits the
        // IllegalStateException instead of clearing views twice.
        PublishCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields lets the views be collected even if the activity outlives
        // its layout; any activity code that uses them after this sees null.
        target.ctiPublishCarTime = null;
        target.ctiPublishCarStart = null;
        target.ctiPublishCarEnd = null;
        target.ctiPublishCarType = null;
        target.btPublishCarConfirm = null;
        target.ceiPublishCarMoney = null;
        target.ctiPublishDriverType = null;
        target.ctiPublishSuperType = null;
        target.etNoteRight = null;
        target.csCarYxq = null;

        // Listener removal matters because each anonymous listener captures target, so leaving
        // them set would keep the activity reachable from its views.
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
        view7f090112.setOnClickListener(null);
        view7f090112 = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
    }
}
