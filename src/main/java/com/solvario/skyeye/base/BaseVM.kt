/*
 * Shared view model base that every screen's view model extends.
 */
package com.solvario.skyeye.base

import cn.ralronia.core.base.BasicViewModel

// * 全项目基类父类
open class BaseVM : BasicViewModel() {

    val apiService by lazy {
    }
}
