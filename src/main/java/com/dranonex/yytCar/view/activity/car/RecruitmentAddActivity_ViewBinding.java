/*
 * Binds RecruitmentAddActivity's twelve view fields to views found under a root view and sends
 * clicks from five of them to the activity's single onViewClicked handler. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the activity. For the five
 * clickable views it also keeps a reference here, so that unbind can detach their listeners later.
 * unbind may run only once: it nulls the activity's fields and this binder's references, and a
 * second call throws.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.CommonPoundEditItem;
import com.dranonex.yytCar.widget.CommonSpinner;
import com.dranonex.yytCar.widget.CommonTextItem;
import com.dranonex.yytCar.widget.MainListView;

public class RecruitmentAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it back to null, and that is how a repeated
     * unbind is detected.
     */
    private RecruitmentAddActivity target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners; each is null
     * once unbind has run.
     */
    private View view2131296556;
    private View view2131296544;
    private View view2131297342;
    private View view2131296723;
    private View view2131297022;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have set its
     * content view or every required lookup below fails.
     */
    @UiThread
    public RecruitmentAddActivity_ViewBinding(RecruitmentAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentAddActivity_ViewBinding(final RecruitmentAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type, so a layout mismatch fails at bind time instead of as a later null field.
        target.csType = Utils.findRequiredViewAsType(source, R.id.cs_type, "field 'csType'", CommonSpinner.class);
        target.csWay = Utils.findRequiredViewAsType(source, R.id.cs_way, "field 'csWay'", CommonSpinner.class);
        target.csMoney = Utils.findRequiredViewAsType(source, R.id.cs_money, "field 'csMoney'", CommonSpinner.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        // The description string appears only in the exception thrown when the view is missing;
        // here it names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.cti_up, "field 'ctiUp' and method 'onViewClicked'");
        target.ctiUp = Utils.castView(view, R.id.cti_up, "field 'ctiUp'", CommonTextItem.class);
        view2131296556 = view;
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by view id; the debouncing base class suppresses rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cti_road, "field 'ctiRoad' and method 'onViewClicked'");
        target.ctiRoad = Utils.castView(view, R.id.cti_road, "field 'ctiRoad'", CommonTextItem.class);
        view2131296544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131297342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_road, "field 'ivRoad' and method 'onViewClicked'");
        target.ivRoad = Utils.castView(view, R.id.iv_road, "field 'ivRoad'", ImageView.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no listener and are therefore not kept in a field of this binder.
        target.cpeiPeoples = Utils.findRequiredViewAsType(source, R.id.cpei_peoples, "field 'cpeiPeoples'", CommonPoundEditItem.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MainListView.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_road, "field 'rlRoad' and method 'onViewClicked'");
        target.rlRoad = Utils.castView(view, R.id.rl_road, "field 'rlRoad'", RelativeLayout.class);
        view2131297022 = view;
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
        // The field is copied to a local and cleared before anything else is released, so a second
        // unbind finds null and throws instead of nulling fields twice.
        RecruitmentAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.csType = null;
        target.csWay = null;
        target.csMoney = null;
        target.etNote = null;
        target.ctiUp = null;
        target.ctiRoad = null;
        target.tvRight = null;
        target.ivRoad = null;
        target.cpeiPeoples = null;
        target.lvList = null;
        target.etDays = null;
        target.rlRoad = null;

        // Removing each listener drops the anonymous handler that holds the activity, so the views
        // no longer reference it after unbind.
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131297342.setOnClickListener(null);
        view2131297342 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
    }
}
