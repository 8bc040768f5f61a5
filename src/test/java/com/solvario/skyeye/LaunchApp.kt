/*
 * Follows the launch path in three steps. The splash gets the launcher intent, the main looper
 * runs past the splash delay, and whatever intent the splash started is built into the next
 * activity. That activity's visible texts are printed, followed by those of a dialog still
 * showing. Nothing is asserted, so the run passes whatever screen appears.
 */
package com.solvario.skyeye

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

/**
 * Starts the app in Robolectric as the launcher does and prints the screen shown after the splash.
 * Run only by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.solvario.skyeye", LoadingActivity::class.java.name)
        val splash = Robolectric.buildActivity(LoadingActivity::class.java, launcher).setup().get()
        // 2100 ms is past the splash's two-second wait, so the next activity has already been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(splash).nextStartedActivity
        // The class is loaded by name from the started intent's component, so the run builds
        // whichever screen the splash chose. A missing component fails at the !!.
        val screen: Activity = Robolectric.buildActivity(
            Class.forName(next.component!!.className) as Class<Activity>, next
        ).setup().get()
        println("Screen: ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
        // Only the latest dialog is printed, and only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog over it:")
            printTexts(it.window!!.decorView)
        }
    }

    /**
     * Walks the view tree depth first and prints each shown TextView with text, indented two
     * spaces. Children of a hidden group are still visited but print nothing, because isShown
     * checks the ancestors too.
     */
    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
