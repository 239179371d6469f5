/*
 * Builds the main screen from one index shared by a ViewPager2 and a tab bar: position 0 is Home,
 * 1 is History and 2 is Mine. Choosing a tab moves the pager, and a page change moves the selected
 * tab, so each always shows the other's position. The binding gets this activity as lifecycle
 * owner and the MainViewModel from Koin.
 */
package com.ralveza.speak.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ActivityMainBinding
import com.ralveza.speak.entity.TabEntity
import com.ralveza.speak.ui.adapter.MainPageAdapter
import com.ralveza.speak.ui.base.BaseActivity
import com.ralveza.speak.ui.fragment.HistoryFragment
import com.ralveza.speak.ui.fragment.HomeFragment
import com.ralveza.speak.ui.fragment.MineFragment
import com.ralveza.speak.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: a tab bar over the pages Home, History and Mine.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private val mainViewModel: MainViewModel by viewModel()

    override fun getViewModel() = mainViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the binding observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(mainViewModel)

        // The fragment order here must match the tab order below, because both sides use the same
        // position number.
        binding.vpMain.adapter = MainPageAdapter(this, arrayListOf<Fragment>(HomeFragment(), HistoryFragment(), MineFragment()))
        binding.ctlTab.setTabData(
            arrayListOf<CustomTabEntity>(
                TabEntity(getString(R.string.tab_home), R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home),
                TabEntity(getString(R.string.tab_history), R.drawable.ic_tab_history_selected, R.drawable.ic_tab_history),
                TabEntity(getString(R.string.tab_mine), R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine)
            )
        )
        // A tab tap at position 1 sets the pager to item 1, History.
        binding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpMain.currentItem = position
            }

            // Tapping the tab already selected does nothing.
            override fun onTabReselect(position: Int) {}
        })
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Covers swipes, so the tab highlight follows the page.
            override fun onPageSelected(position: Int) {
                binding.ctlTab.currentTab = position
            }
        })
    }
}
