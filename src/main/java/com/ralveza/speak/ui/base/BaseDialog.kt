/*
 * Base for dialog fragments that inflate their layout from the ViewBinding class given as the
 * subclass's type argument, found by reflection. onCreateView inflates and stores the binding;
 * onStart then sets up the window (focusable, resized for the keyboard, half dim, transparent
 * background, size and gravity from overridable hooks) and calls initView and bindListeners. The
 * dialog is not cancelled by taps outside it, and show adds the fragment only when not yet added
 * and commits even after state is saved.
 */
package com.ralveza.speak.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import logging.Logger
import java.lang.reflect.ParameterizedType

/**
 * 对话框基类
 */
abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    /**
     * 显示到指定 Activity
     */
    fun show(activity: AppCompatActivity) {
        // The class's simple name is the fragment tag, so dialogs of the same class share one tag.
        show(activity.supportFragmentManager, this::class.java.simpleName)
    }

    val fitWindow = true

    /**
     * binding is lateinit and set only here, so reading it before the view is created throws.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            binding = inflateBinding()
            return binding.root
        } catch (e: Exception) {
            Logger.error("${javaClass.simpleName} fail to generate ViewBinding cause ${e.message}")
            // Any reflection failure from inflateBinding is logged and rethrown with the original
            // as cause.
            throw IllegalArgumentException(e.message, e)
        }
    }

    /**
     * 对话框设置
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 允许窗口获取焦点
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val params = attributes
            params.dimAmount = 0.5f
            params.format = android.graphics.PixelFormat.TRANSPARENT

            // 内容尺寸
            applyWrapContentSize(params)
            // 对齐方式
            applyGravity(params)

            attributes = params
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.setPadding(0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // 背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both hooks run on every onStart and only when the window exists, so they run again
            // each time the dialog comes back to the foreground.
            initView()
            bindListeners()
        }
    }

    abstract fun initView()

    abstract fun bindListeners()

    /**
     * 对齐方式（默认居中）
     */
    open fun applyGravity(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
    }

    /**
     * 设置对话框尺寸为，wrap_content
     */
    open fun applyWrapContentSize(params: WindowManager.LayoutParams) {
        // Subclasses override this to give fixed or full sizes; the base keeps the window the size
        // of its content.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 使用 ViewBinding 生成布局
     */
    fun inflateBinding(): VB {
        // Only the direct superclass is read, so class FooDialog : BaseDialog<DialogFooBinding>()
        // resolves DialogFooBinding, while a subclass of another subclass has a plain Class there
        // and the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        // inflate is a static method on the generated binding, so invoke is called with a null
        // receiver.
        return method.invoke(null, layoutInflater) as VB
    }

    /**
     * Final, so every dialog keeps the outside-tap setting made here.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 关键属性
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置点击空白区域是否消失
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot take a transaction, so the call quietly does nothing.
        if (manager.isDestroyed) {
            return
        }

        // Running queued transactions first applies an add still pending from an earlier show, so
        // isAdded is current and the fragment is not added twice.
        manager.executePendingTransactions()

        val transaction = manager.beginTransaction()
        if (!isAdded) {
            transaction.add(this, tag)
        }
        transaction.show(this)
        // The commit also goes through after onSaveInstanceState, at the cost of the change not
        // being kept if that state is restored.
        transaction.commitAllowingStateLoss() // 避免 IllegalStateException
    }
}
