// Stand-in for XPopup's BottomPopupView: shown at the bottom, across the whole width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
