/*
 * Wires the exam notice screen's back image and start button to an ExamNoticeActivity. Setting the
 * activity ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, repoints two reusable listener stubs at the activity and hands them to the
 * views. No LiveData is observed, so the only inputs are the activity and the full-refresh bit
 * 0x2.
 */
package com.ralveza.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.speak.BR;

/**
 * 考试注意事项
 */
public class ActivityExamNoticeBindingImpl extends ActivityExamNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, only the three tagged views occupy binding slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView2;
    // variables
    private ActivityExamNoticeBindingImpl.OnClickListenerImpl mOnClickListenerStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnClickListenerBackAndroidViewViewOnClickListener;

    public ActivityExamNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root frame, the back image and the start button at indices 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExamNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only onClickListener is accepted; any other id returns false and changes nothing.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.ralveza.speak.ui.activity.ExamNoticeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.ralveza.speak.ui.activity.ExamNoticeActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x1, like 0x2 from invalidateAll, falls under the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no LiveData or observable is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a listener change made during the pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.speak.ui.activity.ExamNoticeActivity onClickListener = mOnClickListener;
        com.ralveza.speak.databinding.ActivityExamNoticeBindingImpl.OnClickListenerImpl onClickListenerStartAndroidViewViewOnClickListener = null;
        com.ralveza.speak.databinding.ActivityExamNoticeBindingImpl.OnClickListenerImpl1 onClickListenerBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null activity both locals stay null, so both views receive a null listener.
            if (onClickListener != null) {
                onClickListenerStartAndroidViewViewOnClickListener = (((mOnClickListenerStartAndroidViewViewOnClickListener == null) ? (mOnClickListenerStartAndroidViewViewOnClickListener = new com.ralveza.speak.databinding.ActivityExamNoticeBindingImpl.OnClickListenerImpl()) : mOnClickListenerStartAndroidViewViewOnClickListener).setValue(onClickListener));
                onClickListenerBackAndroidViewViewOnClickListener = (((mOnClickListenerBackAndroidViewViewOnClickListener == null) ? (mOnClickListenerBackAndroidViewViewOnClickListener = new com.ralveza.speak.databinding.ActivityExamNoticeBindingImpl.OnClickListenerImpl1()) : mOnClickListenerBackAndroidViewViewOnClickListener).setValue(onClickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back arrow gets the back stub and the start button gets the start stub.
            binding.ViewBindingAdapters.bindClickListener(this.mboundView1, onClickListenerBackAndroidViewViewOnClickListener);
            binding.ViewBindingAdapters.bindClickListener(this.mboundView2, onClickListenerStartAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.ralveza.speak.ui.activity.ExamNoticeActivity value;

        /**
         * Returns null for a null activity, so the caller binds no listener.
         */
        public OnClickListenerImpl1 setValue(com.ralveza.speak.ui.activity.ExamNoticeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the activity's back method.
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ralveza.speak.ui.activity.ExamNoticeActivity value;

        public OnClickListenerImpl setValue(com.ralveza.speak.ui.activity.ExamNoticeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the activity's start method.
            this.value.start(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
