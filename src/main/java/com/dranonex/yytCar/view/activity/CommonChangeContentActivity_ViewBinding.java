/*
 * Wires CommonChangeContentActivity's two fields and its click handler to views from the layout;
 * unbind undoes all of it.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.widget.LimitClearEditText;

public class CommonChangeContentActivity_ViewBinding implements Unbinder {
    private CommonChangeContentActivity target;

    /**
     * Kept so unbind can detach the click listener from the button.
     */
    private View view2131296315;

    @UiThread
    public CommonChangeContentActivity_ViewBinding(CommonChangeContentActivity target) {
        // When given only an activity, the window's decor view is the root searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the views of the target activity found in the source view.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public CommonChangeContentActivity_ViewBinding(final CommonChangeContentActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, naming the
        // field in the message.
        target.lceContent = Utils.findRequiredViewAsType(source, R.id.lce_content, "field 'lceContent'", LimitClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_change_content, "field 'btChangeContent' and method 'onViewClicked'");
        target.btChangeContent = Utils.castView(view, R.id.bt_change_content, "field 'btChangeContent'", Button.class);
        view2131296315 = view;
        // The debouncing listener ignores clicks that arrive before the main thread runs its next
        // posted task, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonChangeContentActivity target = this.target;
        // Unbinding twice throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lceContent = null;
        target.btChangeContent = null;

        view2131296315.setOnClickListener(null);
        view2131296315 = null;

        this.target = null;
    }
}
