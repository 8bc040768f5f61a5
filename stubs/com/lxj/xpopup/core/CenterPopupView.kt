// Stand-in for XPopup's CenterPopupView: shown in the middle, getMaxWidth() wide when that is set.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    protected open fun getMaxWidth(): Int = 0

    override fun placeWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        val maxWidth = getMaxWidth()
        window.setLayout(
            if (maxWidth > 0) maxWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
