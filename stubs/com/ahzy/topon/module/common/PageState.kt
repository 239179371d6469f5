// Stand-in for the maker's ad SDK: whether a page is in front of the user.
package com.ahzy.topon.module.common

enum class PageState {
    FOREGROUND, BACKGROUND
}
