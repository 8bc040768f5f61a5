/*
 * Robolectric tests of PlayActivity. ShadowVideoView's recorded URI and state show how the
 * activity drives its video through setup, pause, resume and the back button.
 */
package com.solvario.skyeye.feature

import android.content.Intent
import android.widget.VideoView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    private val url = "https://media-cdn.example/videos/magneticv2.mp4"

    /**
     * The VideoView must be detailPlayer's first child, or the cast fails.
     */
    private fun videoOf(activity: PlayActivity) = activity.binding.detailPlayer.getChildAt(0) as VideoView

    @Test
    fun playsTheUrlPausesWithTheScreenAndBackLeaves() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java).putExtra("videoUrl", url)
        // The controller is kept so pause and resume can be driven later. START right after setup
        // means playback begins without any call from the test.
        val controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        val video = shadowOf(videoOf(controller.get()))
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        controller.pause()
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        controller.resume()
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        controller.get().binding.detailPlayer.backButton.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun withoutUrlNothingIsSetUp() {
        val activity = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        // Without the videoUrl extra, no URI is ever set.
        assertNull(shadowOf(videoOf(activity)).videoURIString)
    }
}
