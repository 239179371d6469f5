// Stand-in for the maker's common SDK VIP page base: the goods list, the protocol and recheck
// lines, the login launcher and the payments (which answer unpaid, see PayHelper).
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AlipayTask
import com.ahzy.common.BR
import com.ahzy.common.R
import com.ahzy.common.WepayTask
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.launch

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val protocolView: TextView

    abstract val protocolColor: Int

    /** The app's VIP product line; the stand-in catalogue is the same for every line. */
    abstract val vipType: Int

    abstract fun getRecheckView(): TextView

    abstract fun getRecheckColor(): Int

    abstract fun getRecyclerView(): RecyclerView?

    open fun addGoodListDecoration(vipGoodRecyclerView: RecyclerView) {
    }

    val loginResultLauncherLifecycleObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loginResultLauncherLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel() as AhzyVipViewModel
        protocolView.setLink("开通前请阅读", "《会员服务协议》", protocolColor) {
            WebPageFragment.Launcher.start(this, "file:///android_asset/agreement.html", "会员服务协议")
        }
        getRecheckView().setLink("已支付但会员未生效？", "重新检查", getRecheckColor()) { viewModel.recheckVip() }
        getRecyclerView()?.let {
            if (it.layoutManager == null) it.layoutManager = GridLayoutManager(requireContext(), viewModel.goodList.size)
            addGoodListDecoration(it)
            it.adapter = GoodAdapter(viewModel)
        }
    }

    private fun TextView.setLink(prefix: String, link: String, color: Int, onClick: () -> Unit) {
        text = SpannableString(prefix + link).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, prefix.length, prefix.length + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** The goods, each bound to the app's item_vip layout; a tap chooses it. */
    private class GoodAdapter(private val viewModel: AhzyVipViewModel) : RecyclerView.Adapter<GoodAdapter.Holder>() {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = viewModel.goodList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_vip, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val good = viewModel.goodList[position]
            holder.binding.setVariable(BR.viewModel, good)
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener { viewModel.selectGood(good) }
        }
    }

    companion object {
        @JvmStatic
        fun startRenewalSign(fragment: AhzyVipFragment<*, *>) = payChosenGood(fragment)

        @JvmStatic
        fun startRenewalPay(fragment: AhzyVipFragment<*, *>) = payChosenGood(fragment)

        private fun payChosenGood(fragment: AhzyVipFragment<*, *>) {
            val goodInfo = (fragment.getBaseViewModel() as AhzyVipViewModel).oSelectGood.value?.goodInfo ?: return
            pay(fragment, goodInfo, null)
        }

        /** Pays for the good through the chosen channel. */
        internal fun pay(fragment: AhzyVipFragment<*, *>, goodInfo: GoodInfo, onFinish: (() -> Unit)?) {
            val viewModel = fragment.getBaseViewModel() as AhzyVipViewModel
            BaseViewModel.showLoading(viewModel)
            val activity = fragment.requireActivity()
            val payPrice = AhzyVipViewModel.calculatePayPrice(goodInfo, false)
            val goodName = goodInfo.name.orEmpty()
            val callback = PayCallback(fragment)
            val task = if (viewModel.oPayChannel.value == PayChannel.ALIPAY) {
                AlipayTask(activity.application, payPrice, goodName, null, callback, activity, onFinish)
            } else {
                WepayTask(activity.application, payPrice, goodName, null, callback, onFinish)
            }
            fragment.lifecycleScope.launch(block = task)
        }
    }
}
