// Stand-in for the maker's SDK base fragment: inflates the page's binding (from layoutId, or
// from the binding class the page names) and keeps its view model.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    /** A data-binding layout to inflate; 0 inflates the binding class the page names. */
    open val layoutId: Int = 0

    abstract fun getViewModel(): BaseViewModel

    fun getBaseViewModel(): BaseViewModel = getViewModel()

    /** The page's view model. */
    @Suppress("UNCHECKED_CAST")
    fun l(): VM = getViewModel() as VM

    /** The page's binding. */
    fun f(): VB = mViewBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = if (layoutId != 0) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
        } else {
            ViewBindingFactory.inflate(this, inflater, container)
        }
        return mViewBinding.root
    }
}
