/*
 * Loading indicator that the base screens get from getLoadingView, then show, hide, query and
 * configure.
 */
package cn.ralronia.core.common

interface ILoading {
    fun show()

    fun dismiss()

    fun isShowing(): Boolean

    fun setMessage(message: String)

    fun setCancelable(cancelable: Boolean)

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean)
}
