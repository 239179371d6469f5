/*
 * Base type of the paper-select dialog's binding. It holds the rvList RecyclerView and the
 * ExamPaperSelectDialog as its onClickListener variable, along with the static inflate and bind
 * entries for dialog_exam_paper_select. There is no view-model variable, so only the dialog drives
 * these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.dialog.ExamPaperSelectDialog;

/**
 * 选择试卷: the list of paper names with cancel and confirm, which go through the dialog.
 */
public abstract class DialogExamPaperSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until the subclass setter runs; getOnClickListener returns whatever was last set.
   */
  @Bindable
  protected ExamPaperSelectDialog mOnClickListener;

  public DialogExamPaperSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable ExamPaperSelectDialog onClickListener);

  @Nullable
  public ExamPaperSelectDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogExamPaperSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog must set the returned root as its content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamPaperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExamPaperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogExamPaperSelectBinding>inflateInternal(inflater, R.layout.dialog_exam_paper_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExamPaperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExamPaperSelectBinding>inflateInternal(inflater, R.layout.dialog_exam_paper_select, null, false, component);
  }

  public static DialogExamPaperSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamPaperSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that was not inflated from dialog_exam_paper_select fails the mapper's tag check and
    // throws.
    return (DialogExamPaperSelectBinding)bind(component, view, R.layout.dialog_exam_paper_select);
  }
}
