/*
 * Connects OutOpenWebActivity's annotated fields and click handler to views in the given source
 * view. The constructor stores the WebView, the back area and the close icon on the target, and
 * routes clicks from these two and from the right icon to target.onViewClicked through
 * DebouncingOnClickListener. It keeps the clickable views so that unbind can remove their
 * listeners; unbind clears the target's fields and throws if called a second time.
 */
package com.dranonex.yytCar.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class OutOpenWebActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OutOpenWebActivity target;

    private View commonLeftLlView;
    private View finishIconView;

    private View rightView;

    @UiThread
    public OutOpenWebActivity_ViewBinding(OutOpenWebActivity activity) {
        // Searches the activity's whole window through its decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OutOpenWebActivity_ViewBinding(final OutOpenWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // findRequiredView fails, using the description text, if the id is absent, since both a
        // field and the click method rely on this view.
        View commonLeftView = Utils.findRequiredView(source, R.id.common_left_ll, "field 'commonLeftLl' and method 'onViewClicked'");
        target.commonLeftLl = Utils.castView(commonLeftView, R.id.common_left_ll, "field 'commonLeftLl'", LinearLayout.class);

        commonLeftLlView = commonLeftView;
        commonLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View finishView = Utils.findRequiredView(source, R.id.iv_finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(finishView, R.id.iv_finish, "field 'finish'", ImageView.class);

        finishIconView = finishView;
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // iv_right has no field on the target, only the click method, so it is looked up just to
        // attach the listener and kept for unbind.
        View rightView = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        // The local variable shadows the field of the same name, so the field is assigned through
        // this.
        this.rightView = rightView;

        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutOpenWebActivity target = this.target;

        if (target == null) {
            // Reached when unbind is called again after target has already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.webView = null;
        target.commonLeftLl = null;
        target.finish = null;

        commonLeftLlView.setOnClickListener(null);
        commonLeftLlView = null;

        finishIconView.setOnClickListener(null);
        finishIconView = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
