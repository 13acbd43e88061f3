/*
 * Abstract binding for the fragment_message layout: it holds the two message item views and the
 * click listener they share, while a subclass supplies the setter that pushes that listener into
 * the views. Every static inflate and bind overload reaches DataBindingUtil with this layout's id
 * and casts the result to this type. When no component is passed, the default component is used.
 */
package com.dranonex.yytCar;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonex.yytCar.widget.CommonMessageItem;

public abstract class MessageFragment extends ViewDataBinding {
    @NonNull
    public final CommonMessageItem cmiOrder;
    @NonNull
    public final CommonMessageItem cmiSystem;
    /**
     * Read by getClickListener; only a subclass's setter changes it and schedules the views to
     * follow.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected MessageFragment(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonMessageItem cmiOrder
        , CommonMessageItem cmiSystem
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cmiOrder = cmiOrder;
        this.cmiSystem = cmiSystem;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Supplies the default component, then defers to the four-argument overload.
     */
    @NonNull
    public static MessageFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if this layout's binding class extends this type.
     */
    @NonNull
    public static MessageFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragment)DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root itself.
     */
    @NonNull
    public static MessageFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragment)DataBindingUtil.inflate(inflater, com.dranonex.yytCar.R.layout.fragment_message, null, false, bindingComponent);
    }
    public static MessageFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating one; the view must come from
     * fragment_message.
     */
    public static MessageFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragment)bind(bindingComponent, view, com.dranonex.yytCar.R.layout.fragment_message);
    }

}
