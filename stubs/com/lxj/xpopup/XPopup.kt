// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// showing each popup in a plain Android Dialog.
package com.lxj.xpopup

import android.content.Context

import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun hasShadowBg(hasShadowBg: Boolean) = apply { popupInfo.hasShadowBg = hasShadowBg }

        /** Keyboard avoidance is not part of this stand-in; the call is accepted. */
        fun moveUpToKeyboard(moveUp: Boolean) = this

        /** Dragging is not part of this stand-in; the call is accepted. */
        fun enableDrag(enableDrag: Boolean) = this

        /** Only built-in popups close themselves after a choice; custom ones never do. */
        fun autoDismiss(autoDismiss: Boolean) = this

        fun dismissOnBackPressed(dismiss: Boolean) = apply { popupInfo.dismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { popupInfo.dismissOnTouchOutside = dismiss }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }

    class PopupInfo {
        var hasShadowBg = true
        var dismissOnBackPressed = true
        var dismissOnTouchOutside = true
    }
}
