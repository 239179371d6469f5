/*
 * Binds R.layout.item_single_tone to a class that exposes the root RelativeLayout rlRoot, the
 * TextView tvSingleTone and one bindable String, data. The subclass's setData must flag a change
 * and request binding, after which the text view shows the string, and getData returns the stored
 * field. All static inflate and bind overloads go to the library with the item_single_tone layout
 * id and fall back to the default component.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;

public abstract class ItemSingleToneBinding extends ViewDataBinding {
  /**
   * This is the same view as the binding root (slot 0 in the subclass), so it reaches the whole
   * item.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Displays the data string once bindings run.
   */
  @NonNull
  public final TextView tvSingleTone;

  /**
   * Copied as-is into tvSingleTone by the subclass's executeBindings.
   */
  @Bindable
  protected String mData;

  public ItemSingleToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvSingleTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvSingleTone = tvSingleTone;
  }

  /**
   * Assigning mData directly would not update the text, because the subclass rewrites it only
   * during a requested rebind.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_single_tone through inflateInternal, and root is a parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSingleToneBinding>inflateInternal(inflater, R.layout.item_single_tone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ItemSingleToneBinding>inflateInternal(inflater, R.layout.item_single_tone, null, false, component);
  }

  public static ItemSingleToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleToneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_single_tone hierarchy.
    return (ItemSingleToneBinding)bind(component, view, R.layout.item_single_tone);
  }
}
