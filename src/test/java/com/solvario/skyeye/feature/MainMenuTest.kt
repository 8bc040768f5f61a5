/*
 * Robolectric tests of the main screen and settings. They cover the consent dialog MainActivity
 * shows on start, its answer stored in SpUtil under hasBeenShownPersonInfoDialog, the two links
 * inside it, the tutorial tiles, the logo, and the settings contact and close buttons. Dialog
 * views are read from ShadowDialog's latest dialog, so every check sees the one opened most
 * recently.
 */
package com.solvario.skyeye.feature

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import cn.ralronia.core.util.SpUtil

import com.solvario.skyeye.R
import com.solvario.skyeye.feature.tutorial.TutorialActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Looks in whichever dialog was shown last, so callers depend on the consent dialog being that
     * one.
     */
    private fun consentDialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun consentAgreedIsStoredAndNotAskedAgain() {
        val main = startMain()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        consentDialogView(R.id.btConfirm).performClick()
        // Runs the work the click posted to the main looper before the dialog and the stored flag
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(SpUtil.get()!!.getBoolean("hasBeenShownPersonInfoDialog", false))
        assertFalse(main.isFinishing)

        // An unchanged count of shown dialogs across a second start shows that the stored answer
        // stops the dialog from being shown again.
        val shown = ShadowDialog.getShownDialogs().size
        startMain()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun consentRefusedClosesTheApp() {
        val main = startMain()
        consentDialogView(R.id.btCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        // false here means either absent or stored as false, since false is also the default.
        assertFalse(SpUtil.get()!!.getBoolean("hasBeenShownPersonInfoDialog", false))
    }

    @Test
    fun consentLinksOpenAgreementAndPrivacyPages() {
        startMain()
        val message = consentDialogView(R.id.message) as TextView
        val text = message.text as Spanned
        // The spans are expected in the order they were added, agreement first. Their covered text
        // is checked before each one is clicked.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("《用户协议》", "《隐私协议》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val urls = links.map {
            // Each click is expected to open a new dialog with a WebView, and the URL that WebView
            // last loaded is read from the latest dialog.
            it.onClick(message)
            shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals(listOf("https://docs.example/terms-of-use/", "https://docs.example/privacy-policy/"), urls)
    }

    @Test
    fun tilesOpenTutorialsAndLogoOpensSettings() {
        // Consent is stored before start, so no dialog covers the tiles.
        SpUtil.cache { putBoolean("hasBeenShownPersonInfoDialog", true) }
        val main = startMain()
        val tiles = listOf(main.binding.flRoot1, main.binding.flRoot2, main.binding.flRoot3)
        // The tile index is the expected type extra: flRoot1 sends 0, flRoot2 sends 1 and flRoot3
        // sends 2. Each nextStartedActivity call takes the next queued intent, so each tile's
        // intent is read in turn.
        tiles.forEachIndexed { type, tile ->
            tile.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(TutorialActivity::class.java.name, intent.component?.className)
            assertEquals(type, intent.getIntExtra("type", -1))
        }
        main.binding.ivLogo.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun settingsCopiesContactAndCloses() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.tvContact.performClick()
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the account name is copied, and the toast repeats it.
        assertEquals("helpdesk_demo", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("微信账号 helpdesk_demo 已复制，请联系客服", ShadowToast.getTextOfLatestToast())
        settings.binding.ivClose.performClick()
        assertTrue(settings.isFinishing)
    }
}
