/*
 * Provides the account page on top of AhzyMineFragment, supplying its view model, its version text
 * view and the way to open the VIP page. onViewCreated first runs the base setup, then binds the
 * layout to the fragment and MineViewModel. It also listens on the app-wide requestVipInfoSignal
 * and reloads the stored user when that signal is true.
 */
package com.ralveza.speak.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.databinding.FragmentMineBinding
import com.ralveza.speak.viewmodel.MineViewModel
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    val mineViewModel: MineViewModel by viewModel()

    /**
     * Opens VipFragment through ActivityNavigator when the base class asks for the VIP page.
     */
    override fun openVipPage() {
        ActivityNavigator(this).startFragment(VipFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding uses viewLifecycleOwner, so it stops updating when the view is destroyed,
        // even while the fragment itself remains.
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@MineFragment
            viewModel = mineViewModel
        }
        // The VIP page sets this signal on leaving: the user's VIP state is read again.
        MyApplication.instance.appViewModel.requestVipInfoSignal.observe(viewLifecycleOwner) { if (it) mineViewModel.oUser.value = AccountHelper.getUser(requireContext()) }
    }

    override fun getViewModel(): MineViewModel {
        return mineViewModel
    }

    /**
     * Hands the base class the tvVersion view from this fragment's binding.
     */
    override fun getVersionView(): TextView {
        return mViewBinding.tvVersion
    }

}
