/*
 * Binds R.layout.item_home_banner to a class that holds its one CornerImageView, ivBanner, and
 * provides static ways to obtain it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Both bind overloads cast what the library's
 * bind returns for a view that has already been inflated. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.view.CornerImageView;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Public and final, so it is assigned once by the constructor from the view the subclass mapped
   * by id.
   */
  @NonNull
  public final CornerImageView ivBanner;

  public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is a parent only when attachToRoot is true, and a null root inflates the item with
    // no parent at all.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_home_banner hierarchy.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
