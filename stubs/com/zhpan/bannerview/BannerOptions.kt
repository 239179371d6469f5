// Stand-in for the BannerViewPager library: the options of one banner (set before create).
package com.zhpan.bannerview

import android.view.View

class BannerOptions {
    /** Auto paging interval in ms; 0 turns auto paging off. */
    @JvmField var a = 3000

    /** Gap between neighbouring pages in px. */
    @JvmField var e = 0

    /** Width in px by which the previous page shows at the left side. */
    @JvmField var f = 0

    /** Width in px by which the next page shows at the right side. */
    @JvmField var g = 0

    /** Visibility of the page indicator dots. */
    @JvmField var h = View.VISIBLE

    /** Scale of the pages beside the current one (page style 4). */
    @JvmField var i = 1f

    /** Page style: 0 one page, 2 neighbours shown at the sides, 4 neighbours shown and scaled by i. */
    @JvmField var j = 0

    /** Duration in ms of an automatic page scroll. */
    @JvmField var k = 500
}

/** Holds a banner's options: a() and a are the same options. */
class BannerManager {
    @JvmField val a = BannerOptions()

    fun a(): BannerOptions = a
}
