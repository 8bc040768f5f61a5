/*
 * Reads and writes SharedPreferences files in private mode, using the file named by defaultSpName
 * when none is given; the lambda passed to cache or asyncCache edits an Editor, which is then
 * committed synchronously or applied in the background.
 */
package cn.ralronia.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import cn.ralronia.core.CoreKtxProvider

object SpUtil {
    /**
     * 以同步方式写入配置
     */
    fun cache(
            spName: String? = defaultSpName,
            block: SharedPreferences.Editor.() -> Unit
    ): Boolean {
        val editor = CoreKtxProvider.mContext.getSharedPreferences(
                spName,
                Context.MODE_PRIVATE
        )
                ?.edit()

        // Edits made by block stay pending until the commit below.
        editor?.block()

        // Returns commit's success flag, or false when no editor was obtained.
        return editor?.commit() ?: false
    }

    /**
     * 获得文件配置
     */
    fun get(spName: String? = defaultSpName) =
            CoreKtxProvider.mContext.applicationContext.getSharedPreferences(
                    spName,
                    Context.MODE_PRIVATE
            )

    /**
     * 清空文件配置
     */
    fun clear(spName: String) {
        get(spName)?.apply {
            edit().apply {
                clear()
            }.commit()
        }
    }

    /**
     * 以异步方式写入配置
     */
    @SuppressLint("ApplySharedPref")
    fun asyncCache(
            spName: String? = defaultSpName,
            block: SharedPreferences.Editor.() -> Unit
    ) {
        val editor = CoreKtxProvider.mContext.getSharedPreferences(
                spName,
                Context.MODE_PRIVATE
        )
                ?.edit()

        editor?.block()

        // apply returns at once and writes to disk later, so no result is reported.
        editor?.apply()
    }

    private const val defaultSpName = "CoreKtx"
}
