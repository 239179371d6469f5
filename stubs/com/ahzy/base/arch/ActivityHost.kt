// Stand-in for the maker's SDK: the activity that a page's binding config belongs to.
package com.ahzy.base.arch

import androidx.fragment.app.FragmentActivity

class ActivityHost(val activity: FragmentActivity)
