/*
 * First page TutorialActivity shows when its type is neither 0 nor 1; only the layout is inflated.
 */
package com.solvario.skyeye.feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvario.skyeye.base.BaseFragment
import com.solvario.skyeye.databinding.FragmentCichangTutorialBinding

class CCTutorialOneFragment : BaseFragment<FragmentCichangTutorialBinding>() {
    /**
     * Passes false rather than attachToRoot, so the inflated view is not added to container here.
     */
    override fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCichangTutorialBinding =
        FragmentCichangTutorialBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
    }
}
