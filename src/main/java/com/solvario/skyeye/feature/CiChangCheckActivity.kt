/*
 * Measures the magnetic field magnitude and warns when it rises above a reference taken where the
 * user stands. Holding the button starts a three-second countdown during which readings are
 * averaged into that reference. Releasing after the countdown switches to live checking, where
 * each reading's percentage rise drives a progress arc and, above 20, a warning sound. The
 * curStatus LiveData decides which layout is shown, and its observer clears values and stops the
 * sound on every change. The sensor listener is registered in onResume and removed in onPause.
 */
package com.solvario.skyeye.feature

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData

import cn.ralronia.core.ktx.view.click
import cn.ralronia.core.util.LogUtil

import com.solvario.skyeye.R
import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivityCichangBinding

import kotlin.math.sqrt

class CiChangCheckActivity : BaseActivity<ActivityCichangBinding>(), SensorEventListener {

    override fun bindingView(): ActivityCichangBinding {
        return ActivityCichangBinding.inflate(layoutInflater)
    }

    /**
     * Unit suffix for displayed values; Android reports magnetic field readings in microtesla.
     */
    private val valueUnit = "\u03bcT"

    /**
     * Timestamp of the first magnetic event, used to drop readings that arrive within 500 ms of
     * it.
     */
    private var preTime = 0L

    /**
     * Latest field magnitude, truncated to Int.
     */
    private var curValue = 0
    /**
     * Reference magnitude fixed when the countdown finishes; live readings are compared against
     * it.
     */
    private var aveValue = 0

    private var mMediaPlayer: MediaPlayer? = null
    private var isTimerFinished: Boolean = false

    /**
     * Sample count and running sum gathered while in preChecking; their integer quotient is the
     * reference.
     */
    private var changedCount = 0
    private var changedValues = 0

    private var timer: CountDownTimer? = null

    /**
     * Every assignment triggers the observer in init, which swaps the visible layout.
     */
    private var curStatus = MutableLiveData(Status.normal)
    private var isMute: Boolean = false
    private var sensorManager: SensorManager? = null

    private fun isChecking(): Boolean {
        return curStatus.value == Status.checking
    }
    private fun isPreChecking(): Boolean {
        return curStatus.value == Status.preChecking
    }

    private var mProximity: Sensor? = null

    /**
     * Flow: normal, then preChecking while the button is held, readyChecking once the countdown
     * ends, and checking after release.
     */
    enum class Status {
        normal,
        preChecking,
        readyChecking,
        checking
    }

