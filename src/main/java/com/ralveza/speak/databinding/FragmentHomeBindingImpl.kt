/*
 * Binds the home fragment's layout to a HomeFragment set as onClickListener, wiring one button to
 * open ExamNoticeActivity. Setting the variable sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock. When
 * either bit is set, it attaches a cached listener pointed at the current fragment, or null when
 * none is set.
 */
package com.ralveza.speak.databinding

import binding.ViewBindingAdapters
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.hjq.shape.view.ShapeButton
import com.ralveza.speak.BR
import com.ralveza.speak.R
import com.ralveza.speak.ui.activity.ExamNoticeActivity
import com.ralveza.speak.ui.fragment.HomeFragment
import com.zhpan.bannerview.BannerViewPager
import navigation.ActivityNavigator

class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as BannerViewPager
) {
    /**
     * Starts at -1 so every bit is set and the first pass binds the button, with a null listener
     * if no fragment is set yet.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    private val mboundView1: ShapeButton = bindings[1] as ShapeButton

    /**
     * Created once on first bind and reused; only its target fragment is swapped.
     */
    private var mOnClickListenerStartAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Three slots: 0 and 1 are tagged views, and 2 comes from the id table below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    override fun setOnClickListener(OnClickListener: HomeFragment?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the flags in one locked step means a set made during binding leaves a
        // new bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        var onClickListenerStartAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        if (dirtyFlags and 0x3L != 0L) {
            if (onClickListener != null) {
                var startListener = mOnClickListenerStartAndroidViewViewOnClickListener
                if (startListener == null) {
                    startListener = OnClickListenerImpl()
                    mOnClickListenerStartAndroidViewViewOnClickListener = startListener
                }
                onClickListenerStartAndroidViewViewOnClickListener =
                    startListener.setValue(onClickListener)
            } else {
                onClickListenerStartAndroidViewViewOnClickListener = null
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapters.setClickListener(
                mboundView1,
                onClickListenerStartAndroidViewViewOnClickListener
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, reports pending work.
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
        // Nothing observable is bound, so field changes are ignored.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as HomeFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            // A null fragment yields a null listener, so the !! in onClick only runs with a
            // fragment set.
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // requireActivity throws if the fragment is no longer attached at click time.
            val navigator = ActivityNavigator(value!!.requireActivity())
            // As standard Intent flags, CLEAR_TOP with SINGLE_TOP ask to reuse an
            // ExamNoticeActivity already in the task, closing activities above it, instead of
            // stacking a second copy.
            navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            navigator.startActivity(ExamNoticeActivity::class.java, null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            null
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            // The view with id bannerViewPager fills slot 2, which is passed to the superclass as
            // its BannerViewPager.
            sViewsWithIds.put(R.id.bannerViewPager, 2)
        }
    }
}
