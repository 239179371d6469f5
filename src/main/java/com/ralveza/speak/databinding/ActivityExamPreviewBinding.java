/*
 * Declares the binding for the exam preview layout: five views held as public final fields and two
 * bindable variables, an ExamPreviewActivity click target and an ExamPreviewViewModel. Subclasses
 * receive the views from the mapped hierarchy through the constructor and implement the two
 * setters. The static inflate and bind overloads all resolve to R.layout.activity_exam_preview.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.activity.ExamPreviewActivity;
import com.ralveza.speak.viewmodel.ExamPreviewViewModel;

/**
 * 考试预览界面
 */
public abstract class ActivityExamPreviewBinding extends ViewDataBinding {

  // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final NestedScrollView nscRoot;
    @NonNull
    public final RecyclerView rvPointTalk;
    @NonNull
    public final RecyclerView rvPolyphonic;
    @NonNull
    public final RecyclerView rvSingleTone;
  // variables
  @Bindable
    protected ExamPreviewActivity mOnClickListener;
    @Bindable
    protected ExamPreviewViewModel mViewModel;
  /**
   * The views are assigned once, right after the base constructor, and are stored exactly as the
   * subclass passes them.
   */
  public ActivityExamPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , NestedScrollView nscRoot
        , RecyclerView rvPointTalk
        , RecyclerView rvPolyphonic
        , RecyclerView rvSingleTone
) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivBack = ivBack;
      this.nscRoot = nscRoot;
      this.rvPointTalk = rvPointTalk;
      this.rvPolyphonic = rvPolyphonic;
      this.rvSingleTone = rvSingleTone;
  }


  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable ExamPreviewActivity OnClickListener);

  public @Nullable ExamPreviewActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the view model and mark its data for rereading on the next pass.
   */
  public abstract void setViewModel(@Nullable ExamPreviewViewModel ViewModel);

  public @Nullable ExamPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamPreviewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamPreviewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; a supplied component replaces the
    // default one.
    return ViewDataBinding.<ActivityExamPreviewBinding>inflateInternal(inflater, R.layout.activity_exam_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamPreviewBinding>inflateInternal(inflater, R.layout.activity_exam_preview, null, false, component);
  }

  public static ActivityExamPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the exam preview layout.
    return (ActivityExamPreviewBinding)bind(component, view, R.layout.activity_exam_preview);
  }
}
