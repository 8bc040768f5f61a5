/*
 * setBoxes stores the latest frame's boxes together with that frame's size and requests a redraw,
 * and clear empties the list and redraws. onDraw scales each box by view size over frame size on
 * each axis.
 */
package com.solvario.skyeye.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Draws boxes found in a camera frame over the preview, scaled from the frame to this view.
 */
class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val boxes = mutableListOf<Rect>()

    /**
     * The frame size starts at 1 so a draw before any setBoxes never divides by zero.
     */
    private var frameWidth = 1

    private var frameHeight = 1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.GREEN
    }

    fun setBoxes(boxes: List<Rect>, frameWidth: Int, frameHeight: Int) {
        this.boxes.clear()
        this.boxes.addAll(boxes)
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight
        invalidate()
    }

    fun clear() {
        boxes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scaleX = width.toFloat() / frameWidth
        val scaleY = height.toFloat() / frameHeight
        boxes.forEach {
            // A 640 by 480 frame on a 1280 by 960 view doubles every edge, so box (10,20,30,40) is
            // drawn at (20,40,60,80).
            canvas.drawRect(it.left * scaleX, it.top * scaleY, it.right * scaleX, it.bottom * scaleY, paint)
        }
    }
}
