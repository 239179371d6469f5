/*
 * Holds the ExamResult variable for one history row; the row's text views are not exposed. setItem
 * is abstract, so a subclass stores the result and schedules the rebind, while getItem returns the
 * stored value. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_exam_result. When no component is given, the default
 * binding component is used.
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
import com.ralveza.speak.entity.ExamResult;

/**
 * Typed view holder for R.layout.item_exam_result: one saved result (paper, time and score).
 */
public abstract class ItemExamResultBinding extends ViewDataBinding {
  @Bindable
  protected ExamResult mItem;

  /**
   * No views are passed, so all of the row's text is written by the subclass from the item.
   */
  public ItemExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ExamResult item);

  @Nullable
  public ExamResult getItem() {
    // Returns the result last set, or null.
    return mItem;
  }

  @NonNull
  public static ItemExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so the row keeps its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamResultBinding>inflateInternal(inflater, R.layout.item_exam_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemExamResultBinding>inflateInternal(inflater, R.layout.item_exam_result, null, false, component);
  }

  public static ItemExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.item_exam_result.
    return (ItemExamResultBinding)bind(component, view, R.layout.item_exam_result);
  }
}
