// Stand-in for the BannerViewPager library: pages on a ViewPager2 with indicator dots, paging
// itself at the options' interval while its lifecycle is resumed.
package com.zhpan.bannerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Shows the list as ViewPager2 pages with white indicator dots, and pages on its own after the
 * interval while attached and while its lifecycle is resumed, holding off during a user's drag.
 * Unlike the BannerViewPager library, whose pages loop endlessly by default, this stub stops at
 * the last page and wraps to the first with a plain scroll, and it offers only its fixed dot
 * indicator.
 */
class BannerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    /** The banner's options. */
    val y = BannerManager()

    /** The lifecycle that auto paging follows. */
    var E: Lifecycle? = null

    /** The adapter of the pages. */
    var A: BaseBannerAdapter<*>? = null

    private val viewPager = ViewPager2(context)
    private val recyclerView = viewPager.getChildAt(0) as RecyclerView
    private val indicator = LinearLayout(context)
    private var paused = false
    private val pageRunnable = Runnable { nextPage() }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = dp(8) })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
                schedule()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // The user's drag holds the auto paging until the pager settles.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && !viewPager.isFakeDragging) removeCallbacks(pageRunnable)
                if (state == ViewPager2.SCROLL_STATE_IDLE) schedule()
            }
        })
    }

    /** Shows the list's items as pages, laid out and paged as the options say. */
    @Suppress("UNCHECKED_CAST")
    fun create(list: List<*>) {
        val adapter = checkNotNull(A) { "the banner adapter must be set before create" } as BaseBannerAdapter<Any?>
        adapter.data.clear()
        adapter.data.addAll(list)
        val options = y.a
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(options.e))
        if (options.j != 0) {
            recyclerView.setPadding(options.f + options.e, 0, options.g + options.e, 0)
            recyclerView.clipToPadding = false
            viewPager.offscreenPageLimit = 1
        }
        if (options.j == 4) {
            transformer.addTransformer { page, position -> page.scaleY = 1 - (1 - options.i) * min(abs(position), 1f) }
        }
        viewPager.setPageTransformer(transformer)
        viewPager.adapter = adapter
        indicator.removeAllViews()
        repeat(list.size) {
            indicator.addView(View(context).apply { background = GradientDrawable().apply { shape = GradientDrawable.OVAL } },
                LinearLayout.LayoutParams(dp(6), dp(6)).apply { setMargins(dp(3), 0, dp(3), 0) })
        }
        selectDot(0)
        indicator.visibility = if (list.size > 1) options.h else View.GONE
        paused = E?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false
        E?.addObserver(this)
        viewPager.setCurrentItem(0, false)
        schedule()
    }

    private fun selectDot(position: Int) {
        for (index in 0 until indicator.childCount) {
            (indicator.getChildAt(index).background as GradientDrawable).setColor(if (index == position) Color.WHITE else 0x80FFFFFF.toInt())
        }
    }

    private fun schedule() {
        removeCallbacks(pageRunnable)
        val count = viewPager.adapter?.itemCount ?: 0
        if (!paused && count > 1 && y.a.a > 0 && isAttachedToWindow) postDelayed(pageRunnable, y.a.a.toLong())
    }

    private fun nextPage() {
        val count = viewPager.adapter?.itemCount ?: 0
        if (count < 2) return
        // With 3 pages, from page 2 the target is 0, so the pager scrolls back across every page
        // instead of moving on to a looping copy of the first.
        val target = (viewPager.currentItem + 1) % count
        val distance = (viewPager.width - recyclerView.paddingLeft - recyclerView.paddingRight).toFloat()
        // The step to the next page takes the options' scroll duration; going back to the first is a plain scroll.
        if (target == 0 || y.a.k <= 0 || distance <= 0f || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(target, true)
            return
        }
        var dragged = 0f
        ValueAnimator.ofFloat(0f, distance).apply {
            duration = y.a.k.toLong()
            addUpdateListener {
                val value = it.animatedValue as Float
                viewPager.fakeDragBy(dragged - value)
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                }
            })
            start()
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    override fun onResume(owner: LifecycleOwner) {
        paused = false
        schedule()
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
        removeCallbacks(pageRunnable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacks(pageRunnable)
        owner.lifecycle.removeObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        schedule()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(pageRunnable)
        super.onDetachedFromWindow()
    }
}
