package cn.ralronia.core.ktx.view

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a tap coming sooner than interval ms after the last handled one.
 */
fun <T : View> T.click(interval: Long = 500L, block: (T) -> Unit) {
    // Kept per listener; null means the first tap always runs.
    var lastTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A tap exactly interval ms later is handled; ignored taps do not reset the timer.
        if (lastTime == null || now - lastTime!! >= interval) {
            lastTime = now
            block(this)
        }
    }
}
