/*
 * Base type of the blank screen's binding. It holds the BlankActivity click listener and the
 * BlankViewModel as bindable variables, and it offers the static ways to get a binding. Every
 * inflate overload ends in inflateInternal with R.layout.activity_blank, and bind checks an
 * existing view against that layout. The concrete subclass supplies the setters.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.activity.BlankActivity;
import com.ralveza.speak.viewmodel.BlankViewModel;

/**
 * 空白页: the blank screen with its page and view model as variables.
 */
public abstract class ActivityBlankBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this, and it sets a dirty flag at the same time;
   * getOnClickListener returns whatever was last set, including null.
   */
  @Bindable
  protected BlankActivity mOnClickListener;

  @Bindable
  protected BlankViewModel mViewModel;

  public ActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable BlankActivity onClickListener);

  @Nullable
  public BlankActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable BlankViewModel viewModel);

  @Nullable
  public BlankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the view is not added to
    // it.
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, null, false, component);
  }

  public static ActivityBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper's tag check, so a view that was not inflated from activity_blank
    // throws IllegalArgumentException.
    return (ActivityBlankBinding)bind(component, view, R.layout.activity_blank);
  }
}
