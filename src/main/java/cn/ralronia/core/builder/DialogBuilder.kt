/*
 * Collects dialog settings through chained setters, then build shows a title-less dialog that
 * holds the given view on a transparent window, placed by gravity and sized by width. Each get
 * call starts a fresh builder with cancel, cancel on touch outside and centre gravity on, and
 * width 0.
 */
package cn.ralronia.core.builder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

class DialogBuilder private constructor(private val context: Context) {

    companion object {
        fun get(context: Context): DialogBuilder {
            return DialogBuilder(context)
        }
    }

    private var cancelable = true

    private var canceledOnTouchOutside = true

    private var gravity = Gravity.CENTER

    /**
     * Fraction of the screen width; 0 keeps the content's own width.
     */
    private var width = 0f

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) =
        apply { this.canceledOnTouchOutside = canceledOnTouchOutside }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setWidth(width: Float) = apply { this.width = width }

    /**
     * Shows a dialog holding view and returns it. A view kept from an earlier dialog is taken out
     * of that one first.
     */
    fun build(view: View): Dialog {
        (view.parent as? ViewGroup)?.removeView(view)
        val dialog = Dialog(context)
        // The title feature has to be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.apply {
            // A transparent window background lets the content view's own shape show in place of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            // With width 0.8 on a screen 1080 pixels wide, the dialog is 864 pixels wide. The
            // height always wraps the content.
            setLayout(
                if (width == 0f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (context.resources.displayMetrics.widthPixels * width).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.show()
        return dialog
    }
}
