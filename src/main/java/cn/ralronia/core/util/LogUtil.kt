package cn.ralronia.core.util

import android.util.Log

import cn.ralronia.core.CoreKtxProvider

/**
 * 日志工具类
 */
object LogUtil {
    //日志开关
    private var logEnabled: Boolean = CoreKtxProvider.get().DEBUG

    /**
     * Private method to return a tag String based on tag params
     *
     * @param tag of type String.
     * @return String
     */
    private fun generateTempTag(tag: String): String {
        return if (tag.isEmpty()) {
            defaultTag
        } else {
            "$defaultTag, $tag"
        }
    }

    /**
     * Method that returns the className, methodName and line number from which
     * logging is taking place
     *
     * @return Returns the putLog information in the form of string
     */
    private val defaultTag: String
        get() {
            val stackTraceElements = Throwable().stackTrace
            var targetStackTraceElement: StackTraceElement? = null
            for (i in 2 until stackTraceElements.size) {
                val temp = stackTraceElements[i]
                // The last frame belonging to this object wins; the frame after it is the caller
                // outside LogUtil, whose file, line and method form the tag.
                if (temp.className == javaClass.name) {
                    targetStackTraceElement = stackTraceElements[i + 1]
                }
            }

            // If no caller frame is found the tag part is empty, so generateTempTag returns "" for
            // an empty tag.
            return if (targetStackTraceElement != null) "(" +
                    targetStackTraceElement.fileName +
                    ":" +
                    targetStackTraceElement.lineNumber +
                    ")->" +
                    targetStackTraceElement.methodName
            else
                ""
        }

    fun setLogEnable(flag: Boolean?) {
        // A null flag keeps the current setting instead of switching logging off.
        logEnabled = flag ?: logEnabled
    }

    fun i(msg: String?) {
        i("", msg)
    }

    fun i(
        tag: String,
        msg: String?
    ) {
        // Logging happens only while logEnabled is true; it starts from CoreKtxProvider DEBUG.
        if (this.logEnabled) {
            // A null message is logged as "" because Log rejects null messages.
            Log.i(generateTempTag(tag), msg ?: "");
        }
    }

    fun e(msg: String?) {
        e("", msg)
    }

    fun e(
        tag: String,
        msg: String?
    ) {
        if (this.logEnabled) {
            Log.e(generateTempTag(tag), msg ?: "");
        }
    }

    fun d(msg: String?) {
        d("", msg)
    }

    fun d(
        tag: String,
        msg: String?
    ) {
        if (this.logEnabled) {
            Log.d(generateTempTag(tag), msg ?: "");
        }
    }

    fun v(msg: String) {
        v("", msg)
    }

    fun v(
        tag: String,
        msg: String?
    ) {
        if (this.logEnabled) {
            Log.v(generateTempTag(tag), msg ?: "");
        }
    }

    fun w(
        tag: String,
        msg: String?
    ) {
        if (this.logEnabled) {
            Log.w(generateTempTag(tag), msg ?: "");
        }
    }

    fun w(msg: String?) {
        w("", msg)
    }
}
