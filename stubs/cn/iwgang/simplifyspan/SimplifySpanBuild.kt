// Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which no registry here serves: plain text and
// clickable units joined into one spannable text.
package cn.iwgang.simplifyspan

import android.text.SpannableStringBuilder
import android.text.Spanned

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit

class SimplifySpanBuild {
    private val builder = SpannableStringBuilder()

    fun append(text: String) = apply { builder.append(text) }

    fun append(unit: SpecialClickableUnit) = apply {
        val start = builder.length
        builder.append(unit.text)
        builder.setSpan(unit.span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): SpannableStringBuilder = builder
}
