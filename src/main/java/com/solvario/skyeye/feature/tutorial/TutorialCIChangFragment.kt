/*
 * Inflates its layout and adds no behaviour, and init is empty.
 */
package com.solvario.skyeye.feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvario.skyeye.base.BaseFragment
import com.solvario.skyeye.databinding.FragmentCcVideoBinding

class TutorialCIChangFragment : BaseFragment<FragmentCcVideoBinding>() {
    /**
     * false is passed instead of attachToRoot, so the view is not added to container while
     * inflating.
     */
    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentCcVideoBinding = FragmentCcVideoBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
    }
}
