/*
 * Binds the VIP purchase screen layout to a VipFragment, which handles clicks, and a VipViewModel,
 * whose three LiveData values (selected good, user, pay channel) drive the views. Each setter and
 * each LiveData change callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags and refreshes only the view groups whose bits are set. Click
 * handling goes through four reusable listener holders that wrap the fragment: one finishes the
 * activity, two switch the view model's pay channel, and one starts a purchase or a login.
 */
package com.ralveza.speak.databinding

import binding.ViewBindingAdapters
import android.app.Application
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AlipayTask
import com.ahzy.common.PayHelper
import com.ahzy.common.WepayTask
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.module.mine.vip.PayCallback
import com.ahzy.common.module.mine.vip.VipLoginCallback
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.hjq.shape.layout.ShapeLinearLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.ralveza.speak.BR
import com.ralveza.speak.R
import com.ralveza.speak.ui.fragment.VipFragment
import com.ralveza.speak.viewmodel.VipViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

open class FragmentVipBindingImpl : FragmentVipBinding {
    /**
     * Pending-change bits: 0x1 selected good, 0x2 user, 0x4 pay channel, 0x8 click handler, 0x10
     * view model, 0x20 full rebind. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x20.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Each of these four holders is created once and then retargeted on later binds, so views keep
     * the same listener instance.
     */
    private var mOnClickListenerBackAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var mOnClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null
    private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl3? =
        null
    /**
     * Views with no public field, numbered by their index in the mapped bindings array.
     */
    private val mboundView0: FrameLayout
    private val mboundView3: TextView
    private val mboundView4: ShapeLinearLayout
    private val mboundView5: ImageView
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * mapBindings collects 13 views: indices 0–9 are bound views, and 10–12 are the id-only views
     * listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 3 passed to super is the number of observed fields. It matches the LiveData registration
     * slots 0, 1 and 2 used in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        3, bindings[1] as ImageView,
        bindings[2] as QMUIRadiusImageView,
        bindings[11] as TextView,
        bindings[10] as RecyclerView,
        bindings[12] as TextView
    ) {
        // Clearing each tag after the view is captured stops the layout's binding tags from
        // staying on the views.
        ivBack.setTag(null)
        ivHead.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ShapeLinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // Schedules the first full pass so every view is filled even before any variable is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 0x20 alone selects every branch in
            // executeBindings.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set, including one added by a LiveData callback after the last pass,
            // counts as pending.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as VipFragment?)
        } else if (com.ahzy.common.BR.viewModel == variableId) {
            setViewModel(variable as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(OnClickListener: VipFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x8 only rebinds the four click listeners. It does not touch the data views.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 falls inside the 0x31, 0x32 and 0x34 masks. A new view model therefore
            // re-registers and re-reads all three LiveData values, but leaves the listeners alone.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(com.ahzy.common.BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is oSelectGood, 1
        // is oUser and 2 is oPayChannel. Any other id is ignored.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOSelectGood(`object` as MutableLiveData<GoodInfoWrap>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOSelectGood(
        ViewModelOSelectGood: MutableLiveData<GoodInfoWrap>?, fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks the good dirty. The value is read fresh in
        // executeBindings, so the changed object itself is not used here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOPayChannel(
        ViewModelOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickListener: VipFragment? = mOnClickListener
        val viewModel: VipViewModel? = mViewModel
        var backListener: OnClickListenerImpl? = null
        var payListener: OnClickListenerImpl1? = null
        var alipayListener: OnClickListenerImpl2? = null
        var wechatListener: OnClickListenerImpl3? = null
        // 0x28 is the click-handler bit or the full-rebind bit. If the handler is null, the four
        // listener locals stay null and the views below get null listeners.
        if ((dirtyFlags and 0x28L) != 0L && onClickListener != null) {
            var backImpl = mOnClickListenerBackAndroidViewViewOnClickListener
            if (backImpl == null) {
                backImpl = OnClickListenerImpl()
                mOnClickListenerBackAndroidViewViewOnClickListener = backImpl
            }
            backListener = backImpl.setValue(onClickListener)
            var payImpl = mOnClickListenerOnClickPayAndroidViewViewOnClickListener
            if (payImpl == null) {
                payImpl = OnClickListenerImpl1()
                mOnClickListenerOnClickPayAndroidViewViewOnClickListener = payImpl
            }
            payListener = payImpl.setValue(onClickListener)
            var alipayImpl = mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener
            if (alipayImpl == null) {
                alipayImpl = OnClickListenerImpl2()
                mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = alipayImpl
            }
            alipayListener = alipayImpl.setValue(onClickListener)
            var wechatImpl = mOnClickListenerOnClickWechatAndroidViewViewOnClickListener
            if (wechatImpl == null) {
                wechatImpl = OnClickListenerImpl3()
                mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = wechatImpl
            }
            wechatListener = wechatImpl.setValue(onClickListener)
        }
        var goodInfo: GoodInfo? = null
        var nickName: String? = null
        var alipayImageRes = 0
        var wepayImageRes = 0
        var avatarUrl: String? = null
        // 0x37 combines every data bit with the view-model and full bits. Example: after
        // setViewModel alone the flags are 0x10, which passes this test and each of the three
        // inner masks.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val selectGood: LiveData<GoodInfoWrap>? = viewModel?.oSelectGood
                // Registration moves slot 0 to the current view model's LiveData, so later changes
                // to it reach onFieldChange. When the view model is null, a null is registered.
                updateLiveDataRegistration(0, selectGood)
                goodInfo = selectGood?.value?.goodInfo
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val user: LiveData<User>? = viewModel?.oUser
                updateLiveDataRegistration(1, user)
                val userValue: User? = user?.value
                // If the user is null, avatarUrl and nickName stay null, and the views get the
                // default avatar and empty text below.
                if (userValue != null) {
                    avatarUrl = userValue.avatarUrl
                    nickName = userValue.nickName
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val payChannel: LiveData<PayChannel>? = viewModel?.oPayChannel
                updateLiveDataRegistration(2, payChannel)
                val payChannelValue: PayChannel? = payChannel?.value
                // A null channel matches neither constant, so both indicators show the unselected
                // drawable.
                val isAlipay = payChannelValue === PayChannel.ALIPAY
                val isWepay = payChannelValue === PayChannel.WEPAY
                if ((dirtyFlags and 0x34L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAlipay) 0x80L else 0x40L)
                }
                if ((dirtyFlags and 0x34L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isWepay) 0x200L else 0x100L)
                }
                // selected / unselected indicator drawables
                alipayImageRes = if (isAlipay) R.drawable.ic_pay_selected else R.drawable.ic_pay_unselected
                wepayImageRes = if (isWepay) R.drawable.ic_pay_selected else R.drawable.ic_pay_unselected
            }
        }
        // ivBack finishes the activity, mboundView4 selects WeChat Pay, mboundView6 selects
        // Alipay, and mboundView9 starts payment.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapters.setClickListener(ivBack, backListener)
            ViewBindingAdapters.setClickListener(mboundView4, wechatListener)
            ViewBindingAdapters.setClickListener(mboundView6, alipayListener)
            ViewBindingAdapters.setClickListener(mboundView9, payListener)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // The ic_default_head drawable is given to loadImage along with avatarUrl, including
            // when avatarUrl is null.
            ViewBindingAdapters.loadImage(
                ivHead,
                avatarUrl,
                AppCompatResources.getDrawable(ivHead.context, R.drawable.ic_default_head)
            )
            TextViewBindingAdapter.setText(mboundView3, nickName)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // mboundView5 is the WeChat Pay indicator and mboundView7 is the Alipay indicator,
            // matching the rows that select them.
            setImageRes(mboundView5, wepayImageRes)
            setImageRes(mboundView7, alipayImageRes)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            AhzyVipViewModel.setGoodPrice(mboundView8, goodInfo)
        }
    }

    /**
     * Back handler: it finishes the fragment's host activity. The non-null assertion requires
     * setValue to have been given a fragment before any click.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        override fun onClick(arg0: View) {
            value!!.requireActivity().finish()
        }

        /**
         * Returns null for a null fragment so the view gets no listener. Otherwise it returns this
         * holder, now pointing at the new fragment.
         */
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }
    }

    /** Starts the purchase of the selected good. */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null

        /**
         * The selected good is read from the view model at click time, not from the value captured
         * during the last bind.
         */
        override fun onClick(arg0: View) {
            val fragment: VipFragment = value!!
            val selectGood: GoodInfoWrap? = (fragment.getBaseViewModel() as AhzyVipViewModel).oSelectGood.value
            val isAlipayRenewal = selectGood?.goodInfo?.isAlipayRenewal == true
            // For goods marked isAlipayRenewal, a renewalScene of "0" starts signing. Any other
            // value, including null, starts renewal payment.
            if (isAlipayRenewal) {
                val renewalScene: String? =
                    (fragment.getBaseViewModel() as AhzyVipViewModel).oSelectGood.value?.goodInfo?.renewalScene
                if (renewalScene == "0") {
                    AhzyVipFragment.startRenewalSign(fragment)
                } else {
                    AhzyVipFragment.startRenewalPay(fragment)
                }
            } else {
                val goodInfo: GoodInfo? =
                    (fragment.getBaseViewModel() as AhzyVipViewModel).oSelectGood.value?.goodInfo
                // With no good selected, the click does nothing.
                if (goodInfo != null) {
                    if (goodInfo.isAlipayRenewal) {
                        if (goodInfo.renewalScene == "0") {
                            AhzyVipFragment.startRenewalSign(fragment)
                        } else {
                            AhzyVipFragment.startRenewalPay(fragment)
                        }
                    } else if (goodInfo.memberType == "5") {
                        BaseViewModel.showLoading(fragment.getBaseViewModel())
                        val activity: FragmentActivity = fragment.requireActivity()
                        val payChannel: PayChannel =
                            (fragment.getBaseViewModel() as AhzyVipViewModel).oPayChannel.value!!
                        val goodName: String = goodInfo.name!!
                        // calculatePayPrice is given false as its second argument here.
                        val payPrice: Double = AhzyVipViewModel.calculatePayPrice(goodInfo, false)
                        val callback = PayCallback(fragment)
                        when (payChannel) {
                            PayChannel.WEPAY -> {
                                PayHelper.prepare(PayHelper)
                                val application: Application =
                                    KoinJavaComponent.inject<Application>(Application::class.java).value
                                // The WeChat task runs on a new main-thread coroutine scope. It
                                // gets the Koin-provided Application, price, name and PayCallback,
                                // but no activity.
                                MainScope().launch(
                                    block = WepayTask(application, payPrice, goodName, null, callback, null)
                                )
                            }
                            PayChannel.ALIPAY -> {
                                PayHelper.prepare(PayHelper)
                                val application: Application =
                                    KoinJavaComponent.inject<Application>(Application::class.java).value
                                // Unlike the WeChat path, the Alipay task also receives the host
                                // activity.
                                MainScope().launch(
                                    block = AlipayTask(application, payPrice, goodName, null, callback, activity, null)
                                )
                            }
                            else -> {
                            }
                        }
                    } else {
                        // The login starts through the fragment's result-launcher observer, which
                        // must already be set up on the fragment before this click.
                        val observer: AhzyLoginActivity.LoginResultLauncherLifecycleObserver =
                            fragment.loginResultLauncherLifecycleObserver
                        val context: Context = fragment.requireContext()
                        AhzyLoginActivity.startLogin(observer, context, VipLoginCallback(fragment, goodInfo, null))
                    }
                }
            }
        }

        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }
    }

    /**
     * Selects Alipay. Writing oPayChannel triggers slot 2's callback, which marks bit 0x4 and
     * redraws both indicators.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipFragment? = null

        override fun onClick(arg0: View) {
            (value!!.getBaseViewModel() as AhzyVipViewModel).oPayChannel.value = PayChannel.ALIPAY
        }

        fun setValue(value: VipFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }
    }

    /**
     * Selects WeChat Pay, the same way as the Alipay holder but with the other constant.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: VipFragment? = null

        override fun onClick(arg0: View) {
            (value!!.getBaseViewModel() as AhzyVipViewModel).oPayChannel.value = PayChannel.WEPAY
        }

        fun setValue(value: VipFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) null else this
        }
    }

    companion object {
        /**
         * The layout has no included layouts, so null is passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        // views with ids but without bindings, mapped to their index in the bindings array
        init {
            sViewsWithIds = SparseIntArray()
            // Indices 10–12 match the array positions that the private constructor casts to the
            // RecyclerView and the two TextViews passed to super.
            sViewsWithIds.put(R.id.rv_vip, 10)
            sViewsWithIds.put(R.id.protocol, 11)
            sViewsWithIds.put(R.id.tv_recheck_vip, 12)
        }
    }
}
