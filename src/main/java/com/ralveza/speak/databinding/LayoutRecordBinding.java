/*
 * Gives typed access to the six id-tagged views of layout_record and to the static ways of getting
 * one: inflate through a LayoutInflater, optionally into a parent, or bind to a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_record. The forms without a component fill in DataBindingUtil's default one. The
 * constructor only stores the views it is given, and LayoutRecordBindingImpl supplies them from
 * its mapped slots.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.ralveza.speak.R;

/**
 * Typed view holder for R.layout.layout_record: the start, recording and submitted states, the
 * remaining time and the row that RecordLayout fills with its progress segments.
 */
public abstract class LayoutRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeButton sbSubmit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTotalTime;

  public LayoutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecording,
      LinearLayout llTime,
      ShapeButton sbSubmit,
      TextView tvEnd,
      TextView tvStart,
      TextView tvTotalTime) {
    // _localFieldCount is the number of observable fields the binding watches;
    // LayoutRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecording = llRecording;
    this.llTime = llTime;
    this.sbSubmit = sbSubmit;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil, null if nothing was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordBinding>inflateInternal(inflater, R.layout.layout_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return ViewDataBinding.<LayoutRecordBinding>inflateInternal(inflater, R.layout.layout_record, null, false, component);
  }

  public static LayoutRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_record inflation; the lookup goes by that layout id.
    return (LayoutRecordBinding)bind(component, view, R.layout.layout_record);
  }
}
