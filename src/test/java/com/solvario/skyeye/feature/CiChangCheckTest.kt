/*
 * Robolectric tests of the magnetic-field checker. Readings come through a shadow magnetometer,
 * touches go straight to the hold button, and time passes only when the main looper is idled.
 * Every MediaPlayer created is recorded, so an alarm shows up as a player. At each step exactly
 * one of four layouts must be visible.
 */
package com.solvario.skyeye.feature

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.core.view.isVisible

import com.solvario.skyeye.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CiChangCheckTest {
    /**
     * Added to the SensorManager in openChecker before the activity is built.
     */
    private val sensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
    private val sensorManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var activity: CiChangCheckActivity

    @Before
    fun openChecker() {
        val warning = "android.resource://com.solvario.skyeye/${R.raw.warning}"
        // The warning resource's URI gets a 500 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(warning), ShadowMediaPlayer.MediaInfo(500, 0))
        // Collects each player the activity creates. Tests use the list to see whether an alarm
        // started and whether a later rise makes a second one.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        shadowOf(sensorManager).addSensor(sensor)
        activity = Robolectric.buildActivity(CiChangCheckActivity::class.java).setup().get()
    }

    private fun reading(value: Float) {
        // The value goes on the x axis, with y and z at zero.
        val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(value, 0f, 0f)).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
    }

    private fun touch(action: Int) {
        // The event has zero times and sits at the origin. It is dispatched directly to tvBtn, so
        // no hit testing takes place.
        activity.binding.tvBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun shownLayout(): View = with(activity.binding) {
        // single fails unless exactly one of the four layouts is visible.
        listOf(normalLayout, pressLayout, releaseBtnLayout, checkingLayout).single { it.isVisible }
    }

    @Test
    fun holdTakesBaselineAndRiseOverTwentyPercentAlarmsUntilMuted() {
        reading(40f)
        // Readings in the first 500 ms after the first one are dropped, by the wall clock.
        Thread.sleep(500)
        // The hold spans 3.1 s in all. The 40 reading from before the press and the 60 during it
        // give the 50 μT baseline shown on release.
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(activity.binding.pressLayout, shownLayout())
        idle(1000)
        reading(60f)
        // 1000 ms plus 2100 ms passes the hold time, so the release layout replaces the pressed
        // one.
        idle(2100)
        assertEquals(activity.binding.releaseBtnLayout, shownLayout())
        assertEquals("50\u03bcT", activity.binding.tvAverageValue.text.toString())
        touch(MotionEvent.ACTION_UP)
        assertEquals(activity.binding.checkingLayout, shownLayout())

        // 60 against the 50 baseline is a 20 percent rise. Progress shows 20, but no player is
        // created, so 20 does not trigger the alarm.
        reading(60f)
        assertEquals("20", activity.binding.tvProgressValue.text.toString())
        assertTrue(players.isEmpty())
        // 65 is 30 percent over 50. Progress and the arc read 30, the current value reads 65 μT,
        // and the one recorded player is playing.
        reading(65f)
        assertEquals("30", activity.binding.tvProgressValue.text.toString())
        assertEquals(30, activity.binding.arcProgressBar.progress)
        assertEquals("磁场值：65 \u03bcT", activity.binding.tvCurValue.text.toString())
        assertTrue(players.single().isPlaying)

        // Muting puts the player in END. A later 80 reading, a 60 percent rise, still updates
        // progress but creates no second player.
        activity.binding.ivVoice.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
        reading(80f)
        assertEquals("60", activity.binding.tvProgressValue.text.toString())
        assertEquals(1, players.size)
    }

    @Test
    fun earlyReleaseReturnsToNormal() {
        // Releasing after 1 s, before the hold completes, returns to normal. Another 3 s shows no
        // delayed switch.
        touch(MotionEvent.ACTION_DOWN)
        idle(1000)
        touch(MotionEvent.ACTION_UP)
        assertEquals(activity.binding.normalLayout, shownLayout())
        idle(3000)
        assertEquals(activity.binding.normalLayout, shownLayout())
    }
}
