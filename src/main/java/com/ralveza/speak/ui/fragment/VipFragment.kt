/*
 * Vip purchase screen built on a shared vip base fragment. It gives that base its layout, protocol
 * and recheck views, colors, goods list and view model, and binds the data-binding layout in
 * onActivityCreated. While the screen is open, a loading dialog follows the view model's loading
 * flag. When destroyed, it raises the app-wide vip info request signal.
 */
package com.ralveza.speak.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ralveza.speak.R
import com.ralveza.speak.app.MyApplication
import com.ralveza.speak.databinding.FragmentVipBinding
import com.ralveza.speak.ui.dialog.LoadingDialog
import com.ralveza.speak.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import helper.ActivityHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    private val viewModel by viewModel<VipViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_vip

    override val protocolView: TextView
        get() = mViewBinding.protocol

    override val protocolColor: Int
        get() = requireContext().getColor(R.color.colorPrimary)

    override val vipType: Int
        get() = 11

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Data binding needs the lifecycle owner to follow LiveData in the layout, and the
        // fragment itself serves as the layout's click listener.
        mViewBinding.apply {
            lifecycleOwner = this@VipFragment
            viewModel = this@VipFragment.viewModel
            onClickListener = this@VipFragment
        }

        ActivityHelper.init(requireActivity())
        ActivityHelper.setup(requireActivity())

        // The loading dialog spins while the pay flow's loading is on.
        var loadingDialog: LoadingDialog? = null
        // Each emission first dismisses any dialog still tracked, so at most one is referenced at
        // a time: true shows a new dialog and false leaves none. Two true values in a row replace
        // the first dialog with a second.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = if (loading) LoadingDialog().also { it.show(requireActivity() as AppCompatActivity) } else null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, whether or not a purchase happened.
        MyApplication.instance.appViewModel.requestVipInfoSignal.value = true
    }

    override fun getRecheckView(): TextView {
        return mViewBinding.tvRecheckVip
    }

    override fun getRecheckColor(): Int {
        return requireContext().getColor(R.color.colorPrimary)
    }

    override fun getRecyclerView(): RecyclerView? {
        return mViewBinding.rvVip
    }

    override fun addGoodListDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration((DensityUtil.dp2px(requireContext(), 2)))
        )
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
