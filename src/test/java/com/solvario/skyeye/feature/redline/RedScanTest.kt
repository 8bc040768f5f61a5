/*
 * Robolectric tests of the red-point scanner, opened the way the app reaches it. The test clicks
 * the tutorial's right button with the camera permission granted, then builds the scanner from the
 * intent it started. The camera provider is a shared singleton, so tests push frames with
 * deliverFrame and read the torch from its camera control. Frames are 40 by 30 dark grey bitmaps
 * with chosen pixels coloured.
 */
package com.solvario.skyeye.feature.redline

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible

import com.solvario.skyeye.feature.tutorial.TutorialActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedScanTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * getInstance returns an already completed future, so get does not block, and the activity
     * binds to this same provider instance.
     */
    private val camera = ProcessCameraProvider.getInstance(app).get()

    private fun openFromTutorial(type: Int): RedScanActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, TutorialActivity::class.java).putExtra("type", type)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        tutorial.binding.flRightBtn.performClick()
        // Reusing the tutorial's started intent gives the scanner the same extras the app would
        // pass.
        return Robolectric.buildActivity(RedScanActivity::class.java, shadowOf(tutorial).nextStartedActivity).setup().get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun flashButtonShowsForCameraTypeAndTogglesTorch() {
        val scan = openFromTutorial(1)
        // Type 1 shows the flash button, and type 0, checked at the end, hides it.
        assertTrue(scan.binding.btFalsh.isVisible)
        scan.binding.btFalsh.performClick()
        assertTrue(camera.camera.cameraControl.isTorchOn)
        idle(500)
        scan.binding.btFalsh.performClick()
        assertFalse(camera.camera.cameraControl.isTorchOn)

        assertFalse(openFromTutorial(0).binding.btFalsh.isVisible)
    }

    /**
     * Each pair is an x, y pixel painted in colour, bright red by default, over the grey
     * background.
     */
    private fun frame(vararg red: Pair<Int, Int>, colour: Int = Color.rgb(255, 40, 40)): Bitmap =
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.DKGRAY)
            red.forEach { (x, y) -> setPixel(x, y, colour) }
        }

    private fun boxesFor(scan: RedScanActivity, frame: Bitmap): List<Rect> {
        camera.deliverFrame(frame)
        // Runs the main looper's due tasks without moving the clock, so work posted for this frame
        // finishes before the boxes are read.
        idle(0)
        return scan.binding.overlay.boxes.toList()
    }

    @Test
    fun scanningBoxesEachRedPointAndStoppingClears() {
        val scan = openFromTutorial(0)
        val twoDots = frame(5 to 5, 6 to 6, 30 to 20)
        // Before scanning starts, a frame with red points produces no boxes.
        assertEquals(emptyList<Rect>(), boxesFor(scan, twoDots))

        scan.binding.btScan.performClick()
        assertEquals("停止扫描", scan.binding.btScan.text.toString())
        // The diagonal neighbours 5,5 and 6,6 join into one box from 5,5 to 7,7, with right and
        // bottom exclusive. The lone 30,20 pixel gets a 1 by 1 box.
        assertEquals(listOf(Rect(5, 5, 7, 7), Rect(30, 20, 31, 21)), boxesFor(scan, twoDots))
        // rgb(200,120,120) counts as a point, while rgb(199,100,100) and rgb(255,176,0) do not.
        assertEquals(1, boxesFor(scan, frame(10 to 10, colour = Color.rgb(200, 120, 120))).size)
        assertEquals(0, boxesFor(scan, frame(10 to 10, colour = Color.rgb(199, 100, 100))).size)
        assertEquals(0, boxesFor(scan, frame(10 to 10, colour = Color.rgb(255, 176, 0))).size)

        // A frame with points arrives just before stopping, so the empty overlay shows that
        // stopping clears boxes already drawn.
        boxesFor(scan, twoDots)
        idle(500)
        scan.binding.btScan.performClick()
        assertEquals("开始扫描", scan.binding.btScan.text.toString())
        assertEquals(0, scan.binding.overlay.boxes.size)
    }
}
