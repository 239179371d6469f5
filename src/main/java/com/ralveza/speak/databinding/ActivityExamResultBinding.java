/*
 * Declares the public view fields and the two bindable variables for the exam result layout, plus
 * the static ways to get an instance. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_exam_result. Those calls return the layout's
 * concrete subclass, which implements the two abstract setters, stores the variables in
 * mOnClickListener and mViewModel, and refreshes the views.
 */
package com.ralveza.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.speak.R;
import com.ralveza.speak.ui.activity.ExamResultActivity;
import com.ralveza.speak.ui.view.AudioPlayer;
import com.ralveza.speak.viewmodel.ExamResultViewModel;

public abstract class ActivityExamResultBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayer apPointTalk;

    @NonNull
    public final AudioPlayer apPolyphonic;

    @NonNull
    public final AudioPlayer apRead;

    @NonNull
    public final AudioPlayer apSingleTone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvPointTalk;

    @NonNull
    public final RecyclerView rvPolyphonic;

    @NonNull
    public final RecyclerView rvSingleTone;

    @NonNull
    public final TextView tvRead;
    /**
     * Read through getOnClickListener. It is written by the subclass setter, which also marks the
     * binding for a rebind.
     */
    @Bindable
    protected ExamResultActivity mOnClickListener;
    @Bindable
    protected ExamResultViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast from the subclass's mapped bindings array.
     */
    public ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AudioPlayer apPointTalk, AudioPlayer apPolyphonic, AudioPlayer apRead
            , AudioPlayer apSingleTone, ImageView ivBack, RecyclerView rvPointTalk
            , RecyclerView rvPolyphonic, RecyclerView rvSingleTone, TextView tvRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apPointTalk = apPointTalk;
        this.apPolyphonic = apPolyphonic;
        this.apRead = apRead;
        this.apSingleTone = apSingleTone;
        this.ivBack = ivBack;
        this.rvPointTalk = rvPointTalk;
        this.rvPolyphonic = rvPolyphonic;
        this.rvSingleTone = rvSingleTone;
        this.tvRead = tvRead;
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root is not attached to any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, and each passes
        // R.layout.activity_exam_result.
        return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, null, false, component);
    }

    public static ActivityExamResultBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_exam_result.
        return (ActivityExamResultBinding)bind(component, view, R.layout.activity_exam_result);
    }

    /**
     * The subclass implements this to store the activity and schedule a rebind of the back click
     * handler.
     */
    public abstract void setOnClickListener(@Nullable  ExamResultActivity OnClickListener);

    @Nullable
    public  ExamResultActivity getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass implements this to store the view model, which makes the next pass re-read its
     * result LiveData.
     */
    public abstract void setViewModel(@Nullable  ExamResultViewModel viewModel);

    @Nullable
    public  ExamResultViewModel getViewModel() {
        return mViewModel;
    }
}
