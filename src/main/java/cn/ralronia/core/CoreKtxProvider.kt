package cn.ralronia.core

import android.content.Context

import cn.ralronia.core.api.CustomError

import retrofit2.HttpException

/**
 * Global configuration of the base library; the application configures it once with build().
 */
object CoreKtxProvider {
    lateinit var mContext: Context
        private set

    /**
     * Debug switch read by LogUtil; it takes the isDebug value when build() runs.
     */
    var DEBUG: Boolean = false
        private set

    private var debug = false
    private var baseUrl = ""
    private var spName = ""
    private var customExceptionHandling: ((HttpException) -> CustomError)? = null

    fun get(): CoreKtxProvider = this

    /**
     * Each setter returns this object, so calls can be chained before build().
     */
    fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

    fun spName(spName: String) = apply { this.spName = spName }

    fun isDebug(debug: Boolean) = apply { this.debug = debug }

    fun setCustomExceptionHandling(handling: (HttpException) -> CustomError) =
        apply { customExceptionHandling = handling }

    /**
     * Only the context and the debug flag are applied here; setters called after build() leave
     * DEBUG unchanged.
     */
    fun build(context: Context) {
        // The application context is kept, so this object does not hold an activity alive.
        mContext = context.applicationContext
        DEBUG = debug
    }
}
