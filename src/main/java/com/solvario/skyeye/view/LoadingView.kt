/*
 * Shows a centred loading dialog that implements ILoading and uses one inflated layout for its
 * content. The cancel flags are stored in fields, so show() applies them to each dialog it builds,
 * and the setters also apply them to a dialog that is already open. The message is written
 * straight into the binding, so setMessage works before or after show().
 */
package com.solvario.skyeye.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import cn.ralronia.core.builder.DialogBuilder
import cn.ralronia.core.common.ILoading
import com.solvario.skyeye.databinding.LayoutLoadingBinding

class LoadingView private constructor(private val context: Context) : ILoading {

    companion object {
        /**
         * Each call returns a new instance with its own dialog and layout, so the caller must keep
         * the instance to dismiss the dialog it showed.
         */
        fun get(context: Context): LoadingView {
            return LoadingView(context)
        }
    }

    private var dialog: Dialog? = null

    private var cancelable = true

    private var canceledOnTouchOutside = true

    /**
     * Inflated once at construction and passed to every dialog built, so text set through
     * setMessage stays across show and dismiss cycles.
     */
    private var loadingBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(context))

    override fun show() {
        // A second show() while a dialog is showing builds nothing new, so calls do not stack
        // dialogs; one cancelled with back or an outside tap is replaced.
        if (dialog?.isShowing != true) {
            dialog = DialogBuilder.get(context)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setGravity(Gravity.CENTER)
                .setWidth(0f)
                .build(loadingBinding.root)
        }
    }

    override fun dismiss() {
        dialog?.dismiss()
        // Clearing the reference makes isShowing return false and lets the next show() build a
        // fresh dialog.
        dialog = null
    }

    override fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun setMessage(message: String) {
        loadingBinding.tvLoading.text = message
    }

    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
