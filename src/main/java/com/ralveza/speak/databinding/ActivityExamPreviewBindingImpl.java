/*
 * Binds the exam preview screen's views to an ExamPreviewViewModel and an ExamPreviewActivity. The
 * setters and the LiveData callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and refreshes just the views whose mask matches. The two
 * texts come from the view model's current paper LiveData, observed as local field 0. Clicks on
 * the back image and the two buttons go through three listener holders that each call one method
 * on the activity.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.ralveza.speak.BR;
import com.ralveza.speak.R;
import com.ralveza.speak.entity.ExamPaper;
import com.ralveza.speak.ui.activity.ExamPreviewActivity;
import com.ralveza.speak.viewmodel.ExamPreviewViewModel;

import binding.ViewBindingAdapters;

public class ActivityExamPreviewBindingImpl extends ActivityExamPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 6 to 9 of the
        // bindings array. Slots 0 to 5 are the views assigned in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsc_root, 6);
        sViewsWithIds.put(R.id.rv_single_tone, 7);
        sViewsWithIds.put(R.id.rv_polyphonic, 8);
        sViewsWithIds.put(R.id.rv_point_talk, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ShapeButton mboundView4;
    @NonNull
    private final ShapeButton mboundView5;
    /**
     * Each holder is created on the first pass that has a listener and is reused afterwards. A
     * rebind only changes the activity it points to.
     */
    private OnClickListenerImpl mOnClickListenerSwitchExamAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnClickListenerStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnClickListenerBackAndroidViewViewOnClickListener;
    /**
     * This starts with every bit set, and the constructor then narrows it to 0x8 through
     * invalidateAll. The meaning of each bit is in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityExamPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This makes a 10-slot bindings array: the tagged views fill slots 0 to 5, and
        // sViewsWithIds fills slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityExamPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData
        // registered as field 0. ivBack takes slot 1, and the three RecyclerViews take slots 9, 8
        // and 7.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1], (NestedScrollView) bindings[6], (RecyclerView) bindings[9]
                , (RecyclerView) bindings[8], (RecyclerView) bindings[7]);
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ShapeButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShapeButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This requests the first full bind, so the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten here, not ORed. 0x8 falls inside both the 0xa and 0xd
            // masks, so the next pass refreshes both the click handlers and the texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the writers, so a bit set by a setter or by the LiveData
        // callback is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and changes nothing. An object of the wrong type for
        // a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((ExamPreviewActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ExamPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable ExamPreviewActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x2 lies only in the 0xa mask, so a new listener rebinds the three click
            // handlers but not the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExamPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies only in the 0xd mask. A new view model therefore re-reads its paper and
            // re-registers the LiveData, and leaves the click handlers alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the paper LiveData registered in executeBindings. No other field is
        // observed, so other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMandarinPaper((MutableLiveData<ExamPaper>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMandarinPaper(MutableLiveData<ExamPaper> ViewModelMandarinPaper, int fieldId) {
        // Only a whole-value change sets bit 0x1. Returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A change that arrives while the
            // views are being written sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMandarinPaperRead = null;
        ExamPaper viewModelMandarinPaperValue = null;
        String viewModelMandarinPaperGetPaperName = null;
        ExamPreviewViewModel viewModel = mViewModel;
        LiveData<ExamPaper> viewModelMandarinPaper = null;
        ExamPreviewActivity onClickListener = mOnClickListener;
        OnClickListenerImpl1 onClickListenerStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl onClickListenerSwitchExamAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 onClickListenerBackAndroidViewViewOnClickListener = null;

        // 0xa covers bits 0x2 and 0x8: a new click listener, or a full refresh. With a null
        // listener the three locals stay null and setOnClick receives null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (onClickListener != null) {
                if (this.mOnClickListenerSwitchExamAndroidViewViewOnClickListener == null) {
                    this.mOnClickListenerSwitchExamAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // read onClickListener::switchExam
                onClickListenerSwitchExamAndroidViewViewOnClickListener = this.mOnClickListenerSwitchExamAndroidViewViewOnClickListener.setValue(onClickListener);
                if (this.mOnClickListenerStartAndroidViewViewOnClickListener == null) {
                    this.mOnClickListenerStartAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // read onClickListener::start
                onClickListenerStartAndroidViewViewOnClickListener = this.mOnClickListenerStartAndroidViewViewOnClickListener.setValue(onClickListener);
                if (this.mOnClickListenerBackAndroidViewViewOnClickListener == null) {
                    this.mOnClickListenerBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                // read onClickListener::back
                onClickListenerBackAndroidViewViewOnClickListener = this.mOnClickListenerBackAndroidViewViewOnClickListener.setValue(onClickListener);
            }
        }
        // 0xd covers bits 0x1, 0x4 and 0x8. For example, after setViewModel alone dirtyFlags is
        // 0x4: 0x4 & 0xd is nonzero, so this block runs, while 0x4 & 0xa is zero, so the listener
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.currentPaper
                viewModelMandarinPaper = viewModel.getCurrentPaper();
            }
            // This is called even with null, so any LiveData from a previous view model stops
            // being observed. The LiveData is only watched once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelMandarinPaper);

            if (viewModelMandarinPaper != null) {
                // read viewModel.mandarinPaper.getValue()
                viewModelMandarinPaperValue = viewModelMandarinPaper.getValue();
            }

            // If the view model, its LiveData or the value is missing, both strings stay null and
            // the two TextViews receive null text.
            if (viewModelMandarinPaperValue != null) {
                // read viewModel.mandarinPaper.getValue().getRead()
                viewModelMandarinPaperRead = viewModelMandarinPaperValue.getRead();
                // read viewModel.mandarinPaper.getValue().getPaperName()
                viewModelMandarinPaperGetPaperName = viewModelMandarinPaperValue.getPaperName();
            }
        }
        // The views are written only after every value has been read, and each write uses the same
        // mask that selected its values.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setOnClick(this.ivBack, onClickListenerBackAndroidViewViewOnClickListener);
            ViewBindingAdapters.setOnClick(this.mboundView4, onClickListenerSwitchExamAndroidViewViewOnClickListener);
            ViewBindingAdapters.setOnClick(this.mboundView5, onClickListenerStartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMandarinPaperGetPaperName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMandarinPaperRead);
        }
    }

    /**
     * Forwards a click to switchExam on the held activity. setValue returns null for a null
     * activity, so the caller gets no listener that lacks a target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ExamPreviewActivity value;

        public OnClickListenerImpl setValue(ExamPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this instance was obtained from setValue, because
            // executeBindings only passes a non-null activity.
            this.value.switchExam(arg0);
        }
    }

    /**
     * The same pattern, forwarding to start. It is bound to mboundView5.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ExamPreviewActivity value;

        public OnClickListenerImpl1 setValue(ExamPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.start(arg0);
        }
    }

    /**
     * The same pattern, forwarding to back. It is bound to ivBack.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ExamPreviewActivity value;

        public OnClickListenerImpl2 setValue(ExamPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mandarinPaper
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
