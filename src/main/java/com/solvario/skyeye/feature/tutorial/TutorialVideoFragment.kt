/*
 * Shows a play control for one tutorial video. Tapping it opens PlayActivity with a video URL
 * chosen from the type the fragment was created with.
 */
package com.solvario.skyeye.feature.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.ralronia.core.ktx.view.click

import com.solvario.skyeye.base.BaseFragment
import com.solvario.skyeye.databinding.FragmentTutorialVideoBinding
import com.solvario.skyeye.feature.PlayActivity

class TutorialVideoFragment : BaseFragment<FragmentTutorialVideoBinding>() {
    var type = 0

    companion object {
        /**
         * Stores type in the arguments Bundle rather than only in the field, so it survives when
         * the framework recreates the fragment from its arguments.
         */
        fun newInstance(type: Int = 0): TutorialVideoFragment =
            TutorialVideoFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                arguments = bundle
            }
    }

    override fun bindingView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTutorialVideoBinding =
        FragmentTutorialVideoBinding.inflate(inflater, container, false)

    override fun init(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type", 0) ?: 0
        binding.ivPlay.click {
            // Values 0 and 1 pick their own videos, and any other value, including the 2 sent by
            // TutorialActivity, gets the last one.
            val url = when(type) {
                0 -> "https://media-cdn.example/videos/Infraredv2.mp4"
                1 -> "https://media-cdn.example/videos/camerav.mp4"
                else -> "https://media-cdn.example/videos/magneticv2.mp4"
            }
            val intent = Intent(context, PlayActivity::class.java)
            intent.putExtra("videoUrl", url)
            startActivityForResult(intent, -1)
        }
    }
}
