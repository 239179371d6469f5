/*
 * Binds R.layout.layout_head_bar to a class that holds six views of a title bar: FrameLayouts for
 * the left, title and right areas, two AppCompatImageViews, and the title TextView. It has no
 * bindable variables, so all content and listeners are set through these public final fields. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with the layout id, and bind returns
 * the binding for a head bar view that has already been inflated.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  /**
   * Left container of the bar, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout flLeft;

  /**
   * Right container of the bar, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout flRight;

  /**
   * Title container of the bar, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout flTitle;

  /**
   * Image view mapped for the back position, set once and never replaced.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Image view for the right side, set once and never replaced.
   */
  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Text view that the caller fills with the bar's title.
   */
  @NonNull
  public final TextView tvTitle;

  public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, FrameLayout flRight, FrameLayout flTitle, AppCompatImageView ivBack,
      AppCompatImageView ivRight, TextView tvTitle) {
    // The views are stored in parameter order, so a subclass must pass flLeft, flRight, flTitle,
    // ivBack, ivRight, tvTitle. Swapping two views of the same type would still compile but
    // connect the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_head_bar, and root is a parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, null, false, component);
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_head_bar hierarchy.
    return (LayoutHeadBarBinding)bind(component, view, R.layout.layout_head_bar);
  }
}
