/*
 * Binds one list item's views to a GoodInfoWrap: the item's text views show the wrapped GoodInfo's
 * name, copy lines and bound good info, and the container's background follows the wrapper's
 * observable select flag. Changes are kept as bits in mDirtyFlags, and executeBindings reads and
 * clears them to decide which views to refresh. Bit 0x1 means select changed, 0x2 a new view model
 * and 0x4 a full refresh, so a select toggle alone redraws only the background.
 */
package com.ralveza.speak.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.data.bean.GoodInfoWrap
import binding.ViewBindingAdapters
import com.ahzy.common.BR
import com.ralveza.speak.R

class ItemVipBindingImpl : ItemVipBinding {

    /**
     * Starts with every bit set so the item counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView

    /**
     * Collects the six bound views from the root and hands them to the private constructor in
     * index order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Passes 1 to the superclass as the number of observable slots, which slot 0 (the select flag)
     * uses. invalidateAll runs last so the first executeBindings writes every view.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1) {

        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null

        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null

        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null

        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null

        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null

        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null

        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone passes both the 0x7 and the 0x6 checks in
            // executeBindings.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any id other than the view model's, so callers can tell the variable was
     * not handled here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(value as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only marks bit 0x2; the listener on the new view model's select flag is attached on the next
     * executeBindings, not here.
     */
    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Slot 0 is the only registered observable, so any other slot is reported as unhandled.
     */
    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(variable as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, the catch-all change notice, sets bit 0x1, which later refreshes just the
     * background.
     */
    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears the flags in one locked step, so changes arriving mid-binding set fresh
     * bits and cause another pass. Example: flags 0x1 pass the 0x7 test but fail 0x6, so only the
     * background is reset.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelGoodInfoName: String? = null
        var viewModelGoodInfoAngleCopy: String? = null
        var viewModelGoodInfoBottomCopy: String? = null
        var viewModelGoodInfoAngleCopyNotEmpty = false
        var drawableViewModelSelect: Drawable? = null
        // Any of the three bits recomputes the background, because select depends on both the view
        // model and its observable.
        if (dirtyFlags and 0x7L != 0L) {

            if (dirtyFlags and 0x6L != 0L) {
                // read viewModel.goodInfo
                if (viewModel != null) {
                    viewModelGoodInfo = viewModel.goodInfo
                }

                if (viewModelGoodInfo != null) {

                    // read viewModel.goodInfo.name
                    viewModelGoodInfoName = viewModelGoodInfo.name
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoAngleCopy = viewModelGoodInfo.angleCopy
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoBottomCopy = viewModelGoodInfo.bottomCopy
                }

                // Only read below when the same 0x6 test passes, so its false default is never
                // applied on a select-only pass.
                viewModelGoodInfoAngleCopyNotEmpty = viewModelGoodInfoAngleCopy != ""
            }

            var viewModelSelect: ObservableBoolean? = null
            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.select
            }
            // Moves the slot-0 listener to the current view model's select flag, dropping any
            // previous one; a null flag leaves the slot empty.
            updateRegistration(0, viewModelSelect)

            // A missing view model or flag counts as unselected and gets the normal background.
            var viewModelSelectGet = false
            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectGet = viewModelSelect.get()
            }

            dirtyFlags = dirtyFlags or if (viewModelSelectGet) 0x10L else 0x8L
            drawableViewModelSelect = AppCompatResources.getDrawable(
                mboundView1.context,
                if (viewModelSelectGet)
                    R.drawable.bg_item_vip_selected
                else
                    R.drawable.bg_item_vip_normal
            )
        }
        if (dirtyFlags and 0x7L != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, drawableViewModelSelect)
        }


        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
            AhzyVipViewModel.bindGoodInfo(mboundView3, viewModelGoodInfo)
            TextViewBindingAdapter.setText(mboundView4, viewModelGoodInfoBottomCopy)
            TextViewBindingAdapter.setText(mboundView5, viewModelGoodInfoAngleCopy)
            ViewBindingAdapters.bindVisibility(mboundView5, viewModelGoodInfoAngleCopyNotEmpty, View.INVISIBLE)
        }
    }

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null

    }

}
