// Stand-in for the data-binding ids of the common SDK's layouts (an app build gives them the app's ids).
package com.ahzy.common

object BR {
    const val viewModel = 11
}
