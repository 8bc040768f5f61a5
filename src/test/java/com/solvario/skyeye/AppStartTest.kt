/*
 * Robolectric tests of app start and exit. The splash activity runs on the paused main looper, and
 * time moves only when the test idles it. The exit check builds two live activities first.
 */
package com.solvario.skyeye

import android.os.Looper
import android.os.Process

import com.solvario.skyeye.feature.MainActivity
import com.solvario.skyeye.feature.SettingActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashIgnoresBackThenOpensMainAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // Back is pressed before any time passes. The checks that follow show it neither finishes
        // the splash nor starts another activity.
        splash.onBackPressed()
        // 1900 ms here plus 200 ms below bracket the two-second delay: nothing has started at 1.9
        // s, and MainActivity has started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitFinishesEveryLiveActivityThenEndsTheProcess() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity was set up last, so it is expected as the latest activity while settings
        // stays alive behind it.
        assertEquals(main, AppLifecycle.latestActivity())
        App.exit()
        assertTrue(settings.isFinishing)
        assertTrue(main.isFinishing)
        // Robolectric's ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
