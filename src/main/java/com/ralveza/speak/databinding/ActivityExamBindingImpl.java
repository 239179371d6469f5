/*
 * Binds the exam screen layout to an ExamActivity click target and a MandarinExamViewModel,
 * turning three LiveData values into text and visibility. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, reads only the values whose bits are set, and pushes them to the views. The view
 * model's step value picks which of four panels is shown and which hint text appears, its title
 * fills one TextView, and the paper's read text fills another, while the back arrow forwards
 * clicks to the activity.
 */
package com.ralveza.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.speak.BR;

public class ActivityExamBindingImpl extends ActivityExamBinding {

    /**
     * Always null here, so no included layouts are resolved when the hierarchy is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 12, after the
        // tagged views in slots 0 to 8; the constructor reads slots 9, 10, 11 and 12 by these
        // numbers, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralveza.speak.R.id.nsc_root, 9);
        sViewsWithIds.put(com.ralveza.speak.R.id.rv_point_talk, 10);
        sViewsWithIds.put(com.ralveza.speak.R.id.tv_word, 11);
        sViewsWithIds.put(com.ralveza.speak.R.id.rl_record, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text comes from the view model's title LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows a hint chosen by step: the first literal when step is 4, the second otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when step equals 3.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView6;
    /**
     * Text comes from the paper's read value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only when step equals 4.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView8;
    // variables
    private OnClickListenerImpl mOnClickListenerBackAndroidViewViewOnClickListener;

    /**
     * Maps the inflated hierarchy into 13 slots, one per tagged or id-only view, and hands the
     * array to the private constructor.
     */
    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching the local ids 0, 1 and 2 used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.ralveza.speak.ui.view.RecordLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
                );
        // Clearing the tags removes the binding markers left on the views once they have been
        // mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPolyphonic.setTag(null);
        this.rvSingleTone.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with the
        // single full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is part of every mask in executeBindings, so one pass recomputes all bound
        // values.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added by LiveData callbacks, means the views still show
            // stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of the wrong type for a known id throws ClassCastException; an unknown
        // id returns false and leaves state unchanged.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.ralveza.speak.ui.activity.ExamActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.speak.viewmodel.MandarinExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.ralveza.speak.ui.activity.ExamActivity OnClickListener) {
        // Bit 0x8 makes the next pass rebuild the back-arrow listener without rereading view model
        // data.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralveza.speak.viewmodel.MandarinExamViewModel ViewModel) {
        // Bit 0x10 forces all three LiveData reads on the next pass, where the new view model's
        // LiveData objects replace the old registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for paper, 1 for step, 2
        // for title. Returning true reports that the change affects the views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMandarinPaper((androidx.lifecycle.MutableLiveData<com.ralveza.speak.entity.ExamPaper>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentSectionIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentSection((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMandarinPaper(androidx.lifecycle.MutableLiveData<com.ralveza.speak.entity.ExamPaper> ViewModelMandarinPaper, int fieldId) {
        switch (fieldId) {
            // Only whole-value changes, reported as BR._all, mark the paper bit; other field ids
            // are ignored and return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSectionIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentSectionIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSection(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentSection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and stay pending for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangInteger = null;
        java.lang.String viewModelCurrentSectionGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex = 0;
        java.lang.String viewModelMandarinPaperRead = null;
        com.ralveza.speak.ui.activity.ExamActivity onClickListener = mOnClickListener;
        com.ralveza.speak.viewmodel.MandarinExamViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt3 = false;
        com.ralveza.speak.databinding.ActivityExamBindingImpl.OnClickListenerImpl onClickListenerBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.ralveza.speak.entity.ExamPaper> viewModelMandarinPaper = null;
        com.ralveza.speak.entity.ExamPaper viewModelMandarinPaperGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentSectionIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt2 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentSection = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt = false;



        // Runs for a new click target (0x8) or a full refresh (0x20). With a null activity the
        // listener stays null, so the arrow gets no listener.
        if ((dirtyFlags & 0x28L) != 0) {



                if (onClickListener != null) {
                    // One listener object is kept across passes and only repointed at the current
                    // activity.
                    onClickListenerBackAndroidViewViewOnClickListener = (((mOnClickListenerBackAndroidViewViewOnClickListener == null) ? (mOnClickListenerBackAndroidViewViewOnClickListener = new com.ralveza.speak.databinding.ActivityExamBindingImpl.OnClickListenerImpl()) : mOnClickListenerBackAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        // 0x37 covers the three LiveData bits, the view model bit and the full-refresh bit.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {


                        // read viewModel.paper
                        viewModelMandarinPaper = (viewModel != null) ? viewModel.getPaper() : null;
                        // Re-registers slot 0 on the current paper LiveData, so later changes to
                        // it come back through onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelMandarinPaper);


                        // read viewModel.paper.getValue()
                        viewModelMandarinPaperGetValue = (viewModelMandarinPaper != null) ? viewModelMandarinPaper.getValue() : null;


                        // read viewModel.paper.getValue().getRead()
                        viewModelMandarinPaperRead = (viewModelMandarinPaperGetValue != null) ? viewModelMandarinPaperGetValue.getRead() : null;
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        // read viewModel.step
                        viewModelCurrentSectionIndex = (viewModel != null) ? viewModel.getStep() : null;
                        // Slot 1 tracks the step LiveData in the same way.
                        updateLiveDataRegistration(1, viewModelCurrentSectionIndex);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue())
                       androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCurrentSectionIndex != null) ? viewModelCurrentSectionIndex.getValue() : null);
                    // A null view model, LiveData or value unboxes to 0, which matches none of
                    // these checks, so all four panels hide and the hint takes the second literal.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex == 3) {
                         androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt3 = true;
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex == 1) {
                         androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt2 = true;
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex == 4) {
                         androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt1 = true;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt = androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndex == 2;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 4 ? ... : ...
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangInteger = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt1)) ? ("命题说话建议开头为：我选择的命题说话的题目是XX") : ("请横向朗读");
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        // read viewModel.title
                        viewModelCurrentSection = (viewModel != null) ? viewModel.getTitle() : null;
                        // Slot 2 tracks the title LiveData.
                        updateLiveDataRegistration(2, viewModelCurrentSection);


                        // read viewModel.title.getValue()
                        viewModelCurrentSectionGetValue = (viewModelCurrentSection != null) ? viewModelCurrentSection.getValue() : null;
                }
        }
        // View writes use the same masks as the reads, so a view is only updated when its inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            binding.ViewBindingAdapters.bindClickListener(this.ivBack, onClickListenerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentSectionGetValue);
        }
        // For example, step 2 shows only the polyphonic list with the second hint, step 4 shows
        // only mboundView8 with the first hint, and step 1 shows only the single-tone list.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangInteger);
            binding.ViewBindingAdapters.bindVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt3);
            binding.ViewBindingAdapters.bindVisibility(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt1);
            binding.ViewBindingAdapters.bindVisibility(this.rvPolyphonic, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt);
            binding.ViewBindingAdapters.bindVisibility(this.rvSingleTone, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentSectionIndexJavaLangIntegerInt2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMandarinPaperRead);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralveza.speak.ui.activity.ExamActivity value;
        /**
         * Returns null for a null activity, so the caller binds a null listener instead of this
         * stub.
         */
        public OnClickListenerImpl setValue(com.ralveza.speak.ui.activity.ExamActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the bound view to the activity's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paper
        flag 1 (0x2L): viewModel.step
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) != 4
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 4
    flag mapping end*/
}
