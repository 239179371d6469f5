/*
 * Base for the app's activities: on creation it paints the status bar white with dark icons and,
 * unless the page opts out, pads the root view down by the status bar height. The binding and view
 * model are each built once through lazies and handed out under several names, and the base
 * class's own creation hooks read the same cached instances. A page that returns a
 * DataBindingConfig gets a data-binding layout with its view model bound to it. pageState follows
 * onResume and onPause.
 */
package com.ralveza.speak.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import binding.config.DataBindingConfig
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import com.ralveza.speak.ui.activity.ExamActivity
import pagestate.PageStateOwner
import statusbar.StatusBarUtil

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateOwner {

    /**
     * 状态栏适配：全局实现
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏背景色
        StatusBarUtil.setColor(this, getColor(com.ralveza.speak.R.color.white))
        // 设置状态栏图标深色
        StatusBarUtil.setDarkIcons(this, true)

        // 给根布局添加状态栏高度内边距
        if (shouldApplyStatusBarPadding()) {
            // The root comes from the same cached binding the rest of the page uses, so the
            // padding lands on the view the page actually shows.
            val rootView = getBinding().root
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Without the system dimen, 24dp is converted with the system display metrics, for
            // example 72 px at density 3.0.
            val statusBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                // 兜底默认状态栏高度
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics)
                    .toInt()
            }
            // All four sides are set, so any left, right or bottom padding the layout gave the
            // root is replaced by 0.
            rootView.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    /**
     * ExamActivity is the only page that skips the padding by default, and any page can override
     * this.
     */
    open fun shouldApplyStatusBarPadding(): Boolean = this !is ExamActivity

    /**
     * Each lazy computes its value on first access and then returns that same instance every time.
     */
    val viewModelLazy = lazy { q() }
    val bindingLazy = lazy { l() }

    open fun getViewModel(): VM = viewModelLazy.value
    fun getBinding(): VB = bindingLazy.value

    // The names the pages use for the same binding and view model.
    val binding: VB @JvmName("bindingProperty") get() = getBinding()
    fun binding(): VB = getBinding()
    val mViewModel: VM get() = getViewModel()
    val baseViewModel: VM get() = getViewModel()
    fun baseViewModel(): VM = getViewModel()

    /** Pages that override getViewModel instead hand the same instance to the base. */
    override fun createViewModel(): BaseViewModel = getViewModel()

    /** A page with a config inflates its data-binding layout and binds its view model to it. */
    open fun createConfig(): DataBindingConfig? = null

    /**
     * The cast is not checked at runtime, so a config layout whose binding is not VB fails only
     * later, where the page uses it as VB.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewBinding(): VB = createConfig()?.let { config ->
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, config.layoutId, null, false).also {
            // The binding observes LiveData in the layout against the config's activity lifecycle.
            it.lifecycleOwner = config.activity
            // This reads the view model, so on this path the view model is created before the
            // binding is returned.
            it.setVariable(config.variableId, getViewModel())
        } as VB
    } ?: super.createViewBinding()

    open fun isTitleBarEnabled(): Boolean = false

    /**
     * Final, so the title bar choice goes only through isTitleBarEnabled, which returns false
     * unless overridden.
     */
    final override fun n(): Boolean = isTitleBarEnabled()

    /**
     * FOREGROUND from construction, before the first onResume has run.
     */
    final override var pageState: PageState = PageState.FOREGROUND

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
