// Stand-in for XPopup's BasePopupView: the popup's layout inflated into this view, shown in a
// Dialog placed by the subclass.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.lxj.xpopup.XPopup

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var popupInfo = XPopup.PopupInfo()

    private var dialog: Dialog? = null

    protected abstract fun getImplLayoutId(): Int

    protected open fun onCreate() {}

    /** Places the shown dialog's window; called each time the popup is shown. */
    protected abstract fun placeWindow(window: Window)

    fun show(): BasePopupView {
        if (dialog == null) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(this)
        dialog.setCancelable(popupInfo.dismissOnBackPressed)
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (!popupInfo.hasShadowBg) it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            placeWindow(it)
        }
        this.dialog = dialog
        dialog.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Runs block once the popup has closed. */
    fun dismissWith(block: Runnable) {
        dialog?.setOnDismissListener { block.run() }
        dismiss()
    }
}
