/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry, in list order.
 */
package com.ralveza.speak.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance stored in the list instead of building a new fragment, so
        // position must lie in 0 until fragments.size.
        return fragments[position]
    }
}
