/*
 * Typed binding handle for the fragment_owner_driver_home layout, which exposes no views or
 * variables of its own. The inflate overloads create the view through DataBindingUtil, and the
 * bind overloads wrap a view that is already inflated. Overloads without a DataBindingComponent
 * use the default component. Each result is cast to this type, so the layout must be backed by a
 * binding of this class.
 */
package com.dranonex.yytCar;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OwnerDriverHomeFragment extends ViewDataBinding {
    protected OwnerDriverHomeFragment(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static OwnerDriverHomeFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OwnerDriverHomeFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OwnerDriverHomeFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_owner_driver_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OwnerDriverHomeFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OwnerDriverHomeFragment inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached, and the
        // caller must add it to a container.
        return (OwnerDriverHomeFragment) DataBindingUtil.inflate(inflater, R.layout.fragment_owner_driver_home, null, false, bindingComponent);
    }

    public static OwnerDriverHomeFragment bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerDriverHomeFragment bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view; the cast expects a view inflated from
        // fragment_owner_driver_home.
        return (OwnerDriverHomeFragment) bind(bindingComponent, view, R.layout.fragment_owner_driver_home);
    }
}
