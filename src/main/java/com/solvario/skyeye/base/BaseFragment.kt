/*
 * Fragment base tied to BaseVM that forwards loading requests to its host activity, so the host's
 * single indicator is shared.
 */
package com.solvario.skyeye.base

import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : BaseVMFragment<T, BaseVM>() {

    /**
     * Does nothing when the host is not a BaseVMActivity; requireActivity throws if the fragment
     * is not attached.
     */
    fun showLoading(message: String = "") {
        if (requireActivity() is BaseVMActivity<*, *>) {
            (requireActivity() as BaseVMActivity<*, *>).showLoading(message)
        }
    }

    fun disLoading() {
        if (requireActivity() is BaseVMActivity<*, *>) {
            (requireActivity() as BaseVMActivity<*, *>).disLoading()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
