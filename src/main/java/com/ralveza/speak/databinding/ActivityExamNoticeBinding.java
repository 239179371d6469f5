/*
 * Declares the binding for the exam notice layout: one bindable ExamNoticeActivity used as the
 * click target, plus static factories that inflate or bind R.layout.activity_exam_notice. Each
 * overload without a component delegates to the one that takes DataBindingUtil's default
 * component. As a result, every path ends in inflateInternal or bind with the same layout id.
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
import com.ralveza.speak.ui.activity.ExamNoticeActivity;

/**
 * 考试注意事项
 */
public abstract class ActivityExamNoticeBinding extends ViewDataBinding {

  // variables
  @Bindable
    protected ExamNoticeActivity mOnClickListener;
  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  public ActivityExamNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  /**
   * Implementations store the activity and schedule a rebind so the click listeners are rewired.
   */
  public abstract void setOnClickListener(@Nullable ExamNoticeActivity OnClickListener);

  public @Nullable ExamNoticeActivity getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamNoticeBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamNoticeBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamNoticeBinding>inflateInternal(inflater, R.layout.activity_exam_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated layout is not attached anywhere and the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityExamNoticeBinding>inflateInternal(inflater, R.layout.activity_exam_notice, null, false, component);
  }

  public static ActivityExamNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the exam notice layout.
    return (ActivityExamNoticeBinding)bind(component, view, R.layout.activity_exam_notice);
  }
}
