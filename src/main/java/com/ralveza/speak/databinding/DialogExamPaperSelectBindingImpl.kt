/*
 * Binds the exam paper selection dialog's layout to an ExamPaperSelectDialog set as
 * onClickListener. Setting that variable marks a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and attaches two cached click listeners to the
 * buttons. The button in slot 1 reports -1 and the one in slot 2 reports the dialog's
 * selectedPosition, each through onPositionSelected followed by dismiss.
 */
package com.ralveza.speak.databinding

import binding.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeButton
import com.ralveza.speak.BR
import com.ralveza.speak.R
import com.ralveza.speak.ui.dialog.ExamPaperSelectDialog

class DialogExamPaperSelectBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogExamPaperSelectBinding(
    bindingComponent,
    root,
    0,
    bindings[3] as RecyclerView
) {
    /**
     * Bit 0x1 marks a changed onClickListener and 0x2 a full invalidation; starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout

    private val mboundView1: ShapeButton = bindings[1] as ShapeButton

    private val mboundView2: ShapeButton = bindings[2] as ShapeButton

    /**
     * Listener objects are kept across rebinds and only repointed at the current dialog, so a
     * rebind allocates no new listeners.
     */
    private var mOnClickListenerConfirmAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mOnClickListenerCancelAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    init {
        // Clears the tags that mapBindings used to locate these views.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps the inflated root into four slots: indices 0 to 2 come from tagged views and index 3
     * from the id table in the companion.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    override fun setOnClickListener(OnClickListener: ExamPaperSelectDialog?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        var onClickListenerConfirmAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var onClickListenerCancelAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        // The 0x3 mask reacts to either a new listener or invalidateAll; e.g. after invalidateAll
        // sets 0x2, 0x2 and 0x3 is nonzero, so both buttons are rebound.
        if (dirtyFlags and 0x3L != 0L) {
            if (onClickListener != null) {
                var confirmListener = mOnClickListenerConfirmAndroidViewViewOnClickListener
                if (confirmListener == null) {
                    confirmListener = OnClickListenerImpl()
                    mOnClickListenerConfirmAndroidViewViewOnClickListener = confirmListener
                }
                onClickListenerConfirmAndroidViewViewOnClickListener =
                    confirmListener.setValue(onClickListener)

                var cancelListener = mOnClickListenerCancelAndroidViewViewOnClickListener
                if (cancelListener == null) {
                    cancelListener = OnClickListenerImpl1()
                    mOnClickListenerCancelAndroidViewViewOnClickListener = cancelListener
                }
                onClickListenerCancelAndroidViewViewOnClickListener =
                    cancelListener.setValue(
                        onClickListener
                    )
            } else {
                // Without a dialog, both buttons are handed null listeners.
                onClickListenerCancelAndroidViewViewOnClickListener = null
                onClickListenerConfirmAndroidViewViewOnClickListener = null
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapters.setClickListener(mboundView1, onClickListenerCancelAndroidViewViewOnClickListener)
            ViewBindingAdapters.setClickListener(
                mboundView2,
                onClickListenerConfirmAndroidViewViewOnClickListener
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Returns false for any other variable id so the caller knows it was not consumed.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as ExamPaperSelectDialog?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: ExamPaperSelectDialog? = null
        fun setValue(value: ExamPaperSelectDialog?): OnClickListenerImpl? {
            this.value = value
            // Returns null for a null dialog so the button receives no listener instead of one
            // that would fail on !!.
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Reads selectedPosition at click time, so the latest selection is reported before the
            // dialog closes.
            value!!.onPositionSelected(value!!.selectedPosition)
            value!!.dismiss()
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ExamPaperSelectDialog? = null
        fun setValue(value: ExamPaperSelectDialog?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Passes -1 in place of a list position, which sets this button apart from the one
            // reporting selectedPosition.
            value!!.onPositionSelected(-1)
            value!!.dismiss()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            null
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            // The view with id bottomLayout fills slot 3, which the constructor hands to the
            // superclass as its RecyclerView.
            sViewsWithIds.put(R.id.bottomLayout, 3)
        }
    }
}
