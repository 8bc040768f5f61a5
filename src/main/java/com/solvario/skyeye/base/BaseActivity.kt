/*
 * Fixes the view model of activities to the shared BaseVM, so subclasses only supply a binding.
 */
package com.solvario.skyeye.base

import androidx.viewbinding.ViewBinding

// * 全项目基类父类
abstract class BaseActivity<T : ViewBinding> : BaseVMActivity<T, BaseVM>() {

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
