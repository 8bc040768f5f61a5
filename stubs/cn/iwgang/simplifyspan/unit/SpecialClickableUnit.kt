// Stand-in for SimplifySpan's SpecialClickableUnit: its text shows in normalTextColor, and a tap on
// it calls the listener.
package cn.iwgang.simplifyspan.unit

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class SpecialClickableUnit(
    private val textView: TextView,
    private val listener: OnClickableSpanListener
) {
    fun interface OnClickableSpanListener {
        fun onClick(textView: TextView, span: ClickableSpan)
    }

    var text: String = ""

    var normalTextColor: Int = 0

    internal val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(textView, this)
        }

        // Overriding without calling super means the text gets only normalTextColor, with no
        // underline, unlike ClickableSpan's default.
        override fun updateDrawState(paint: TextPaint) {
            paint.color = normalTextColor
        }
    }

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
