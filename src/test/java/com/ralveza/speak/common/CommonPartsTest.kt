package com.ralveza.speak.common

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TestService
import com.ahzy.common.ContainerActivity
import com.ralveza.speak.AppTest
import com.ralveza.speak.R
import com.ralveza.speak.databinding.ActivityBlankBinding
import com.ralveza.speak.databinding.invisible
import com.ralveza.speak.ui.activity.BlankActivity
import com.ralveza.speak.ui.dialog.LoadingDialog
import com.ralveza.speak.ui.fragment.BlankFragment
import com.ralveza.speak.ui.view.RecyclerViewDivider
import com.ralveza.speak.viewmodel.BlankViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Runs the app's shared pieces under Robolectric: the blank screen and blank fragment with their
 * binding, view model and head bar, the loading dialog's spin, the Koin-provided Retrofit service,
 * the divider's item offsets, and the invisible binding adapter. Each test builds its activity or
 * views, then drains the main looper with idle() before asserting. Koin, the database and VIP
 * state are reset by AppTest after each test. The private offsets helper returns one rect per
 * laid-out child, which dividerOffsetsForEachLayout compares with expected rects.
 */
class CommonPartsTest : AppTest() {


    @Test
    fun blankScreenBindsItsViewModelAndHeadBarAttributes() {
        // setup() takes the activity through create, start and resume; idle() then runs whatever
        // those posted to the main looper.
        val activity = Robolectric.buildActivity(BlankActivity::class.java).setup().get()
        idle()
        val binding = activity.getBinding()
        // The binding must hold the same view model instance the activity returns.
        assertSame(activity.getViewModel(), binding.viewModel)
        assertTrue(binding.viewModel is BlankViewModel)

        val title = binding.root.findViewById<TextView>(R.id.tv_title)!!
        assertEquals("空白页", title.text.toString())
        // Light mode: a white bar under dark status icons, and a white head bar.
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        // The bit set here is the one that StatusBarUtil.setDarkIcons(activity, true) turns on.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertEquals(Color.WHITE, ((binding.root as ViewGroup).getChildAt(0).background as ColorDrawable).color)
        // isShown is false if the view or any ancestor is not visible.
        assertFalse(binding.root.findViewById<View>(R.id.iv_right)!!.isShown)
        binding.root.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun blankFragmentShowsItsLayoutInTheContainer() {
        // The intent names BlankFragment, so ContainerActivity shows it as its only fragment.
        val intent = ContainerActivity.newIntent(RuntimeEnvironment.getApplication(), BlankFragment::class.java)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.fragments.single() as BlankFragment
        assertTrue(fragment.getBinding() is ActivityBlankBinding)
        assertEquals(BlankViewModel::class.java, fragment.getViewModel().javaClass)
        assertEquals("空白页", fragment.requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun loadingDialogSpinsUntilDismissed() {
        val activity = Robolectric.buildActivity(BlankActivity::class.java).setup().get()
        // Robolectric runs animators at duration scale 0, which ends them at once.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
        val dialog = LoadingDialog()
        dialog.show(activity)
        idle()
        // Advances the looper clock by 250 ms so the spin animator moves the icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val icon = dialog.binding.ivLoading
        assertTrue(icon.rotation > 0f)

        dialog.dismiss()
        idle()
        // After dismiss, another 250 ms must leave the rotation unchanged, which proves the
        // animation stopped.
        val stopped = icon.rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(stopped, icon.rotation)
    }

    @Test
    fun serviceModuleGivesRetrofitService() {
        // Touching the application boots it, and that starts Koin with its modules.
        RuntimeEnvironment.getApplication()
        val service = GlobalContext.get().get<TestService>()
        // A Retrofit service is a dynamic proxy, so getting one shows the module built it through
        // Retrofit.
        assertTrue(Proxy.isProxyClass(service.javaClass))
    }

    /**
     * Lays out four 10×10 items in an exactly measured 200×200 list with a RecyclerViewDivider(4,
     * 0, includeEdge), then returns each child's item offsets in child order.
     */
    private fun offsets(manager: RecyclerView.LayoutManager, includeEdge: Boolean): List<Rect> {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = manager
        list.addItemDecoration(RecyclerViewDivider(4, 0, includeEdge))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 4
        }
        // The exact 200 px size gives room for all four items, so each becomes a child to read
        // offsets from.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 200)
        return (0 until list.childCount).map { i ->
            Rect().also { list.getItemDecorationAt(0).getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun dividerOffsetsForEachLayout() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(Rect(0, 4, 0, 4), Rect(0, 0, 0, 4)), offsets(LinearLayoutManager(context), true).take(2))
        assertEquals(Rect(0, 0, 0, 4), offsets(LinearLayoutManager(context), false)[0])
        // Horizontally the gap moves to left and right. With edges, the first item gets 4 on both
        // sides and later ones only 4 on the right.
        assertEquals(listOf(Rect(4, 0, 4, 0), Rect(0, 0, 4, 0)), offsets(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), true).take(2))
        // Each column gives up the same width; without edges only the inner gaps are reserved.
        assertEquals(
            listOf(Rect(4, 4, 2, 4), Rect(2, 4, 4, 4), Rect(4, 0, 2, 4), Rect(2, 0, 4, 4)),
            offsets(GridLayoutManager(context, 2), true)
        )
        // In a 2-column grid without edges: left column (0, 2), right column (2, 0), each giving
        // up 2 px; the second row gets 4 on top. With edges: (4, 2) and (2, 4), each 6 px.
        assertEquals(
            listOf(Rect(0, 0, 2, 0), Rect(2, 0, 0, 0), Rect(0, 4, 2, 0), Rect(2, 4, 0, 0)),
            offsets(GridLayoutManager(context, 2), false)
        )
    }

    @Test
    fun invisibleAdapterHidesOnTrue() {
        val view = View(RuntimeEnvironment.getApplication())
        // true makes the view INVISIBLE, and false makes it VISIBLE again.
        invisible(view, true)
        assertEquals(View.INVISIBLE, view.visibility)
        invisible(view, false)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
