/*
 * First page of TutorialActivity's tutorials for types 0 and 1; only the layout is inflated, with
 * no setup in init.
 */
package com.solvario.skyeye.feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvario.skyeye.base.BaseFragment
import com.solvario.skyeye.databinding.FragmentRlTutorialOneBinding

class RLTutorialOneFragment : BaseFragment<FragmentRlTutorialOneBinding>() {
    /**
     * Ignores attachToRoot and passes false, leaving the view detached from container.
     */
    override fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentRlTutorialOneBinding =
        FragmentRlTutorialOneBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
    }
}
