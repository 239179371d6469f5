/*
 * Screen with no logic of its own, bound to a Koin-provided BlankViewModel. createViewModel
 * returns that instance to the base class.
 */
package com.ralveza.speak.ui.activity

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.ralveza.speak.databinding.ActivityBlankBinding
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.viewmodel.BlankViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlankActivity: BaseActivity<ActivityBlankBinding, BlankViewModel>() {
    private val viewModel: BlankViewModel by viewModel()
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // A lifecycle owner lets LiveData expressions in the layout observe and refresh.
            this.lifecycleOwner =this@BlankActivity
            this.onClickListener = this@BlankActivity
            this.viewModel = baseViewModel
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
