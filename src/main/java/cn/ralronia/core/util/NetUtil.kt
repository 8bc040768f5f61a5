/*
 * Classifies the current connection as NULL, WIFI or MOBILE: getNetworkType gets the
 * ConnectivityManager from CoreKtxProvider.mContext and reads the active network, then
 * networkState maps that network's state and type, and hasNetWork just checks that the result is
 * not NULL.
 */
package cn.ralronia.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import cn.ralronia.core.CoreKtxProvider

object NetUtil {
    /**
     * 获取当前网络的状态
     * @return
     */
    fun getNetworkType(): NetType {
        // If the service, the active network or its state is missing, the method returns NULL
        // early.
        val connectivity = getConnectivity(CoreKtxProvider.mContext) ?: return NetType.NULL
        val activeNetworkInfo = connectivity.activeNetworkInfo ?: return NetType.NULL
        val state = activeNetworkInfo.state ?: return NetType.NULL
        return networkState(activeNetworkInfo, state) ?: NetType.NULL
    }

    /**
     * 判断是否有网络
     * @return
     */
    fun hasNetWork(): Boolean {
        return getNetworkType() !== NetType.NULL
    }

    private fun networkState(
        activeNetworkInfo: NetworkInfo,
        state: NetworkInfo.State
    ): NetType? {
        var netType: NetType? = NetType.NULL
        // CONNECTING counts as online, so hasNetWork can be true before the link is usable.
        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
            netType = when (activeNetworkInfo.type) {
                // Every type other than WiFi, not only cellular, is reported as MOBILE.
                ConnectivityManager.TYPE_WIFI -> NetType.WIFI
                else -> NetType.MOBILE
            }
        }
        return netType
    }

    /**
     * 网络类型枚举类
     */
    enum class NetType {
        /**
         * 没网络
         */
        NULL,

        /**
         * WIFI
         */
        WIFI,

        /**
         * 移动网络
         */
        MOBILE
    }

    private fun getConnectivity(context: Context): ConnectivityManager? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
