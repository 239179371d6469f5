/*
 * Builds the home screen. It binds the layout with the fragment as the click listener, then sets
 * up a banner pager whose pages are three drawable resources. The banner registers itself as an
 * observer of the fragment's lifecycle and gets a HomeBannerAdapter and its field values before
 * create(list) receives the drawable ids.
 */
package com.ralveza.speak.ui.fragment

import android.view.View
import com.ralveza.speak.R
import com.ralveza.speak.databinding.FragmentHomeBinding
import com.ralveza.speak.ui.adapter.HomeBannerAdapter
import com.ralveza.speak.ui.base.BaseFragment
import com.ralveza.speak.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val homeViewModel: HomeViewModel by viewModel()

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun initView() {
        getBinding().apply {
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@HomeFragment
        }

        // These are drawable ids, and user_head appears twice, so the banner shows three pages
        // from two images.
        val list = mutableListOf(R.drawable.user_head, R.drawable.user_head_2, R.drawable.user_head)
        getBinding().bvpBanner.apply {
            // the banner follows the fragment's lifecycle
            val fragmentLifecycle = this@HomeFragment.lifecycle
            fragmentLifecycle.addObserver(this)
            E = fragmentLifecycle
            A = HomeBannerAdapter()
            // paging, margin and scaling options of the banner
            y.a().k = 800
            y.a().a = 5000
            y.a().j = 4
            // These sizes come from dimension resources as pixel offsets, so they scale with
            // screen density.
            y.a.e = resources.getDimensionPixelOffset(R.dimen.dp4)
            y.a().f = resources.getDimensionPixelOffset(R.dimen.dp2)
            y.a().g = resources.getDimensionPixelOffset(R.dimen.dp2)
            y.a().h = View.GONE
            y.a().i = 0.85f
            create(list)
        }
    }

}
