/*
 * Binds R.layout.layout_audio_player to a class with direct access to three views: the ImageView
 * ivPlay, the SeekBar sbProgress and the TextView tvTime. It declares no bindable variables, so
 * callers set the content and listeners of these views themselves. Every inflate overload reaches
 * inflateInternal with the layout id, and the bind overloads return the binding for a player
 * layout that has already been inflated.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.R;

public abstract class LayoutAudioPlayerBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps from id iv_play.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * Assigned once from the view the subclass maps from id sb_progress.
   */
  @NonNull
  public final SeekBar sbProgress;

  /**
   * Assigned once from the view the subclass maps from id tv_time.
   */
  @NonNull
  public final TextView tvTime;

  public LayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, SeekBar sbProgress, TextView tvTime) {
    // The views are stored in parameter order, so a subclass must pass them as ivPlay, sbProgress,
    // tvTime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is a parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, null, false, component);
  }

  public static LayoutAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_audio_player hierarchy.
    return (LayoutAudioPlayerBinding)bind(component, view, R.layout.layout_audio_player);
  }
}
