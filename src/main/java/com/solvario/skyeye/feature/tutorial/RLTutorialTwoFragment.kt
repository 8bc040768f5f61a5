/*
 * Second page of TutorialActivity's type-0 tutorial, between RLTutorialOneFragment and the video
 * page; only its layout is inflated.
 */
package com.solvario.skyeye.feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvario.skyeye.base.BaseFragment
import com.solvario.skyeye.databinding.FragmentRlTutorialTwoBinding

class RLTutorialTwoFragment : BaseFragment<FragmentRlTutorialTwoBinding>() {
    /**
     * attachToRoot is not used; false keeps the view out of container during inflation.
     */
    override fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentRlTutorialTwoBinding =
        FragmentRlTutorialTwoBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
    }
}
