// Stand-in for the maker's common SDK: hands a payment's answer to the VIP page.
package com.ahzy.common.module.mine.vip

import android.widget.Toast
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AccountHelper

class PayCallback(private val fragment: AhzyVipFragment<*, *>) {

    fun onPayResult(paid: Boolean, message: String) {
        val viewModel = fragment.getBaseViewModel()
        BaseViewModel.hideLoading(viewModel)
        if (paid) (viewModel as AhzyVipViewModel).oUser.value = AccountHelper.getUser(fragment.requireContext())
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
