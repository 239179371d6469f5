/*
 * Binds the "mine" profile screen: it shows the signed-in user's avatar, nickname, VIP state and
 * expiry, plus a contact email, and wires eight menu rows to click handlers that act on a
 * MineFragment. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and pushes values only into the views whose inputs
 * changed. Each click row gets its own listener class that holds the fragment. The fragment is set
 * through setValue during binding and read when the row is clicked.
 */
package com.ralveza.speak.databinding

import binding.ViewBindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.privacy.PolicyUrls
import com.ahzy.common.AccountHelper
import com.ahzy.common.AhzyApplication
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.MineFragmentLoginCallback
import com.ahzy.common.module.mine.MineUpdateCoroutine
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.hjq.shape.view.ShapeTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.ralveza.speak.BR
import com.ralveza.speak.R
import com.ralveza.speak.ui.fragment.MineFragment
import com.ralveza.speak.viewmodel.MineViewModel
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import toast.ToastHelper

/**
 * Bit masks used below are unions of the documented flags: 0x14 = listener or invalidate all, 0x18
 * = view model or all, 0x19 = user, view model or all, 0x1a = email, view model or all, 0x1b = any
 * of the first four data inputs or all.
 */
class FragmentMineBindingImpl : FragmentMineBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the one view that has an id but no binding expression (the version text) to its
         * slot, 18, in the bindings array that mapBindings fills.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_version, 18)
        }
    }

    /**
     * Listener instances are created lazily on the first binding that has a fragment, then reused,
     * so later rebinds only swap the fragment they hold.
     */
    private var mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mOnClickListenerOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    // 0x1 viewModel.oUser, 0x2 viewModel.email, 0x4 onClickListener, 0x8 viewModel, 0x10 invalidate all,
    // 0x20/0x40 user is not vip/vip, 0x80/0x100 user present/absent
    private var mDirtyFlags: Long = -1L

    /**
     * Fields named boundViewN or mboundViewN hold the view at slot N of the bindings array; the
     * constructor casts each one to the type the layout uses there.
     */
    private val boundView0: LinearLayout
    private val boundView1: LinearLayout
    private val mboundView10: TextView
    private val boundView11: LinearLayout
    private val boundView12: LinearLayout
    private val mboundView13: TextView
    private val boundView14: LinearLayout
    private val boundView15: LinearLayout
    private val boundView16: LinearLayout
    private val boundView17: LinearLayout
    private val boundView2: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: ShapeTextView
    private val boundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * Scans the inflated tree for 19 binding slots; the resulting array is handed to the private
     * constructor, which casts each slot to its view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to the superclass is the number of observed local fields: the user LiveData (id
     * 0) and the email LiveData (id 1). Slots 3 and 18 become the superclass's ivHead and version
     * text.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        , bindings[3] as QMUIRadiusImageView
        , bindings[18] as TextView
        ) {
        // Clearing each tag removes the marker that mapBindings used to find the view, so these
        // views no longer carry binding tags.
        this.ivHead.setTag(null)
        this.boundView0 = bindings[0] as LinearLayout
        this.boundView0.setTag(null)
        this.boundView1 = bindings[1] as LinearLayout
        this.boundView1.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.boundView11 = bindings[11] as LinearLayout
        this.boundView11.setTag(null)
        this.boundView12 = bindings[12] as LinearLayout
        this.boundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.boundView14 = bindings[14] as LinearLayout
        this.boundView14.setTag(null)
        this.boundView15 = bindings[15] as LinearLayout
        this.boundView15.setTag(null)
        this.boundView16 = bindings[16] as LinearLayout
        this.boundView16.setTag(null)
        this.boundView17 = bindings[17] as LinearLayout
        this.boundView17.setTag(null)
        this.boundView2 = bindings[2] as LinearLayout
        this.boundView2.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ShapeTextView
        this.mboundView5.setTag(null)
        this.boundView6 = bindings[6] as LinearLayout
        this.boundView6.setTag(null)
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null)
        // Marks the root as belonging to this binding before the first rebind is scheduled.
        setRootTag(root)
        // Replaces the initial all-ones flags with the "invalidate all" bit, so the first
        // executeBindings refreshes every view group.
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs, since 0x10 already makes every mask below match.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any set bit, including one that executeBindings has not yet consumed, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Returns false for unknown ids so the caller can tell the variable was not taken.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable ids come from two BR classes: onClickListener from this app's and viewModel
        // from the common module's. A wrong value type fails at the cast.
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        }
        else if (com.ahzy.common.BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the fragment in the superclass field and sets bit 0x4, which makes the next pass
     * rebuild all eight click listeners.
     */
    override fun setOnClickListener(OnClickListener: MineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Sets bit 0x8, which on the next pass re-reads the user, email and top-layout flag and
     * re-registers both LiveData observers.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(com.ahzy.common.BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for oUser, 1 for email. Any
     * other id is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            }
            1 -> {
                return onChangeViewModelEmail(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) marks the user dirty; other field ids return false and
     * leave the flags unchanged.
     */
    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same rule as for the user: only BR._all sets bit 0x2.
     */
    private fun onChangeViewModelEmail(ViewModelEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs on the binding's rebind request. It first builds listeners, then computes user, VIP,
     * email and layout values, then writes to views. Each step is gated by the dirty bits that
     * affect it.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and zeroing under the lock means a change flagged during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var onClickContact: OnClickListenerImpl2? = null
        var onClickFeedback: OnClickListenerImpl5? = null
        var onClickLogin: OnClickListenerImpl1? = null
        var onClickVip: OnClickListenerImpl4? = null
        var onClickAccountSetting: OnClickListenerImpl6? = null
        var onClickUpdate: OnClickListenerImpl? = null
        var onClickPolicy: OnClickListenerImpl7? = null
        var onClickAgreement: OnClickListenerImpl3? = null

        // With a null fragment this block is skipped, so every listener local stays null and the
        // rows below are bound with null.
        if ((dirtyFlags and 0x14L) != 0L && onClickListener != null) {
            var updateListener = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl()
                mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            // setValue returns the listener itself for a non-null fragment, which is always the
            // case inside this block.
            onClickUpdate = updateListener.setValue(onClickListener)
            var loginListener = mOnClickListenerOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl1()
                mOnClickListenerOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            onClickLogin = loginListener.setValue(onClickListener)
            var contactListener = mOnClickListenerOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl2()
                mOnClickListenerOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            onClickContact = contactListener.setValue(onClickListener)
            var agreementListener = mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener
            if (agreementListener == null) {
                agreementListener = OnClickListenerImpl3()
                mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener = agreementListener
            }
            onClickAgreement = agreementListener.setValue(onClickListener)
            var vipListener = mOnClickListenerOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl4()
                mOnClickListenerOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            onClickVip = vipListener.setValue(onClickListener)
            var feedbackListener = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl5()
                mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            onClickFeedback = feedbackListener.setValue(onClickListener)
            var accountSettingListener = mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl6()
                mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            onClickAccountSetting = accountSettingListener.setValue(onClickListener)
            var policyListener = mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener
            if (policyListener == null) {
                policyListener = OnClickListenerImpl7()
                mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener = policyListener
            }
            onClickPolicy = policyListener.setValue(onClickListener)
        }

        // Defaults apply when the view model or user is absent: not VIP, no avatar, no drawable
        // and no email.
        var vip = false
        var topLayoutVisible = false
        var avatarUrl: String? = null
        var viewModelOUser: User? = null
        var expireText: String? = null
        var notVip = false
        var vipDrawable: Drawable? = null
        var userIsNull = false
        var email: String? = null
        // The outer check skips all view-model reads when only the listener changed (0x4 alone).
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val oUser = viewModel?.oUser
                // Registers slot 0 against the current oUser LiveData, so a new view model swaps
                // the observed object and later changes reach onFieldChange.
                updateLiveDataRegistration(0, oUser)
                viewModelOUser = oUser?.value
                // The present/absent bit is added only to the local copy of the flags. It steers
                // the nickname choice below and is never stored back.
                userIsNull = viewModelOUser == null
                if (userIsNull) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                var expireTime: String? = null
                if (viewModelOUser != null) {
                    avatarUrl = viewModelOUser.avatarUrl
                    vip = viewModelOUser.mStatus
                    expireTime = viewModelOUser.expireTime
                }
                // A null user keeps vip false, so it is treated as non-VIP: 0x20 is added and the
                // "no" drawable is chosen.
                dirtyFlags = dirtyFlags or (if (vip) 0x40L else 0x20L)
                // Example: for a user whose mStatus is true, this picks ic_mine_vip_yes, notVip
                // becomes false, and the later block hides views 10 and 8 and shows view 9.
                vipDrawable = AppCompatResources.getDrawable(mboundView7.context, if (vip) R.drawable.ic_mine_vip_yes else R.drawable.ic_mine_vip_no)
                // The expiry time, which stays null when there is no user, is concatenated with a
                // fixed suffix to form the text for view 9.
                expireText = expireTime + "到期"
                notVip = !vip
            }
            // topLayoutVisible is read as a plain property, not LiveData, so it only refreshes
            // when the view model is set again or all bindings are invalidated.
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                topLayoutVisible = viewModel.topLayoutVisible
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelEmail = viewModel?.email
                // Registers slot 1 against the email LiveData; a null view model unregisters it,
                // and the email text becomes null.
                updateLiveDataRegistration(1, viewModelEmail)
                email = viewModelEmail?.value
            }
        }
        // The nickname is used only when this pass found a user (bit 0x80).
        var nickText: String? = if ((dirtyFlags and 0x80L) != 0L && viewModelOUser != null) viewModelOUser.nickName else null
        // When the user data was refreshed but no user exists, a fixed greeting replaces the
        // nickname. When the user data was not refreshed, nickText is null, but it is not applied
        // in that case.
        if ((dirtyFlags and 0x19L) != 0L) {
            if (userIsNull) {
                nickText = "Hi～欢迎来到普通话水平测试"
            }
        }
        else {
            nickText = null
        }

        // All user-derived views update together. Example with no user: notVip and userIsNull are
        // true, so views 10, 8 and 5 show, view 9 hides, and view 4 shows the greeting.
        if ((dirtyFlags and 0x19L) != 0L) {
            // The default head drawable is passed along with the URL; a null URL occurs whenever
            // there is no user.
            ViewBindingAdapters.bindImageUrl(this.ivHead, avatarUrl, AppCompatResources.getDrawable(this.ivHead.context, R.drawable.ic_default_head))
            ViewBindingAdapters.bindVisible(this.mboundView10, notVip)
            TextViewBindingAdapter.setText(this.mboundView4, nickText)
            // View 5 is shown only while no user is present.
            ViewBindingAdapters.bindVisible(this.mboundView5, userIsNull)
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vipDrawable)
            ViewBindingAdapters.bindVisible(this.mboundView8, notVip)
            TextViewBindingAdapter.setText(this.mboundView9, expireText)
            ViewBindingAdapters.bindVisible(this.mboundView9, vip)
        }
        // The top layout visibility changes only with the view model or a full invalidate.
        if ((dirtyFlags and 0x18L) != 0L) {
            ViewBindingAdapters.bindVisible(this.boundView1, topLayoutVisible)
        }
        // The eight rows are rebound together whenever the fragment changes, each with the
        // listener built for it above.
        if ((dirtyFlags and 0x14L) != 0L) {
            ViewBindingAdapters.bindClick(this.boundView11, onClickFeedback)
            ViewBindingAdapters.bindClick(this.boundView12, onClickContact)
            ViewBindingAdapters.bindClick(this.boundView14, onClickAgreement)
            ViewBindingAdapters.bindClick(this.boundView15, onClickPolicy)
            ViewBindingAdapters.bindClick(this.boundView16, onClickUpdate)
            ViewBindingAdapters.bindClick(this.boundView17, onClickAccountSetting)
            ViewBindingAdapters.bindClick(this.boundView2, onClickLogin)
            ViewBindingAdapters.bindClick(this.boundView6, onClickVip)
        }
        // The email text refreshes on an email change, a new view model, or a full invalidate.
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, email)
        }
    }

    /**
     * Update row: if the view model's updatePlainText LiveData is true, it launches
     * MineUpdateCoroutine for the fragment. Otherwise it shows an info toast with a fixed message.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // Clicks are handled only after binding has set a non-null fragment; a null value
            // throws here.
            val fragment = value!!

            // The cast assumes the fragment's view model is an AhzyMineViewModel.
            val viewModel = fragment.viewModel as AhzyMineViewModel

            // A null or false value both lead to the toast branch.
            if (viewModel.updatePlainText.value == true) {
                fragment.launch(block = MineUpdateCoroutine(fragment, null))
            } else {
                ToastHelper.showInfo(fragment, "当前已是最新版本")
            }
        }

        /**
         * Returning null for a null fragment lets the caller bind no listener instead of one that
         * would throw on click.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Login row: does nothing when already logged in. Otherwise it starts WeChatLoginActivity with
     * the allowed login channels and a request code.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!

            if (!AccountHelper.isLoggedIn(fragment.requireContext())) {
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val navigator = ActivityNavigator(fragment)
                // The result of this launch comes back under request code 1102.
                navigator.requestCode = 1102
                // Channel names are passed as a list under the key "login_channel_list"; here that
                // is WECHAT then QQ.
                navigator.putExtras("login_channel_list", loginTypeList.map { it.name })
                navigator.startActivity(WeChatLoginActivity::class.java, null)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact row: picks a contact address from the application's store type, copies it to the
     * clipboard and confirms with a toast.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!

            val viewModel = fragment.viewModel as AhzyMineViewModel

            val application = viewModel.app as AhzyApplication

            // A null store type falls into the first branch, as do the listed demo and test types.
            val storeType = application.getStoreType()
            // Because this when is an expression, it must cover every StoreType case and null; a
            // new store type needs a branch here before the code compiles.
            val email = when (storeType) {
            StoreType.TE,
            StoreType.LangFlyDemo,
            StoreType.DiceDemo,
            StoreType.TestZyxftDemo, null -> {
                "contact01@mail.example"
            }
            StoreType.XinzhiTestHuawei -> {
                "contact02@mail.example"
            }
            StoreType.HuaweiShcq -> {
                "contact03@mail.example"
            }
            StoreType.HuaweiShjy -> {
                "contact04@mail.example"
            }
            StoreType.HuaweiHcjshy -> {
                "contact05@mail.example"
            }
            StoreType.HuaweiYdyhzy -> {
                "contact06@mail.example"
            }
            StoreType.HuaweiKkzy -> {
                "contact07@mail.example"
            }
            StoreType.HuaweiFcshsw -> {
                "contact08@mail.example"
            }
            StoreType.HuaweiBkkj -> {
                "contact09@mail.example"
            }
            StoreType.HuaweiClxtfw -> {
                "contact10@mail.example"
            }
            StoreType.HuaweiBjwry -> {
                "contact11@mail.example"
            }
            }
            // The address is copied as plain text under the clip label "code".
            val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("code", email))
            ToastHelper.showInfo(fragment, "已复制邮箱地址")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Agreement row: opens the user agreement URL from PolicyUrls in a web page fragment with a
     * fixed title.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val mineFragment = value!!

            WebPageFragment.Launcher.start(mineFragment, PolicyUrls.USER_AGREEMENT_URL, "用户协议")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * VIP row: starts AhzyLoginActivity using the fragment's login launcher and context.
     * MineFragmentLoginCallback receives the result, and the extra argument is 28.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val mineFragment = value!!

            // The launcher is read at click time, so it must be ready before the row is tapped.
            val loginObserver = mineFragment.loginLauncher.value
            val context = mineFragment.requireContext()
            AhzyLoginActivity.Starter.start(loginObserver, context, MineFragmentLoginCallback(mineFragment), 28)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Feedback row: opens FeedbackFragment through an ActivityNavigator built on the fragment,
     * with no extras and no login check.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val mineFragment = value!!

            ActivityNavigator(mineFragment).startFragment(FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account setting row: opens AccountSettingFragment only when a user is stored. Otherwise it
     * shows a warning toast.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!

            // This checks the stored user from AccountHelper, not the view model's oUser, so the
            // two can disagree for a moment after login or logout.
            if (AccountHelper.getUser(fragment.requireContext()) == null) {
                ToastHelper.showWarning(fragment, "未登录")
            } else {
                ActivityNavigator(fragment).startFragment(AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Policy row: opens the privacy policy URL from PolicyUrls in a web page fragment with a fixed
     * title, in the same way as the agreement row.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val mineFragment = value!!

            WebPageFragment.Launcher.start(mineFragment, PolicyUrls.PRIVACY_POLICY_URL, "隐私政策")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
