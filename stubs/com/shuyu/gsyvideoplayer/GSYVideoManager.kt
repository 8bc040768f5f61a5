// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry here
// serves: it tracks the players that were set up and stops them all.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.util.Collections
import java.util.WeakHashMap

object GSYVideoManager {
    internal val players: MutableSet<StandardGSYVideoPlayer> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun releaseAllVideos() {
        players.toList().forEach { it.release() }
        players.clear()
    }
}
