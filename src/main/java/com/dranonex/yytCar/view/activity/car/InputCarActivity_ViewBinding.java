/*
 * Wires InputCarActivity's annotated fields and its click handler to views found under a source
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the source. Each required view is looked up by id and cast to its field type. The two
 * clickable views get debouncing listeners that forward to onViewClicked, and they are kept in
 * fields so unbind can detach those listeners. unbind can succeed only once.
 */
package com.dranonex.yytCar.view.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class InputCarActivity_ViewBinding implements Unbinder {
    private InputCarActivity target;

    /**
     * These references exist only so unbind can clear the click listeners set in the constructor.
     */
    private View tvRightView;
    private View deletecphTvView;

    @UiThread
    public InputCarActivity_ViewBinding(InputCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputCarActivity_ViewBinding(final InputCarActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method this view serves, and it is used in
        // the error raised when the id is missing from the source.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, and it
        // passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.deletecph_tv, "field 'deletecphTv' and method 'onViewClicked'");
        target.deletecphTv = Utils.castView(view, R.id.deletecph_tv, "field 'deletecphTv'", TextView.class);
        deletecphTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.keyboardGrid = Utils.findRequiredViewAsType(source, R.id.keyboard_grid, "field 'keyboardGrid'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCarActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.inputEdit = null;
        target.deletecphTv = null;
        target.keyboardGrid = null;

        // Removing the listeners stops the views from holding the activity through these anonymous
        // listeners.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        deletecphTvView.setOnClickListener(null);
        deletecphTvView = null;
    }
}
