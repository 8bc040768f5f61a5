// Stand-in for BackgroundLibrary's BLFrameLayout: a plain FrameLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * bl_ background attributes are ignored here, unlike the library's BLFrameLayout.
 */
class BLFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
