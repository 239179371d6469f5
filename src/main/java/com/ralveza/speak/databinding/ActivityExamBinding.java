/*
 * Base type of the exam screen's binding. It holds final fields for seven views with ids, plus the
 * ExamActivity and the MandarinExamViewModel as bindable variables, and it offers the static ways
 * to inflate or bind activity_exam. The concrete subclass passes the views in through the
 * constructor and implements both setters.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.activity.ExamActivity;
import com.ralveza.speak.ui.view.RecordLayout;
import com.ralveza.speak.viewmodel.MandarinExamViewModel;

/**
 * 考试界面: the four sections in turn over the record button. The title, hint, visible section and
 * reading text follow the view model; tvWord is free for the page.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  /**
   * All seven view fields are assigned once, in the constructor, and never reassigned, so a screen
   * can keep references to them for the binding's life.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nscRoot;

  @NonNull
  public final RecordLayout rlRecord;

  @NonNull
  public final RecyclerView rvPointTalk;

  @NonNull
  public final RecyclerView rvPolyphonic;

  @NonNull
  public final RecyclerView rvSingleTone;

  @NonNull
  public final TextView tvWord;

  @Bindable
  protected ExamActivity mOnClickListener;

  @Bindable
  protected MandarinExamViewModel mViewModel;

  /**
   * The views arrive in the order the subclass passes them. Swapping two of the same type, such as
   * two of the three RecyclerViews, would still compile but bind the wrong list.
   */
  public ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      NestedScrollView nscRoot,
      RecordLayout rlRecord,
      RecyclerView rvPointTalk,
      RecyclerView rvPolyphonic,
      RecyclerView rvSingleTone,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.nscRoot = nscRoot;
    this.rlRecord = rlRecord;
    this.rvPointTalk = rvPointTalk;
    this.rvPolyphonic = rvPolyphonic;
    this.rvSingleTone = rvSingleTone;
    this.tvWord = tvWord;
  }

  public abstract void setOnClickListener(@Nullable ExamActivity onClickListener);

  @Nullable
  public ExamActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MandarinExamViewModel viewModel);

  @Nullable
  public MandarinExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that was not inflated from activity_exam fails the mapper's tag check and throws
    // IllegalArgumentException.
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
