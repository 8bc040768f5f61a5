/*
 * Supplies a ready activity that inflates the placeholder layout and does nothing in init, for
 * subclasses to extend.
 */
package com.solvario.skyeye.base

import android.os.Bundle

import com.solvario.skyeye.databinding.ActivityPlaceholderBinding

open class BaseEmptyActivity : BaseActivity<ActivityPlaceholderBinding>() {

    override fun bindingView(): ActivityPlaceholderBinding =
        ActivityPlaceholderBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {

    }
}
