/*
 * Concrete binding for the blank screen. It maps the root LinearLayout, stores the two variables
 * and tracks changes in mDirtyFlags. Each setter sets its flag and requests a rebind, while
 * executeBindings has no expressions to evaluate and only clears the flags.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.speak.R;

public class ActivityBlankBindingImpl extends ActivityBlankBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No child view has an id, so mapBindings finds only the root.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the length of the bindings array, which holds just the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once it has been read, and setRootTag then stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all flag. Any nonzero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x4L;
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
    if (com.ralveza.speak.BR.onClickListener == variableId) {
      // An object of another type throws ClassCastException at this cast. An id this layout does
      // not use returns false.
      setOnClickListener((com.ralveza.speak.ui.activity.BlankActivity) variable);
    }
    else if (com.ralveza.speak.BR.viewModel == variableId) {
      setViewModel((com.ralveza.speak.viewmodel.BlankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable com.ralveza.speak.ui.activity.BlankActivity OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // The flag is set under the lock, so executeBindings, which clears the flags under the same
      // lock, cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralveza.speak.BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.speak.viewmodel.BlankViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ralveza.speak.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so a binding is pending from construction; the constructor's
   * invalidateAll narrows this to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
