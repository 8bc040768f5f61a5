// Stand-in for BackgroundLibrary's BLButton (com.noober.background), which no registry here serves:
// a plain Button; its background comes from the layout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * bl_ background attributes are ignored here, unlike the library's BLButton, which builds its
 * background from them.
 */
class BLButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
