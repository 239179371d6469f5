/*
 * Keeps the history header text in step with the view model's average score. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the view model,
 * points local field 0 at its averageScore LiveData, and writes the formatted average into the
 * header TextView. When that LiveData changes, onFieldChange sets bit 0x1, so the next pass
 * follows the same path. Dirty bits are read and written under the object's monitor.
 */
package com.ralveza.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ralveza.speak.viewmodel.HistoryViewModel;

/**
 * Binds the history tab. The average score comes from the view model's averageScore LiveData.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the root and the header TextView are found by
        // their binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.rv_history, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * -1 sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0, viewModel.averageScore.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the refresh bit; because executeBindings tests the mask 0x7, this bit alone
            // is enough to redraw the header.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reload averageScore from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with averageScore, in
                // executeBindings.
                return onChangeViewModelAverageScore((MutableLiveData<Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAverageScore(MutableLiveData<Double> ViewModelAverageScore, int fieldId) {
        // Only whole-value changes (BR._all) mark the score dirty; any other field id returns
        // false, so no rebind is scheduled.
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
            // Flags are copied and reset in one locked step, so a change arriving during the pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryViewModel viewModel = mViewModel;
        LiveData<Double> viewModelAverageScore = null;
        String averageText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.averageScore
                viewModelAverageScore = viewModel.getAverageScore();
            }
            // When the view model is null, null is registered, which drops any earlier
            // registration so an old model's LiveData no longer drives the header. LiveData is
            // observed through the binding's lifecycle owner, which must be set for updates to
            // arrive.
            updateLiveDataRegistration(0, viewModelAverageScore);
            // A missing view model or value shows 0.00.
            double averageScore = ViewDataBinding.safeUnbox(viewModelAverageScore != null ? viewModelAverageScore.getValue() : null);
            // Example: a stored value of 87.5 gives "平均分：" followed by formatScore(87.5); a null
            // value reaches formatScore as 0.0 through safeUnbox.
            averageText = "平均分：" + DataBindingUtil.INSTANCE.formatScore(averageScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same mask as the computation above, so averageText has always been
            // computed when it is written.
            TextViewBindingAdapter.setText(this.mboundView1, averageText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.averageScore
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
