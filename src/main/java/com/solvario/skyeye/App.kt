/*
 * Sets up the application: it keeps the app context in a global, registers AppLifecycle for
 * activity callbacks and builds the CoreKtxProvider networking core with debug on and a mapping
 * for HttpException. exit() has AppLifecycle finish all activities and then kills the process.
 */
package com.solvario.skyeye

import android.content.Context
import android.os.Process

import androidx.multidex.MultiDexApplication

import cn.ralronia.core.CoreKtxProvider
import cn.ralronia.core.api.CustomError

import retrofit2.HttpException

class App : MultiDexApplication() {
    companion object {
        /**
         * Set only in onCreate, so reading it before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
            private set

        fun exit() {
            AppLifecycle.finishAll()
            Process.killProcess(Process.myPid())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The context is stored before the core is built, so anything that reads mContext during
        // initGlobalConfig finds it set.
        mContext = this
        registerActivityLifecycleCallbacks(AppLifecycle)
        initGlobalConfig()
    }

    private fun initGlobalConfig() {
        CoreKtxProvider.get().baseUrl("")
            .spName("")
            .isDebug(true)
            .setCustomExceptionHandling { t: HttpException ->
                // The HTTP status becomes the code and the server's error body the message.
                CustomError(t.code(), t.response()?.errorBody()?.string() ?: t.message())
            }
            .build(this)
    }
}
