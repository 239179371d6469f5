// Stand-in for the maker's SDK base activity: creates the page's binding and view model once,
// shows the binding's root and hands on to initView.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    private var viewBinding: VB? = null
    private var viewModel: VM? = null

    /** The page's binding, created once by createViewBinding. */
    fun l(): VB = viewBinding ?: createViewBinding().also { viewBinding = it }

    /** The page's view model, created once by createViewModel. */
    @Suppress("UNCHECKED_CAST")
    fun q(): VM = viewModel ?: (createViewModel() as VM).also { viewModel = it }

    /** Whether the page keeps the action bar. */
    open fun n(): Boolean = true

    open fun createViewBinding(): VB = ViewBindingFactory.inflate(this, layoutInflater, null)

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    /** Whether the SDK's ad stand-in may show on this page; it shows none. */
    open fun shouldShowAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!n()) supportActionBar?.hide()
        setContentView(l().root)
        initView(savedInstanceState)
    }
}
