/*
 * Fragment counterpart of BaseVMActivity that builds LoadingView from the fragment's context and
 * offers toasts. Both toast helpers go through requireContext or getString, so they throw once the
 * fragment is detached.
 */
package com.solvario.skyeye.base

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import cn.ralronia.core.base.BasicVMFragment
import cn.ralronia.core.common.ILoading

import com.solvario.skyeye.util.ToastUtil
import com.solvario.skyeye.view.LoadingView

abstract class BaseVMFragment<T : ViewBinding, VM : BaseVM> : BasicVMFragment<T, VM>() {

    override fun getLoadingView(): ILoading {
        return LoadingView.get(requireContext())
    }

    fun toast(message: String) {
        ToastUtil.showToast(requireContext(), message)
    }

    fun toast(@StringRes strId: Int) {
        toast(getString(strId))
    }

}
