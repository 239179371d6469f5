/*
 * Shows one ExamResult in three text views. setItem stores the result, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings reads the paper name, time and score
 * together and writes all three views whenever either bit is set. The item is read once per pass
 * and not observed, so later changes inside the same ExamResult appear only after setItem is
 * called again.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.speak.BR;
import com.ralveza.speak.entity.ExamResult;

/**
 * One history row: the paper name, the time it was taken and its total score.
 */
public class ItemExamResultBindingImpl extends ItemExamResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, the root and the three text views are all found by binding tags, in slots 0
    // to 3.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing in the row is observed.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh bit; it lies in the 0x3 mask, so the constructor's call ensures the
      // first pass fills the row.
      mDirtyFlags = 0x2L;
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
    // The only variable id this binding accepts; any other id returns false.
    if (BR.item == variableId) {
      setItem((ExamResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ExamResult Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock before the rebind request, so the scheduled pass reads the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setItem during the pass schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExamResult item = mItem;
    String itemPaperName = null;
    String itemTime = null;
    String scoreText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Stays 0 when there is no item, so the score view still shows a formatted zero.
      double itemScore = 0;
      if (item != null) {
        itemPaperName = item.getPaperName();
        itemTime = item.getTime();
        itemScore = item.getScore();
      }
      // Example: a score of 92.0 gives formatScore(92.0) followed by "分"; with a null item, the
      // name and time views are cleared and the score shows formatScore(0.0) followed by "分".
      scoreText = DataBindingUtil.INSTANCE.formatScore(itemScore) + "分";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // These are written under the same mask as the computation, so all three values come from
      // the same item.
      TextViewBindingAdapter.setText(this.mboundView1, itemPaperName);
      TextViewBindingAdapter.setText(this.mboundView2, itemTime);
      TextViewBindingAdapter.setText(this.mboundView3, scoreText);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
