// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: plays the URL through Android's own
// VideoView, with a title line and a back button over it.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val videoView = VideoView(context)

    val titleTextView = TextView(context).apply { setTextColor(Color.WHITE) }

    val backButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }

    private var url: String? = null

    private var isTouchWiget = false

    private var pausedByOwner = false

    private var callBack: VideoAllCallBack? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        videoView.setOnCompletionListener { url?.let { callBack?.onAutoComplete(it) } }
        // With touch enabled a tap on the picture pauses or continues playback.
        videoView.setOnClickListener {
            if (isTouchWiget) if (videoView.isPlaying) videoView.pause() else videoView.start()
        }
    }

    /** cacheWithPlay is accepted; this player streams without a cache. */
    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        this.url = url
        titleTextView.text = title
        GSYVideoManager.players.add(this)
        return true
    }

    /** The stand-in never rotates the screen, so the flag has nothing to switch. */
    fun setNeedOrientationUtils(need: Boolean) {}

    fun setIsTouchWiget(isTouchWiget: Boolean) {
        this.isTouchWiget = isTouchWiget
    }

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) {
        this.callBack = callBack
    }

    fun startPlayLogic() {
        videoView.setVideoURI(Uri.parse(url ?: return))
        videoView.start()
    }

    fun onVideoPause() {
        if (videoView.isPlaying) {
            videoView.pause()
            pausedByOwner = true
        }
    }

    fun onVideoResume() {
        if (pausedByOwner) {
            pausedByOwner = false
            videoView.start()
        }
    }

    internal fun release() {
        videoView.stopPlayback()
    }
}
