/*
 * Activity base for the project that supplies LoadingView as its loading indicator and adds toast
 * and loading helpers. showLoading and disLoading act on the inherited loading object, so each
 * show is expected to be followed by a dismiss.
 */
package com.solvario.skyeye.base

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import cn.ralronia.core.base.BasicVMActivity
import cn.ralronia.core.common.ILoading

import com.solvario.skyeye.util.ToastUtil
import com.solvario.skyeye.view.LoadingView

// * 全项目基类父类
abstract class BaseVMActivity<T : ViewBinding, VM : BaseVM> : BasicVMActivity<T, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLoadingView(): ILoading {
        return LoadingView.get(this)
    }

    fun toast(message: String) {
        ToastUtil.showToast(this, message)
    }

    /**
     * Resolves the string resource, then shows it through the String overload.
     */
    fun toast(@StringRes strId: Int) {
        toast(getString(strId))
    }

    /**
     * Sets the message before showing, so an empty default clears any earlier text.
     */
    fun showLoading(message: String = "") {
        loading.setMessage(message)
        loading.show()
    }

    fun disLoading() {
        loading.dismiss()
    }
}
