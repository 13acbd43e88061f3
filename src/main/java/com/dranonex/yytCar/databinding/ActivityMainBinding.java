/*
 * Abstract holder for the views of the activity_main layout. It exposes the included title bar
 * binding, four BottomBarItem entries, the root LinearLayout and the NoScrollViewPager as final
 * fields. It also keeps a MainViewModel and a BaseBean as bindable variables. The static inflate
 * and bind overloads create or attach an instance for that layout, using the default
 * DataBindingComponent when none is passed. A concrete subclass must implement the two setters.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.viewModel.MainViewModel;
import com.dranonex.yytCar.widget.NoScrollViewPager;
import com.chaychan.library.BottomBarItem;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCommonTitlebarNobackBinding includeTitle;
    @NonNull
    public final BottomBarItem mainFind;
    @NonNull
    public final BottomBarItem mainHome;
    @NonNull
    public final BottomBarItem mainMessage;
    @NonNull
    public final BottomBarItem mainMine;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final NoScrollViewPager vpContent;
    /**
     * Holds the current view model, set through setVm and read back unchanged by getVm.
     */
    @Bindable
    protected MainViewModel mVm;
    @Bindable
    protected BaseBean mBasebean;

    /**
     * Receives views the subclass has already found. _localFieldCount is the number of observed
     * fields the subclass tracks. includeTitle is registered with setContainedBinding so the title
     * bar binding is treated as a child of this one.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  LayoutCommonTitlebarNobackBinding includeTitle, BottomBarItem mainFind, BottomBarItem mainHome, BottomBarItem mainMessage, BottomBarItem mainMine, LinearLayout mainView, NoScrollViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        setContainedBinding(this.includeTitle);
        this.mainFind = mainFind;
        this.mainHome = mainHome;
        this.mainMessage = mainMessage;
        this.mainMine = mainMine;
        this.mainView = mainView;
        this.vpContent = vpContent;
    }

    /**
     * Abstract and nullable. ActivityMainBindingImpl stores the value, marks it dirty and requests
     * a rebind.
     */
    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    public abstract void setBasebean(@Nullable BaseBean basebean);

    @Nullable
    public BaseBean getBasebean() {
        return mBasebean;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated root is added to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an activity_main hierarchy that is already inflated instead of creating a new one. The
     * cast assumes view came from that layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }


}
