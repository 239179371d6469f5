/*
 * Concrete binding for item_point_talk that shows index and data joined by a period in
 * tvPointTalk. Each setter stores its value, sets its own dirty bit, notifies property listeners
 * and requests a rebind. Later, executeBindings takes and clears the dirty bits under the lock and
 * rebuilds the text if any bit is set. invalidateAll sets a separate full-rebind bit, so the text
 * is refreshed even when neither variable has changed.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPointTalkBindingImpl extends ItemPointTalkBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings fills the two slots from the views' binding tags, and the
    // constructor clears those tags afterwards.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemPointTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: the root RelativeLayout in slot 0 and the text view in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPointTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tag on the text view so it no longer carries the binding's internal
    // marker.
    this.tvPointTalk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit, and executeBindings masks with 0x7, so this bit alone is
      // enough to trigger a text update.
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
    // variable id 2: index, 1: data
    if (2 == variableId) {
      setIndex((String) variable);
    }
    else if (1 == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 belongs to data and 0x1 to index, matching the flag mapping at the end of the
      // class.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same id that setVariable accepts for data.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable String Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter that runs during binding sets a
    // fresh bit, which schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String index = mIndex;
    java.lang.String data = mData;
    java.lang.String pointTalkText = null;

    // The text is rebuilt together from the current index and data values. For example, index "3"
    // and data "Hello" give "3.Hello".
    if ((dirtyFlags & 0x7L) != 0) {

        // read index + "."
        pointTalkText = (index) + (".");

        // read index + "." + data
        pointTalkText = (pointTalkText) + (data);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText skips the call when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointTalk, pointTalkText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): index
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
