/*
 * Converts dp to pixels and rounds half up, so 10 dp at density 2.75 gives 28.
 */
package cn.ralronia.core.ktx

import android.content.Context

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
