/*
 * Exercises the mine tab of the main screen under Robolectric. It checks the header before and
 * after login, the update check, copying the contact address, the VIP purchase page, and how the
 * tab shows a VIP state once that page closes. openMine builds MainActivity, switches the pager to
 * index 2 and returns the single MineFragment, keeping the controller in main so tests can read
 * started activities and drive the lifecycle. Navigation is checked through the shadow's next
 * started activity, and each target is then built by hand from that intent. The user and VIP state
 * are set directly through AccountHelper and VipHelper wherever a test needs them.
 */
package com.ralveza.speak.mine

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import com.ahzy.common.AccountHelper
import com.ahzy.common.ContainerActivity
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.VipHelper
import com.ralveza.speak.AppTest
import com.ralveza.speak.ui.activity.MainActivity
import com.ralveza.speak.ui.fragment.MineFragment
import com.ralveza.speak.ui.fragment.VipFragment
import com.ralveza.speak.viewmodel.VipViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {

    /**
     * lateinit and set only by openMine, so every test that reads it must call openMine first.
     */
    private lateinit var main: ActivityController<MainActivity>


    /** Clicks the row that holds the text. */
    private fun clickRow(root: View, text: String) {
        (find(root, text)!!.parent as View).performClick()
        idle()
    }

    /** The main screen on its third tab, as a user reaches it. */
    private fun openMine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Index 2 of the pager is the mine tab; idling before and after lets the fragment be
        // created and attached before it is looked up.
        main.get().getBinding().vpMain.currentItem = 2
        idle()
        // single throws if the tab's fragment was never created or exists twice.
        return main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun mineShowsTheLoggedOutStateThenTheUserAfterLogin() {
        val mine = openMine()
        val page = mine.requireView()
        assertNotNull(find(page, "Hi～欢迎来到普通话水平测试"))
        assertNotNull(find(page, "点击登录"))
        assertNotNull(find(page, "立即开通"))
        assertEquals("v1.0", mine.getVersionView().text.toString())

        (mine.mViewBinding.ivHead.parent as View).performClick()
        val login = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(WeChatLoginActivity::class.java.name, login.component!!.className)
        val loginPage = Robolectric.buildActivity(WeChatLoginActivity::class.java, login).setup().get()
        // The login button finishes the login page at once; the pause and resume of the main
        // screen then lets the tab show the logged-in user.
        find(loginPage.window.decorView, "微信登录")!!.performClick()
        assertTrue(loginPage.isFinishing)
        main.pause().resume()
        idle()

        assertNotNull(find(page, "微信用户"))
        assertNull(find(page, "点击登录"))
        // The open-VIP entry remains after login, since logging in grants no VIP.
        assertNotNull(find(page, "立即开通"))
    }

    @Test
    fun checkUpdateSaysLatest() {
        clickRow(openMine().requireView(), "检查更新")
        // The update check answers only with a toast saying the app is already current.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactCopiesTheAddress() {
        val mine = openMine()
        clickRow(mine.requireView(), "联系我们")
        // The address is the first item of the primary clip, and a toast confirms the copy.
        val clipboard = mine.requireContext().getSystemService(ClipboardManager::class.java)!!
        assertEquals("contact01@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipPageListsGoodsAndAPaidAttemptAnswersUnpaid() {
        // With no user set, the open-VIP row first starts the login screen for a result instead of
        // the VIP page.
        clickRow(openMine().requireView(), "立即开通")
        val login = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)
        // The user is set before RESULT_OK is delivered, so the main screen treats login as done
        // and goes on to open VipFragment inside ContainerActivity.
        AccountHelper.setUser(main.get(), "tester")
        shadowOf(main.get()).receiveResult(login, Activity.RESULT_OK, null)
        idle()
        val vipPage = shadowOf(main.get()).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vipPage.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        val vip = Robolectric.buildActivity(ContainerActivity::class.java, vipPage).setup().get()
        idle()
        val fragment = vip.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        val root = fragment.requireView()
        val viewModel = fragment.getBaseViewModel() as VipViewModel
        // Three goods are listed and the logged-in name appears on the page; position 1 is the
        // yearly plan priced at 68.00.
        assertEquals(3, fragment.mViewBinding.rvVip.adapter!!.itemCount)
        assertNotNull(find(root, "tester"))

        fragment.mViewBinding.rvVip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("年度会员", viewModel.oSelectGood.value!!.goodInfo!!.name)
        assertNotNull(find(root, "¥68.00"))
        // The pay-channel row must set oPayChannel to PayChannel.ALIPAY in the view model.
        clickRow(root, "支付宝支付")
        assertEquals(PayChannel.ALIPAY, viewModel.oPayChannel.value)

        // A payment attempt here ends unpaid: the toast names the good and its price, VIP stays
        // off and loading is back to false.
        find(root, "立即支付")!!.performClick()
        idle()
        assertEquals("支付未完成：年度会员 ¥68.00", ShadowToast.getTextOfLatestToast())
        assertFalse(VipHelper.isVip())
        assertFalse(viewModel.loading.value!!)
    }

    @Test
    fun leavingTheVipPageShowsTheVipStateATestSet() {
        val mine = openMine()
        val page = mine.requireView()
        AccountHelper.setUser(main.get(), "tester")
        // With a user already set, openVipPage goes straight to ContainerActivity with no login
        // step.
        mine.openVipPage()
        val vip = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        idle()
        // VIP is granted while the VIP page is still open, and the tab must keep its open-VIP
        // entry until that page closes.
        VipHelper.setVip(true, "2099-12-31")
        assertNotNull(find(page, "立即开通"))

        vip.get().supportFragmentManager.fragments.filterIsInstance<VipFragment>().single().mViewBinding.ivBack.performClick()
        assertTrue(vip.get().isFinishing)
        // The tab is checked only after the VIP activity has been taken through pause, stop and
        // destroy; then it shows the expiry line and hides both promotions.
        vip.pause().stop().destroy()
        idle()

        assertNotNull(find(page, "2099-12-31到期"))
        assertNull(find(page, "立即开通"))
        assertNull(find(page, "开通会员，解锁全部测试"))
    }
}
