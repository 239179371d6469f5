package com.ralveza.speak.ui.view

/**
 * 枚举：分割线类型
 */
enum class DividerType {
    /**
     * Ordinals follow declaration order, so reordering entries changes any stored ordinal values.
     */
    VERTICAL,   // 竖向分割线
    HORIZONTAL, // 横向分割线
    GRID        // 网格（横竖都加）
}
