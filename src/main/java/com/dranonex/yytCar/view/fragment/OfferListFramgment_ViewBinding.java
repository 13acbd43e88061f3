/*
 * Copies the error text and list views from a layout into an OfferListFramgment's fields and sets
 * them back to null on unbind.
 */
package com.dranonex.yytCar.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonex.yytCar.R;

public class OfferListFramgment_ViewBinding implements Unbinder {
    private OfferListFramgment target;

    @UiThread
    public OfferListFramgment_ViewBinding(OfferListFramgment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the expected
        // type.
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferListFramgment target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what the fragment's callbacks test to skip replies that arrive late.
        target.tvError = null;
        target.lv = null;
    }
}
