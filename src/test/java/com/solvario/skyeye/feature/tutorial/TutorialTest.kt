/*
 * Robolectric tests of the tutorial pages for types 0, 1 and 2. They check page and dot counts,
 * closing, and where the right button leads. Type 2 opens the magnetic checker directly. Types 0
 * and 1 open the red scanner once the camera permission is held, and only type 1 adds the flash
 * flag. Without the permission the click first asks for it, and a denial leads to this app's page
 * in system settings.
 */
package com.solvario.skyeye.feature.tutorial

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

import com.solvario.skyeye.feature.CiChangCheckActivity
import com.solvario.skyeye.feature.PlayActivity
import com.solvario.skyeye.feature.redline.RedScanActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    private fun open(type: Int): TutorialActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TutorialActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the indices of the currently selected dots; the tests expect exactly one.
     */
    private fun selectedDots(activity: TutorialActivity) =
        (0 until activity.binding.dotRoot.childCount).filter { activity.binding.dotRoot.getChildAt(it).isSelected }

    @Test
    fun pagesAndDotsFollowTheType() {
        // Type 0 has three pages and types 1 and 2 have two. For each type the dot count matches,
        // and the last page is the video fragment.
        mapOf(0 to 3, 1 to 2, 2 to 2).forEach { (type, pages) ->
            val activity = open(type)
            assertEquals(pages, activity.binding.viewPager.adapter!!.count)
            assertEquals(pages, activity.binding.dotRoot.childCount)
            assertEquals(listOf(0), selectedDots(activity))
            assertTrue(activity.fragments.last() is TutorialVideoFragment)
        }
        val activity = open(0)
        // Moving to the third page moves the selection to dot 2.
        activity.binding.viewPager.currentItem = 2
        assertEquals(listOf(2), selectedDots(activity))
    }

    @Test
    fun leftAndHomeClose() {
        val left = open(0)
        left.binding.flLeftBtn.performClick()
        assertTrue(left.isFinishing)
        val home = open(2)
        home.binding.ivHome.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun magneticTypeOpensTheChecker() {
        val activity = open(2)
        activity.binding.flRightBtn.performClick()
        assertEquals(CiChangCheckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun answerCameraRequest(activity: TutorialActivity, granted: Boolean) {
        // The request comes from the right-button click and must ask for CAMERA alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The grant is stored on the application before the callback, so later permission checks
        // agree with the result passed in.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The activity's result callback is called directly with the request's own code and
        // permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun cameraAskedFirstThenScannerOrSystemSettings() {
        val granted = open(0)
        granted.binding.flRightBtn.performClick()
        // Without the permission, the click starts the system permission request rather than the
        // scanner.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(granted).nextStartedActivity.action)
        answerCameraRequest(granted, true)
        val scan = shadowOf(granted).nextStartedActivity
        assertEquals(RedScanActivity::class.java.name, scan.component?.className)
        // Type 0 passes no flash flag at all.
        assertFalse(scan.hasExtra("isShowFlashButton"))

        // The earlier grant stays on the application shadow, so it is revoked before the denied
        // case.
        shadowOf(granted.application).denyPermissions(Manifest.permission.CAMERA)
        val denied = open(0)
        denied.binding.flRightBtn.performClick()
        answerCameraRequest(denied, false)
        val settings = shadowOf(denied).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's own package.
        assertEquals("package:com.solvario.skyeye", settings.dataString)
    }

    @Test
    fun cameraTypeWithCameraAllowedOpensScannerWithFlash() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val activity = open(1)
        activity.binding.flRightBtn.performClick()
        val scan = shadowOf(activity).nextStartedActivity
        assertEquals(RedScanActivity::class.java.name, scan.component?.className)
        assertTrue(scan.getBooleanExtra("isShowFlashButton", false))
    }

    @Test
    fun videoPagePlaysTheTypesVideo() {
        val activity = open(1)
        // Page 1 is type 1's video page.
        activity.binding.viewPager.currentItem = 1
        val video = activity.fragments[1] as TutorialVideoFragment
        video.binding.ivPlay.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        // Type 1 sends its own video URL in the videoUrl extra.
        assertEquals("https://media-cdn.example/videos/camerav.mp4", play.getStringExtra("videoUrl"))
    }
}
