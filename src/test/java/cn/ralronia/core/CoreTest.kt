/*
 * Robolectric tests on the application context for the core helpers and the app's screens and
 * bindings. They cover the click throttle on the main looper's fake clock, the loading dialog and
 * toasts from the tutorial activity and its first fragment, and preference writes and clears. They
 * also cover network type from shadowed connectivity, clipboard trimming, log tags and the log
 * switch, and binding inflation with its missing-view messages.
 */
package cn.ralronia.core

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.ralronia.core.ktx.databinding.LayoutTabBinding
import cn.ralronia.core.ktx.databinding.LayoutTabBottomBinding
import cn.ralronia.core.ktx.databinding.LayoutTabLeftBinding
import cn.ralronia.core.ktx.databinding.LayoutTabTopBinding
import cn.ralronia.core.ktx.view.click
import cn.ralronia.core.util.ClipboardUtil
import cn.ralronia.core.util.LogUtil
import cn.ralronia.core.util.NetUtil
import cn.ralronia.core.util.SpUtil

import com.solvario.skyeye.databinding.ActivitySettingBinding
import com.solvario.skyeye.feature.tutorial.RLTutorialOneFragment
import com.solvario.skyeye.feature.tutorial.TutorialActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun clickIgnoresTapsInsideItsInterval() {
        var taps = 0
        val view = View(context)
        view.click(300L) { taps++ }
        view.performClick()
        view.performClick()
        assertEquals(1, taps)
        // The second click comes at the same fake time and is dropped. Idling the paused main
        // looper for 300 ms moves elapsedRealtime forward by exactly the interval, and click
        // accepts a gap equal to the interval, so the third tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun loadingDialogAndToastsFromFragmentAndActivity() {
        val intent = Intent(context, TutorialActivity::class.java).putExtra("type", 1)
        // setup runs create, start and resume, so the activity's fragments exist before the first
        // one is cast.
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val fragment = activity.fragments[0] as RLTutorialOneFragment

        fragment.showLoading("加载中")
        // getLatestDialog returns the newest dialog Robolectric has seen, here the one that
        // showLoading opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("加载中", dialog.findViewById<TextView>(com.solvario.skyeye.R.id.tvLoading).text.toString())
        fragment.disLoading()
        assertFalse(dialog.isShowing)
        // The same loading view shows again in a new dialog.
        activity.showLoading("再次加载")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Cancelled with back, it shows again on the next call.
        ShadowDialog.getLatestDialog().onBackPressed()
        activity.showLoading()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.disLoading()

        fragment.toast("片段提示")
        assertEquals("片段提示", ShadowToast.getTextOfLatestToast())
        activity.toast("页面提示")
        assertEquals("页面提示", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun spUtilWritesReadsAndClears() {
        // The test expects the asynchronous write to be readable straight away through get,
        // alongside the synchronous one.
        assertTrue(SpUtil.cache { putString("name", "a") })
        SpUtil.asyncCache { putInt("count", 2) }
        assertEquals("a", SpUtil.get()?.getString("name", null))
        assertEquals(2, SpUtil.get()?.getInt("count", 0))
        SpUtil.cache("other") { putBoolean("flag", true) }
        // Clearing the store named CoreKtx is expected to empty the one that get with no argument
        // reads, while the store named other keeps its flag.
        SpUtil.clear("CoreKtx")
        assertNull(SpUtil.get()?.getString("name", null))
        assertTrue(SpUtil.get("other")!!.getBoolean("flag", false))
    }

    @Test
    fun netUtilTellsNetworkType() {
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(networkInfo(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED))
        assertEquals(NetUtil.NetType.WIFI, NetUtil.getNetworkType())
        // An ethernet network that is only connecting is expected to report MOBILE, and still to
        // count as having a network.
        connectivity.setActiveNetworkInfo(networkInfo(ConnectivityManager.TYPE_ETHERNET, NetworkInfo.State.CONNECTING))
        assertEquals(NetUtil.NetType.MOBILE, NetUtil.getNetworkType())
        assertTrue(NetUtil.hasNetWork())
        connectivity.setActiveNetworkInfo(networkInfo(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED))
        assertFalse(NetUtil.hasNetWork())
        connectivity.setActiveNetworkInfo(null)
        // With no active network the type is expected to be NULL.
        assertEquals(NetUtil.NetType.NULL, NetUtil.getNetworkType())
    }

    /**
     * Builds network info with the given type and state, subtype 0 and availability true.
     */
    private fun networkInfo(type: Int, state: NetworkInfo.State): NetworkInfo =
        ShadowNetworkInfo.newInstance(null, type, 0, true, state)

    @Test
    fun clipboardCopiesTrimmedAndPastesEmpty() {
        // With nothing copied yet, paste is expected to give empty text.
        assertEquals("", ClipboardUtil.paste(context).toString())
        ClipboardUtil.copy(context, "  abc 123  ")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the ends are trimmed; the inner space stays.
        assertEquals("abc 123", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("abc 123", ClipboardUtil.paste(context).toString())
    }

    @Test
    fun logUtilLogsWithCallerTagOnlyWhileOn() {
        // App turns debug on through CoreKtxProvider, which LogUtil starts from.
        assertTrue(CoreKtxProvider.get().DEBUG)
        try {
            LogUtil.e("tag", "shown")
            val log = ShadowLog.getLogs().single { it.msg == "shown" }
            // The tag is expected as (file:line)->method, tag, naming this test as the caller.
            assertTrue(log.tag.matches(Regex("""\(CoreTest\.kt:\d+\)->logUtilLogsWithCallerTagOnlyWhileOn, tag""")))
            assertEquals(Log.ERROR, log.type)
            // Logging is expected to stay off when null follows false.
            LogUtil.setLogEnable(false)
            LogUtil.setLogEnable(null)
            LogUtil.i("hidden")
            assertTrue(ShadowLog.getLogs().none { it.msg == "hidden" })
        } finally {
            // Turning logging back on in finally keeps a failed assertion from leaving the switch
            // off for later tests.
            LogUtil.setLogEnable(true)
        }
    }

    @Test
    fun bindingsInflateAndNameAMissingView() {
        val inflater = LayoutInflater.from(context)
        assertTrue(LayoutTabBinding.inflate(inflater).root is RelativeLayout)
        assertTrue(LayoutTabTopBinding.inflate(inflater).llTap.childCount == 2)
        // Setting text and a drawable on the inflated views checks that these fields are real
        // bound views.
        LayoutTabBottomBinding.inflate(inflater).tvTabTitle.text = "底部"
        LayoutTabLeftBinding.inflate(inflater).ivTabIcon.setImageDrawable(null)
        val tabError = runCatching { LayoutTabTopBinding.bind(RelativeLayout(context)) }.exceptionOrNull()
        // The core binding's message is expected to hold the bare entry name ivTabIcon, while the
        // app binding's holds the package-qualified resource name.
        assertEquals("Missing required view with ID: ivTabIcon", tabError?.message)
        val appError = runCatching { ActivitySettingBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.solvario.skyeye:id/ivClose", appError?.message)
    }
}
