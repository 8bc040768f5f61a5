/*
 * Full-screen player for the URL passed in the videoUrl extra, using a GSYVideoPlayer view that is
 * paused, resumed and released along with the activity lifecycle. If the extra is missing or
 * empty, the screen stays open with an unconfigured player.
 */
package com.solvario.skyeye.feature

import android.os.Bundle
import android.view.View
import cn.ralronia.core.ktx.view.click
import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivityPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayActivity : BaseActivity<ActivityPlayBinding>() {

    override fun bindingView() = ActivityPlayBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        val videoUrl = intent?.getStringExtra("videoUrl")
        if (videoUrl.isNullOrEmpty())
            return

        binding.detailPlayer.setUp(
            videoUrl,
            true, ""
        )
        binding.detailPlayer.titleTextView.visibility = View.GONE
        binding.detailPlayer.setNeedOrientationUtils(false)
        binding.detailPlayer.setIsTouchWiget(true)
        //关闭按钮
        binding.detailPlayer.backButton.click(0L) {
            onBackPressed()
        }
        //开始播放
        binding.detailPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the global manager, not just this view's.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Clears the player's callback before the default back handling closes the screen.
        binding.detailPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
