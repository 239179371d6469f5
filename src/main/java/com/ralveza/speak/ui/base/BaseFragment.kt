/*
 * Base fragment that builds its binding and view model once through lazies, calls the subclass's
 * initView after the base view setup, and keeps pageState as BACKGROUND after onPause and
 * FOREGROUND after onResume and at start.
 */
package com.ralveza.speak.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import pagestate.PageStateOwner

abstract class BaseFragment<VB: ViewBinding, VM: BaseViewModel>: BaseVMFragment<VB, VM>(), PageStateOwner {

    /**
     * Each lazy runs its initializer on first access only and caches the result.
     */
    val viewModelLazy = lazy { l()}
    val bindingLazy = lazy { f() }

    final override var pageState: PageState = PageState.FOREGROUND

    fun getBinding(): VB = bindingLazy.value

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is final, so subclasses build their views in initView, after the base setup.
        initView()
    }

    abstract fun initView()

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
