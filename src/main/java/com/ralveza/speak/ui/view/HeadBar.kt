/*
 * Title bar view that inflates a layout with back and right icons, a title, and left and right
 * slots, then reads its XML attributes once in init. Init hides the right icon, attaches click
 * handlers, picks a black or white background from the night-mode flag, applies the title and any
 * given icons through setter objects, and sets the elevation. The public setters pass the matching
 * child view to a caller lambda, so callers style it directly.
 */
package com.ralveza.speak.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.ralveza.speak.R
import com.ralveza.speak.databinding.LayoutHeadBarBinding

/**
 * 顶部标题栏组合控件
 *
 */
class HeadBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHeadBarBinding

    // XML自定义属性
    var title: String = ""
    /**
     * -1 means the attribute was absent; init applies an icon only when the id differs from it.
     */
    var backIconRes: Int = -1
    var rightIconRes: Int = -1
    /**
     * Stored in dp and converted to pixels in setHeadElevation.
     */
    private var headElevation: Int = 2  // 默认阴影高度（单位：dp）

    init {

        binding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

        // attrs is null when the view is built from code, which leaves the defaults in place.
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.HeadBar)
            title = arr.getString(R.styleable.HeadBar_head_title) ?: title
            backIconRes = arr.getResourceId(R.styleable.HeadBar_hb_backIcon, -1)
            rightIconRes = arr.getResourceId(R.styleable.HeadBar_hb_rightIcon, -1)
            // Read with getInt, so the attribute holds a plain dp number rather than a dimension.
            headElevation = arr.getInt(R.styleable.HeadBar_hb_elevation, 2)
            arr.recycle()
        }

        // 默认隐藏右侧图标
        binding.ivRight.isVisible = false

        // 监听返回按钮点击
        binding.ivBack.setOnClickListener(BackClickListener(this))

        // 监听右侧图标点击
        binding.ivRight.setOnClickListener(HeadBarClickListener(this))

        // 初始化样式
        // 初始化背景色根据主题模式
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // Night mode is checked once here, so a later switch does not recolor an existing bar.
        if (isDarkMode) {
            // 如果是暗模式，设置背景色为黑色
            setHeadBackground(Color.BLACK)
        } else {
            // 如果是亮色模式，设置背景色为白色
            setHeadBackground(Color.WHITE)
        }

        setTitle(TitleSetter(this))
        if (backIconRes != -1) {
            setBackIcon(BackIconSetter(this)) // 使用自定义资源
        }
        if (rightIconRes != -1) {
            setRightIcon(RightIconSetter(this)) // 设置自定义图标
        }

        setHeadElevation(headElevation)
    }


    /**
     * 设置背景色
     */
    fun setHeadBackground(color: Int) {
        setBackgroundColor(color)
    }

    /**
     * 设置阴影高度（单位：dp）
     */
    fun setHeadElevation(elevationDp: Int) {
        // Rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
        val elevationPx =
            (elevationDp * context.resources.displayMetrics.density + 0.5f).toInt()
        ViewCompat.setElevation(this, elevationPx.toFloat())
    }

    /**
     * 设置返回按钮图标
     */
    fun setBackIcon(backIconSetting: (ImageView) -> Unit) {
        backIconSetting(binding.ivBack)
    }

    /**
     * 设置右侧图标（默认隐藏，设置时显示）
     */
    fun setRightIcon(rightIconSetting: (ImageView) -> Unit) {
        // Shown before the lambda runs, and nothing in this class hides it again.
        binding.ivRight.isVisible = true
        rightIconSetting(binding.ivRight)
    }

    /**
     * 设置标题
     */
    fun setTitle(titleSetting: (TextView) -> Unit) {
        titleSetting(binding.tvTitle)
    }


    /**
     * 自定义左侧区域（可添加任意 View）
     */
    fun setLeftView(view: View) {
        // Clearing first makes each call replace the previous custom view instead of stacking it.
        binding.flLeft.removeAllViews()
        binding.flLeft.addView(view)
    }

    /**
     * 设置自定义右侧区域（可添加任意 View）
     */
    fun setRightView(view: View) {
        binding.flRight.removeAllViews()
        binding.flRight.addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
