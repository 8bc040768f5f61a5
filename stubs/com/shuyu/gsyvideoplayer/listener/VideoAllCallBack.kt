// Stand-in for GSYVideoPlayer's VideoAllCallBack: the one event this player reports.
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack {
    fun onAutoComplete(url: String)
}
