/*
 * Item decoration that reserves `spacing` pixels around RecyclerView items and fills those gaps
 * with one paint color. getItemOffsets detects the layout kind (horizontal list, vertical list or
 * grid) once and caches it in dividerType; onDraw depends on that cache and draws nothing until
 * offsets have been computed. onDraw then paints the reserved gaps with four helpers, each filling
 * a strip just outside a child's margins. includeEdge decides whether outer edges get spacing too,
 * or only the gaps between items.
 */
package com.ralveza.speak.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * With the default transparent color, the gaps are reserved but nothing visible is painted.
 */
class RecyclerViewDivider(
    private val spacing: Int = 4,
    @ColorInt
    color: Int = Color.TRANSPARENT,
    private val includeEdge: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * The Paint is created lazily, but init reads it at once, so it exists from construction.
     */
    private val paintLazy: Lazy<Paint> = lazy { Paint() }
    private val paint: Paint
        get() = paintLazy.value

    //recyclerView的布局类型
    private var dividerType: DividerType? = null

    /**
     * Sets up the single fill paint shared by all four draw helpers.
     */
    init {
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Detection runs only while dividerType is unset, so a later change of layout manager is
        // not picked up.
        if (dividerType == null) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first;
            // with the branches reversed, grids would be treated as vertical lists.
            when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    dividerType = DividerType.GRID
                }
                is LinearLayoutManager -> {
                    if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                        dividerType = DividerType.HORIZONTAL
                    } else if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                        dividerType = DividerType.VERTICAL
                    }
                }
                else -> {}
            }
        }
        // Reached for any other layout manager, and also when no layout manager is set.
        if (dividerType == null) {
            throw IllegalArgumentException("无法获取 recyclerView layoutManager的类型")
        }

        val position = parent.getChildAdapterPosition(view)
        // Without an adapter, the method returns before setting any offsets.
        parent.adapter ?: return
        when (dividerType) {
            // With spacing 4 and includeEdge, item 0 gets 4 on both sides and every other item 4
            // on its right, so each gap and both ends measure 4.
            DividerType.HORIZONTAL -> {
                // 第一个布局需要左边距
                if (includeEdge && position == 0) {
                    outRect.set(spacing, 0, spacing, 0)
                } else {
                    outRect.set(0, 0, spacing, 0)
                }
            }
            // Same scheme turned vertical: item 0 gets spacing above and below, every other item
            // only below.
            DividerType.VERTICAL -> {
                // 第一个布局需要上边距
                if (includeEdge && position == 0) {
                    outRect.set(0, spacing, 0, spacing)
                } else {
                    outRect.set(0, 0, 0, spacing)
                }
            }
            DividerType.GRID -> {
                // Checked again because dividerType is cached and the layout manager may differ
                // now.
                if (parent.layoutManager is GridLayoutManager) {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val spanCount = layoutManager.spanCount
                    // Each column gives up the same width: a column's left and right offsets add up
                    // to the same amount, and the right of one column plus the left of the next is
                    // `spacing`. With spanCount 2 and spacing 4, column 0 gets left 4 and right 2,
                    // column 1 left 2 and right 4 (with edges) or left 0 and right 2, left 2 and
                    // right 0 (without).
                    val column = position % spanCount
                    // Integer division still makes neighbouring offsets add up to spacing. With
                    // spanCount 3 and spacing 4, the (left, right) pairs are (4,1), (3,2), (2,4),
                    // so each inner gap is 1+3 or 2+2.
                    if (includeEdge) {
                        //首行加上边距，每行都有下边距
                        outRect.set(
                            spacing - column * spacing / spanCount,
                            if (position < spanCount) spacing else 0,
                            (column + 1) * spacing / spanCount,
                            spacing
                        )
                    } else {
                        //不含边距：只在行列之间留 spacing
                        outRect.set(
                            column * spacing / spanCount,
                            if (position >= spanCount) spacing else 0,
                            spacing - (column + 1) * spacing / spanCount,
                            0
                        )
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // An unset dividerType means getItemOffsets has not run yet, so nothing is painted.
        val type = dividerType ?: return

        when (type) {
            DividerType.HORIZONTAL -> {
                (0 until childCount).forEach {
                    val childAt = parent.getChildAt(it)
                    //包含边距且是第一个布局 画左边的间隔
                    if (includeEdge && it == 0) {
                        drawLeft(canvas, childAt)
                    }
                    drawRight(canvas, childAt)
                }
            }
            DividerType.VERTICAL -> {
                (0 until childCount).forEach {
                    val childAt = parent.getChildAt(it)
                    //包含边距且是第一个布局 画上间隔
                    if (includeEdge && it == 0) {
                        drawTop(canvas, childAt)
                    }
                    drawBottom(canvas, childAt)
                }
            }
            DividerType.GRID -> {
                (0 until childCount).forEach {
                    val childAt = parent.getChildAt(it)
                    // This is a non-local return from inline forEach, so the whole onDraw ends if
                    // the layout manager is not a grid.
                    val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

                    val spanCount = layoutManager.spanCount
                    if (includeEdge && it == 0) {
                        drawTop(canvas, childAt)
                        drawLeft(canvas, childAt)
                    }
                    //画上面的分隔线
                    if (includeEdge && it + 1 <= spanCount) {
                        drawTop(canvas, childAt)
                    }
                    //画左面的分隔线
                    if (includeEdge && (it + spanCount) % spanCount == 0) {
                        drawLeft(canvas, childAt)
                    }
                    // Without edges, the last column and the last row have no outer gap to paint.
                    if (includeEdge || (it + 1) % spanCount != 0) {
                        drawRight(canvas, childAt)
                    }
                    // it + spanCount < childCount means another attached child lies one row below.
                    if (includeEdge || it + spanCount < childCount) {
                        drawBottom(canvas, childAt)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Paints a spacing-high strip under the child's bottom margin; in grids it reaches spacing
     * further right to cover the corner where row and column gaps cross.
     */
    private fun drawBottom(canvas: Canvas, view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val left = view.left - params.leftMargin
        val top = view.bottom + params.bottomMargin
        val right = if (dividerType == DividerType.GRID) {
            view.right + params.rightMargin + spacing
        } else {
            view.right + params.rightMargin
        }
        val bottom = top + spacing
        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            paint,
        )
    }

    /**
     * Paints a spacing-wide strip left of the child's left margin; in grids it reaches spacing
     * further down to fill the corner below.
     */
    private fun drawLeft(canvas: Canvas, view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val left = view.left - spacing - params.leftMargin
        val top = view.top - params.topMargin
        val right = view.left - params.leftMargin
        val bottom = if (dividerType == DividerType.GRID) {
            view.bottom + params.bottomMargin + spacing
        } else {
            view.bottom + params.bottomMargin
        }
        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            paint,
        )
    }

    /**
     * Paints a spacing-wide strip right of the child's right margin; in grids it starts spacing
     * higher to fill the corner above.
     */
    private fun drawRight(canvas: Canvas, view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val left = view.right + params.rightMargin
        val right = view.right + params.rightMargin + spacing
        val bottom = view.bottom + params.bottomMargin
        val top = if (dividerType == DividerType.GRID) {
            view.top - params.topMargin - spacing
        } else {
            view.top - params.topMargin
        }
        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            paint,
        )
    }

    /**
     * Paints a spacing-high strip above the child's top margin; in grids it starts spacing further
     * left to fill the corner on that side.
     */
    private fun drawTop(canvas: Canvas, view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val top = view.top - params.topMargin - spacing
        val bottom = view.top - params.topMargin
        val left = if (dividerType == DividerType.GRID) {
            view.left - params.leftMargin - spacing
        } else {
            view.left - params.leftMargin
        }
        val right = view.right + params.rightMargin
        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            paint,
        )
    }
}
