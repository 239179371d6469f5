/*
 * Concrete binding for layout_audio_player, which has no expressions. It maps the three views that
 * have ids into the base class fields, keeps the root LinearLayout privately, and maintains only a
 * pending-bindings flag. The constructor tags the root with this binding and calls invalidateAll,
 * and executeBindings only clears the flag because there is nothing to write into the views.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.speak.R;

public class LayoutAudioPlayerBindingImpl extends LayoutAudioPlayerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor's casts rely on this slot order: iv_play in 1, sb_progress in 2, tv_time in
    // 3.
    sViewsWithIds.put(R.id.iv_play, 1);
    sViewsWithIds.put(R.id.sb_progress, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: the root plus the three views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, so onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's mapping tag before setRootTag stores this binding there.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound, clearing the flag is all a rebind does, and afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
