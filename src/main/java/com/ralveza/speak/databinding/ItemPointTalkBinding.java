/*
 * Binds R.layout.item_point_talk to a class that exposes its TextView, tvPointTalk, and two
 * bindable String variables, data and index. A subclass implements the setters so that each change
 * marks the binding dirty and reschedules it, while the getters return the stored fields. The
 * static inflate and bind overloads resolve to inflateInternal or the library's bind with the
 * item_point_talk layout id, and they use the default component when none is given.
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

public abstract class ItemPointTalkBinding extends ViewDataBinding {
  /**
   * The single view in this item whose content comes from the variables.
   */
  @NonNull
  public final TextView tvPointTalk;

  @Bindable
  protected String mData;

  /**
   * The subclass's executeBindings reads this as the prefix placed before the period.
   */
  @Bindable
  protected String mIndex;

  public ItemPointTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPointTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPointTalk = tvPointTalk;
  }

  /**
   * Assigning mData directly would not refresh the view, because only a requested rebind makes the
   * subclass rewrite the text.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemPointTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_point_talk and returns its binding, and root is a parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemPointTalkBinding>inflateInternal(inflater, R.layout.item_point_talk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPointTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemPointTalkBinding>inflateInternal(inflater, R.layout.item_point_talk, null, false, component);
  }

  public static ItemPointTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_point_talk hierarchy.
    return (ItemPointTalkBinding)bind(component, view, R.layout.item_point_talk);
  }
}
