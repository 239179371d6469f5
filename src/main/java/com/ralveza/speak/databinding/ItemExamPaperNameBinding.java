/*
 * Holds the single name TextView of a paper-name row and the String variable shown in it. setName
 * is abstract, so a subclass stores the name and schedules the rebind, while getName returns the
 * stored value. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_exam_paper_name. When no component is given, the default
 * binding component is used, and each inflated row gets its own binding.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;

/**
 * Typed view holder for R.layout.item_exam_paper_name: one paper name in the select dialog.
 */
public abstract class ItemExamPaperNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * The TextView is passed in by the subclass and stays the same for the row's life.
   */
  public ItemExamPaperNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the name last set, or null.
    return mName;
  }

  @NonNull
  public static ItemExamPaperNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamPaperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so the row keeps its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamPaperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamPaperNameBinding>inflateInternal(inflater, R.layout.item_exam_paper_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamPaperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout params.
    return ViewDataBinding.<ItemExamPaperNameBinding>inflateInternal(inflater, R.layout.item_exam_paper_name, null, false, component);
  }

  public static ItemExamPaperNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamPaperNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.item_exam_paper_name.
    return (ItemExamPaperNameBinding)bind(component, view, R.layout.item_exam_paper_name);
  }
}
