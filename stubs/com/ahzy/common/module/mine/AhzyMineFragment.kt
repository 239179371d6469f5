// Stand-in for the maker's common SDK Mine page base: the login launcher, the version line, the
// user refreshed on every return, and a scope for the update check.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    val loginLauncher = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    /** The page's view model, under the name the page's handlers read. */
    @get:JvmName("viewModel")
    val viewModel: BaseViewModel
        get() = getViewModel()

    abstract fun openVipPage()

    abstract fun getVersionView(): TextView

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loginLauncher.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName?.let { "v$it" }.orEmpty()
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as AhzyMineViewModel).oUser.value = AccountHelper.getUser(requireContext())
    }
}
