/*
 * Wraps the system clipboard: copy stores trimmed plain text as the primary clip, and paste reads
 * the primary clip back as text.
 */
package cn.ralronia.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {
    /*拷贝进剪切板*/
    fun copy(context: Context,content:String){
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, content.trim())
        clipboardManager.setPrimaryClip(clipData)
    }

    /*从剪切板尝试获取粘贴内容，如果一无所获则返回""*/
    fun paste(context: Context): CharSequence{
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clipData: ClipData? = clipboardManager.primaryClip
        // Only the first item is read and coerced to text, and a missing or empty clip gives "".
        return if (clipData != null && clipData.itemCount > 0) clipData.getItemAt(0).coerceToText(context) else ""
    }
}
