/*
 * Declares the binding for the main layout: a tab bar view, a ViewPager2 and a bindable
 * MainViewModel. Every static inflate and bind overload resolves to R.layout.activity_main through
 * the library's inflateInternal or bind. These calls return the concrete subclass that implements
 * setViewModel and keeps mViewModel.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ralveza.speak.R;
import com.ralveza.speak.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout ctlTab;

    @NonNull
    public final ViewPager2 vpMain;
    /**
     * Exposed through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Stores the two views in public final fields, so callers reach the tabs and the pager
     * directly from the binding.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTabLayout ctlTab, ViewPager2 vpMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlTab = ctlTab;
        this.vpMain = vpMain;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }

    /**
     * The subclass implements this to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable  MainViewModel viewModel);

    @Nullable
    public  MainViewModel getViewModel() {
        return mViewModel;
    }
}