    override fun init(savedInstanceState: Bundle?) {
        applySinking()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mProximity = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        binding.ivClose.click {
            finish()
        }

        binding.arcProgressBar.progress = 1
        binding.tvAverageValue.text = curValue.toString() + valueUnit

        // LiveData dispatches every set, even the same status on each tick, so values are hidden,
        // the arc is zeroed and the sound stopped before the layout for the new state is shown.
        curStatus.observe(this) {
            binding.tvAveValue.isVisible = false
            binding.tvCurValue.isVisible = false
            binding.arcProgressBar.progress = 0
            binding.tvProgressValue.text = "0"
            stopPlayWarning()
            when (it) {
                Status.normal -> {
                    binding.normalLayout.isVisible = true
                    binding.pressLayout.isVisible = false
                    binding.checkingLayout.isVisible = false
                    binding.releaseBtnLayout.isVisible = false
                }
                Status.preChecking -> {
                    binding.pressLayout.isVisible = true
                    binding.normalLayout.isVisible = false
                    binding.checkingLayout.isVisible = false
                    binding.releaseBtnLayout.isVisible = false
                }
                Status.readyChecking -> {
                    binding.pressLayout.isVisible = false
                    binding.normalLayout.isVisible = false
                    binding.checkingLayout.isVisible = false
                    binding.releaseBtnLayout.isVisible = true
                }
                Status.checking -> {
                    binding.pressLayout.isVisible = false
                    binding.normalLayout.isVisible = false
                    binding.checkingLayout.isVisible = true
                    binding.releaseBtnLayout.isVisible = false
                    binding.tvAveValue.isVisible = true
                    binding.tvCurValue.isVisible = true
                }
            }
        }

        // Returning true consumes the gesture so that ACTION_UP reaches this listener after
        // ACTION_DOWN.
        binding.tvBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.tvBtn.alpha = 0.4f
                    startTimer()
                }
                MotionEvent.ACTION_UP -> {
                    binding.tvBtn.alpha = 1.0f
                    // A release after the countdown has finished starts live checking; a release
                    // before it returns to normal.
                    if (curStatus.value == Status.readyChecking) {
                        curStatus.value = Status.checking
                    } else if (!isChecking()) {
                        curStatus.value = Status.normal
                    }
                    // Cancels the countdown so a released button can no longer reach onFinish.
                    resetTimer()
                }
                else -> {}
            }
            return@setOnTouchListener true
        }

        // Muting stops a playing warning at once; playWarning also checks the flag before
        // starting.
        binding.ivVoice.click(300L) {
            isMute = !isMute
            binding.ivVoice.setImageResource(if (isMute) R.drawable.ic_voice_mute else R.drawable.ic_voice)
            if (isMute) {
                stopPlayWarning()
            }
        }
    }

    private fun startTimer() {
        // Cancelling first keeps only one countdown running when presses overlap.
        resetTimer()
        // Three seconds with one-second ticks; onTick shows whole seconds left, so 2400 ms shows
        // as 2s.
        this.timer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                curStatus.value = Status.preChecking
                binding.tvAverageValue.text = getAveValue().toString() + valueUnit
                binding.tvTimeValue.text = "(" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                LogUtil.i("", "---------- millisUntilFinished")
                isTimerFinished = true
                curStatus.value = Status.readyChecking
                aveValue = getAveValue()
                binding.tvBtn.text = "重新获取当前位置的磁场值"
            }
        }
        // Seeding the sum with the current reading and a count of 1 puts the value at press time
        // into the average and keeps the divisor above zero.
        changedCount = 1
        changedValues = curValue
        // Set before the timer starts so readings begin accumulating at once.
        curStatus.value = Status.preChecking
        isTimerFinished = false
        this.timer?.start()
    }

    private fun resetTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Integer average of the collected samples, for example a sum of 150 over 3 samples gives 50;
     * a zero count throws ArithmeticException and falls back to the current reading.
     */
    private fun getAveValue(): Int {
        return try {
            changedValues / changedCount
        } catch (e: Exception) {
            // * 避免崩溃
            return curValue
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Only magnetic field events are handled.
        if (sensorEvent?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            val timeMillis = System.currentTimeMillis()
            // Only the first event sets preTime; later events that arrive within 500 ms of that
            // first one are dropped.
            if (preTime == 0L) {
                preTime = timeMillis
            } else if (timeMillis - preTime < 500) {
                return
            }
            val values: FloatArray? = sensorEvent.values
            val x = values?.get(0) ?: 0F
            val y = values?.get(1) ?: 0F
            val z = values?.get(2) ?: 0F
            // Length of the field vector, truncated; for example x 30, y 40, z 0 gives 50.
            val value = sqrt((x * x + y * y + z * z).toDouble()).toInt()
            curValue = value
            if (isPreChecking()) {
                changedCount++
                changedValues += value
            }
            if (isChecking()) {
                binding.tvAveValue.text = "参考值：" + aveValue + " " + valueUnit
                binding.tvCurValue.text = "磁场值：" + value + " " + valueUnit
                // Percent rise over the reference, clamped to 0..100. With a reference of 50, a
                // reading of 62 gives 24, which plays the warning, while 40 gives -20 and is
                // clamped to 0. With a zero reference the double division gives infinity, clamped
                // to 100, or NaN for a zero reading, which converts to 0.
                var progress = ((value - aveValue) * 100.0 / aveValue).toInt()
                if (progress < 0) progress = 0
                if (progress > 100) progress = 100
                if (progress > 20) {
                    playWarning()
                } else {
                    stopPlayWarning()
                }
                binding.arcProgressBar.progress = progress
                binding.tvProgressValue.text = progress.toString()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Readings arrive only while the screen is in the foreground; onPause unregisters the listener
     * and silences the warning.
     */
    override fun onResume() {
        super.onResume()
        start()
    }

    override fun onPause() {
        super.onPause()
        stop()
        stopPlayWarning()
    }

    private fun start() {
        // Uses the default magnetic field sensor at the UI delay rate.
        val magneticFieldSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager?.registerListener(
            this,
            magneticFieldSensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    private fun stop() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Creates the player lazily and does not restart a sound already playing; MediaPlayer.create
     * can return null, so start is called null-safely.
     */
    private fun playWarning() {
        if (isMute) return
        if (mMediaPlayer?.isPlaying == true) return
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.warning)
        }
        mMediaPlayer?.start()
    }

    /**
     * Releases and clears the player so the next playWarning builds a fresh one, since a stopped
     * MediaPlayer cannot simply be started again.
     */
    private fun stopPlayWarning() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

}
