package tr.com.welvavan.android.network.api

import config.PlatformConfig
import persist.KeyValueStorageImpl
import persist.PersistService
import tr.com.welvavan.android.network.api.ApiUrlManagerCompanion.DEFAULT_INDEX

class ApiUrlManager(
    private val urlLists: PlatformConfig,
    private val preferenceStore: PersistService
) {

    /**
     * Both indexes start at 0; moveToNextUrl moves one on after a connection failure.
     */
    private var primaryIndex: Int = DEFAULT_INDEX
    private var fallbackIndex: Int = DEFAULT_INDEX

    // The stored indexes are used only when requested; otherwise the first URL is taken
    fun resolveUrl(
        primaryHand: Boolean,
        useServerUrlIndex: Boolean
    ): String {
        val index = when {
            useServerUrlIndex -> when {
                primaryHand -> primaryIndex
                else -> fallbackIndex
            }
            else -> DEFAULT_INDEX
        }
        // An index past the end of the list throws; for example, an empty primaryUrl list fails
        // at index 0.
        return when {
            primaryHand -> urlLists.primaryUrl[index]
            else -> urlLists.primaryLogUrl[index]
        }
    }

    /**
     * The base URL for a TLS (primary list) or a plain (log list) call, at the current index when
     * useServerUrlIndex is set.
     */
    fun getBaseUrl(isSsl: Boolean, useServerUrlIndex: Boolean): String? =
        resolveUrl(isSsl, useServerUrlIndex)

    /**
     * Moves the TLS or plain index on to the next URL of its list, back to the first after the
     * last.
     */
    fun moveToNextUrl(isSsl: Boolean) {
        if (isSsl) {
            primaryIndex = (primaryIndex + 1) % urlLists.primaryUrl.size
        } else {
            fallbackIndex = (fallbackIndex + 1) % urlLists.primaryLogUrl.size
        }
    }

    /**
     * Stores the enum ordinal, so reordering the SSLStatus constants changes what saved values
     * mean. commit writes synchronously.
     */
    fun saveSslStatus(sslStatus: SSLStatus) {
        (preferenceStore as KeyValueStorageImpl).sharedPreferences.edit()
            .putInt("ssl_status", sslStatus.ordinal).commit()
    }
}
