/*
 * Each draw sets the stroke to a twelfth of the shorter side and insets the arc by that width. It
 * then paints a grey 270 degree track from 135 degrees and a red arc over the same start.
 */
package com.solvario.skyeye.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A 270 degree arc gauge whose coloured part follows progress, 0 to 100.
 */
class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = minOf(width, height) / 12f
        // Insetting by the full stroke width keeps the round caps and the half-width stroke edges
        // inside the view.
        val inset = paint.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.color = Color.RED
        // Progress 50 sweeps 135 degrees and ends straight up at 270. The value is used as given,
        // with no clamping.
        canvas.drawArc(oval, 135f, 270f * progress / 100, false, paint)
    }
}
