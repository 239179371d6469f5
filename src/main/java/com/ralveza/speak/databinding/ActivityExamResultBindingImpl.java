/*
 * Binds the exam result screen to an ExamResultViewModel and an ExamResultActivity. Setters and
 * the LiveData callback set bits in mDirtyFlags, and executeBindings clears them and refreshes
 * only the views whose mask matches. The result LiveData is observed as local field 0. From its
 * value the pass reads an overall score, a time string and three items, formats each score with
 * formatScore, and writes eight TextViews, three of them with a unit suffix. Only the back image
 * gets a click handler.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.speak.BR;
import com.ralveza.speak.R;
import com.ralveza.speak.entity.ExamResult;
import com.ralveza.speak.entity.ExamResultItem;
import com.ralveza.speak.ui.activity.ExamResultActivity;
import com.ralveza.speak.ui.view.AudioPlayer;
import com.ralveza.speak.viewmodel.ExamResultViewModel;

import binding.ViewBindingAdapters;

public class ActivityExamResultBindingImpl extends ActivityExamResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views found by id fill slots 10 to 17 of the bindings array. Slots 0 to 9 hold the
        // views assigned in the constructor.
        sViewsWithIds.put(R.id.rv_single_tone, 10);
        sViewsWithIds.put(R.id.ap_single_tone, 11);
        sViewsWithIds.put(R.id.rv_polyphonic, 12);
        sViewsWithIds.put(R.id.ap_polyphonic, 13);
        sViewsWithIds.put(R.id.tv_read, 14);
        sViewsWithIds.put(R.id.ap_read, 15);
        sViewsWithIds.put(R.id.rv_point_talk, 16);
        sViewsWithIds.put(R.id.ap_point_talk, 17);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView2 to mboundView9 receive, in order: the overall score, the time, the three
     * formatted suggested scores, and then the same three scores with the unit suffix.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Created on the first pass that has a listener and reused on later passes.
     */
    private OnClickListenerImpl mOnClickListenerBackAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public ActivityExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, one for each index used: slots 0 to 9 are tagged views, and slots 10 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers pair each public field with its view: for example, apPointTalk is slot
        // 17 and tvRead is slot 14. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1,
                (AudioPlayer) bindings[17], (AudioPlayer) bindings[13], (AudioPlayer) bindings[15]
                , (AudioPlayer) bindings[11], (ImageView) bindings[1], (RecyclerView) bindings[16]
                , (RecyclerView) bindings[12], (RecyclerView) bindings[10], (TextView) bindings[14]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks used in executeBindings, 0xa and 0xd, so it forces a full
            // refresh.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave the state untouched.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((ExamResultActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ExamResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable ExamResultActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x2 lies only in the 0xa mask, so only the back click handler is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExamResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in the 0xd mask, so the result LiveData and all eight texts are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExamResult((MutableLiveData<ExamResult>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelExamResult(MutableLiveData<ExamResult> ViewModelExamResult, int fieldId) {
        // A whole-value change sets bit 0x1, and true tells the base class to schedule a rebind.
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
            // The flags are taken and cleared under the lock, so bits set during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamResultActivity onClickListener = mOnClickListener;
        ExamResultViewModel viewModel = mViewModel;
        OnClickListenerImpl onClickListenerBackAndroidViewViewOnClickListener = null;
        LiveData<ExamResult> viewModelExamResult = null;
        ExamResult viewModelExamResultValue = null;
        // The numeric locals start at 0, and that 0 is what gets formatted when the result or an
        // item is absent.
        double viewModelExamResultScore = 0;
        ExamResultItem viewModelExamResultSingleTone = null;
        String viewModelExamResultTime = null;
        ExamResultItem viewModelExamResultPolyphonic = null;
        ExamResultItem viewModelExamResultRead = null;
        double viewModelExamResultSingleToneSuggestedScore = 0;
        double viewModelExamResultPolyphonicSuggestedScore = 0;
        double viewModelExamResultReadSuggestedScore = 0;
        String formattedScore = null;
        String formattedSingleToneScore = null;
        String formattedPolyphonicScore = null;
        String formattedReadScore = null;
        String singleToneScoreWithUnit = null;
        String polyphonicScoreWithUnit = null;
        String readScoreWithUnit = null;

        // This runs on bit 0x2 or 0x8. A null listener leaves the handler local null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (onClickListener != null) {
                if (this.mOnClickListenerBackAndroidViewViewOnClickListener == null) {
                    this.mOnClickListenerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // read onClickListener::back
                onClickListenerBackAndroidViewViewOnClickListener = this.mOnClickListenerBackAndroidViewViewOnClickListener.setValue(onClickListener);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.examResult
                viewModelExamResult = viewModel.getExamResult();
            }
            // Passing null when there is no view model stops observation of any LiveData from a
            // previous one.
            updateLiveDataRegistration(0, viewModelExamResult);

            if (viewModelExamResult != null) {
                // read viewModel.examResult.getValue()
                viewModelExamResultValue = viewModelExamResult.getValue();
            }

            // A null result leaves the score at 0 and the items and time at null.
            if (viewModelExamResultValue != null) {
                // read viewModel.examResult.getValue().getScore()
                viewModelExamResultScore = viewModelExamResultValue.getScore();
                // read viewModel.examResult.getValue().getSingleTone()
                viewModelExamResultSingleTone = viewModelExamResultValue.getSingleTone();
                // read viewModel.examResult.getValue().getTime()
                viewModelExamResultTime = viewModelExamResultValue.getTime();
                // read viewModel.examResult.getValue().getPolyphonic()
                viewModelExamResultPolyphonic = viewModelExamResultValue.getPolyphonic();
                // read viewModel.examResult.getValue().getRead()
                viewModelExamResultRead = viewModelExamResultValue.getRead();
            }

            // formatScore is called even when there is no result, so the score view shows its
            // output for 0, while the time view receives null.
            DataBindingUtil dataBindingUtil = DataBindingUtil.INSTANCE;
            // read DataBindingUtil.formatScore(viewModel.examResult.getValue().getScore())
            formattedScore = dataBindingUtil.formatScore(viewModelExamResultScore);

            // Each item is checked on its own. A result with no polyphonic item still shows the
            // other two scores, and the missing one is formatted from 0.
            if (viewModelExamResultSingleTone != null) {
                // read viewModel.examResult.getValue().getSingleTone().getSuggestedScore()
                viewModelExamResultSingleToneSuggestedScore = viewModelExamResultSingleTone.getSuggestedScore();
            }
            if (viewModelExamResultPolyphonic != null) {
                // read viewModel.examResult.getValue().getPolyphonic().getSuggestedScore()
                viewModelExamResultPolyphonicSuggestedScore = viewModelExamResultPolyphonic.getSuggestedScore();
            }
            if (viewModelExamResultRead != null) {
                // read viewModel.examResult.getValue().getRead().getSuggestedScore()
                viewModelExamResultReadSuggestedScore = viewModelExamResultRead.getSuggestedScore();
            }

            // For example, with suggested scores of 20, 35 and 45, formatScore receives 20.0, 35.0
            // and 45.0. Each result is shown twice: once bare and once followed by the unit.
            formattedSingleToneScore = dataBindingUtil.formatScore(viewModelExamResultSingleToneSuggestedScore);
            formattedPolyphonicScore = dataBindingUtil.formatScore(viewModelExamResultPolyphonicSuggestedScore);
            formattedReadScore = dataBindingUtil.formatScore(viewModelExamResultReadSuggestedScore);
            // suggested scores followed by the "分" unit
            singleToneScoreWithUnit = formattedSingleToneScore + "分";
            polyphonicScoreWithUnit = formattedPolyphonicScore + "分";
            readScoreWithUnit = formattedReadScore + "分";
        }
        // The listener is written first and the texts second, each under the same mask that
        // selected its values above.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setOnClick(this.ivBack, onClickListenerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, formattedScore);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelExamResultTime);
            TextViewBindingAdapter.setText(this.mboundView4, formattedSingleToneScore);
            TextViewBindingAdapter.setText(this.mboundView5, formattedPolyphonicScore);
            TextViewBindingAdapter.setText(this.mboundView6, formattedReadScore);
            TextViewBindingAdapter.setText(this.mboundView7, singleToneScoreWithUnit);
            TextViewBindingAdapter.setText(this.mboundView8, polyphonicScoreWithUnit);
            TextViewBindingAdapter.setText(this.mboundView9, readScoreWithUnit);
        }
    }

    /**
     * Forwards clicks on ivBack to the activity's back method. setValue returns null for a null
     * activity rather than a listener with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ExamResultActivity value;

        public OnClickListenerImpl setValue(ExamResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this instance came from setValue, because
            // executeBindings only passes a non-null activity.
            this.value.back(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.examResult
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
