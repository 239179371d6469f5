/*
 * Supplies a placeholder screen: BaseFragment inflates the activity_blank layout, this class hands
 * back a Koin-injected BlankViewModel, and initView sets up nothing.
 */
package com.ralveza.speak.ui.fragment

import androidx.databinding.ViewDataBinding
import com.ralveza.speak.R
import com.ralveza.speak.ui.base.BaseFragment
import com.ralveza.speak.viewmodel.BlankViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlankFragment : BaseFragment<ViewDataBinding, BlankViewModel>() {

    private val blankViewModel: BlankViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.activity_blank

    override fun getViewModel(): BlankViewModel {
        return blankViewModel
    }

    override fun initView() {

    }

}
