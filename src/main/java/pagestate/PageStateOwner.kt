package pagestate

import com.ahzy.topon.module.common.PageState

/**
 * A page that tells whether it is in the foreground or the background.
 */
interface PageStateOwner {
    var pageState: PageState
}
