// Stand-in for the maker's SDK base view model: an AndroidViewModel with a loading flag.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** True while the page should show its loading dialog. */
    val loading = MutableLiveData(false)

    companion object {
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) {
            viewModel.loading.value = true
        }

        @JvmStatic
        fun hideLoading(viewModel: BaseViewModel) {
            viewModel.loading.value = false
        }
    }
}
