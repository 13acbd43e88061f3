/*
 * Binds RecruitmentDetailsActivity's twenty-three view fields to views found under a root view and
 * routes clicks on bt_left, bt_right, cti_request_people and bt_show to its onViewClicked method.
 * The constructor looks up and casts each required view, stores it on the activity and, for those
 * four, attaches a debounced listener and keeps a reference here. unbind reverses this once: it
 * nulls every activity field, detaches the four listeners and throws if called again.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;

public class RecruitmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; cleared by unbind, which uses the null value to reject a second call.
     */
    private RecruitmentDetailsActivity target;

    /**
     * The four clickable views are kept only for unbind, which must remove their listeners; each
     * is null after unbind.
     */
    private View view2131296331;
    private View view2131296364;
    private View view2131296538;
    private View view2131296365;

    /**
     * Binds against the window's decor view, so it needs the content view to be set already, as
     * the activity does before ButterKnife.bind.
     */
    @UiThread
    public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentDetailsActivity_ViewBinding(final RecruitmentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing under source or is of the wrong type, so every
        // one of these views must exist in the layout even when initData later hides it.
        target.ctiNumber = Utils.findRequiredViewAsType(source, R.id.cti_number, "field 'ctiNumber'", CommonTextItem.class);
        target.ctiTime = Utils.findRequiredViewAsType(source, R.id.cti_time, "field 'ctiTime'", CommonTextItem.class);
        target.ctiType = Utils.findRequiredViewAsType(source, R.id.cti_type, "field 'ctiType'", CommonTextItem.class);
        target.ctiJob = Utils.findRequiredViewAsType(source, R.id.cti_job, "field 'ctiJob'", CommonTextItem.class);
        target.ctiMoney = Utils.findRequiredViewAsType(source, R.id.cti_money, "field 'ctiMoney'", CommonTextItem.class);
        target.ctiStart = Utils.findRequiredViewAsType(source, R.id.cti_start, "field 'ctiStart'", CommonTextItem.class);
        target.ctiPeoples = Utils.findRequiredViewAsType(source, R.id.cti_peoples, "field 'ctiPeoples'", CommonTextItem.class);
        target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MainListView.class);
        // rlRoad is bound but gets no listener, so clicks on it do not reach onViewClicked.
        target.rlRoad = Utils.findRequiredViewAsType(source, R.id.rl_road, "field 'rlRoad'", RelativeLayout.class);
        target.ctiNotes = Utils.findRequiredViewAsType(source, R.id.cti_notes, "field 'ctiNotes'", TextView.class);
        target.ctiPublish = Utils.findRequiredViewAsType(source, R.id.cti_publish, "field 'ctiPublish'", CommonTextItem.class);
        target.ctiPublishPhone = Utils.findRequiredViewAsType(source, R.id.cti_publish_phone, "field 'ctiPublishPhone'", CommonTextItem.class);
        // The message names both the field and the handler that need this view, and is used only
        // if the lookup fails.
        view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
        target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
        view2131296331 = view;
        // Every clickable view calls the same onViewClicked, whose switch on the view id decides
        // the action; the debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
        target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener; the activity only toggles its visibility.
        target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cti_request_people, "field 'ctiRequestPeople' and method 'onViewClicked'");
        target.ctiRequestPeople = Utils.castView(view, R.id.cti_request_people, "field 'ctiRequestPeople'", CommonTextItem.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_show, "field 'btShow' and method 'onViewClicked'");
        target.btShow = Utils.castView(view, R.id.bt_show, "field 'btShow'", Button.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two fields are plain lookups with no listener.
        target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", RelativeLayout.class);
        target.ctiDays = Utils.findRequiredViewAsType(source, R.id.cti_days, "field 'ctiDays'", CommonTextItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before clearing the field means any later call sees null and throws
        // instead of releasing the views twice.
        RecruitmentDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ctiNumber = null;
        target.ctiTime = null;
        target.ctiType = null;
        target.ctiJob = null;
        target.ctiMoney = null;
        target.ctiStart = null;
        target.ctiPeoples = null;
        target.tvRoad = null;
        target.lv = null;
        target.rlRoad = null;
        target.ctiNotes = null;
        target.ctiPublish = null;
        target.ctiPublishPhone = null;
        target.btLeft = null;
        target.btRight = null;
        target.llBt = null;
        target.ctiRequestPeople = null;
        target.llCar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.btShow = null;
        target.llDriver = null;
        target.ctiDays = null;

        // Detaching the listeners removes the anonymous handlers that reference the activity, so
        // the views no longer keep it reachable after unbind.
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
    }
}
