/*
 * Stores and reads authentication tokens and expiry values through PersistService under fixed
 * keys. The reads and saveEntity run under the instance monitor, so a read does not interleave
 * with a multi-key save made through saveEntity. Every write is tried up to five times with 5 ms
 * pauses, and a failed token save resets the stored expiry to 0.
 */
package tr.com.welvavan.android.auth.persist

import model.AuthEntity
import model.AuthParentEntity
import model.AuthTokensEntity
import persist.PersistService

class DefaultReentrantReadWriteToken(
    internal val persistService: PersistService
) : ReentrantReadWriteToken {

    private companion object

    /**
     * ACCESS reads auth_act and REFRESH reads auth_rft; any other value returns null without
     * touching storage.
     */
    @Synchronized
    override fun getToken(@ReentrantReadWriteToken.Companion.Type type: Int): String? =
        when (type) {
            ReentrantReadWriteToken.ACCESS -> {
                persistService.getString("auth_act")
            }
            ReentrantReadWriteToken.REFRESH -> {
                persistService.getString("auth_rft")
            }
            else -> null
        }

    /**
     * A missing value reads as 0, the same value clearAuthExtension writes after a failed save.
     */
    @Synchronized
    override fun getExpireDate(): Long = persistService.getLong("auth_ext") ?: 0L

    @Synchronized
    override fun getOffset(): Long = persistService.getLong("auth_ex_offset") ?: 0L

    /**
     * Makes up to five attempts, sleeping 5 ms after each failure, and returns silently if all of
     * them fail.
     */
    @Synchronized
    internal fun clearAuthExtension() {
        var retries = 0
        while (true) {
            if (persistService.putLong(0L, "auth_ext")) {
                return
            }
            retries++
            try {
                Thread.sleep(5)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (retries >= 5) {
                return
            }
        }
    }

    /**
     * Chooses the save path by runtime type; any other AuthEntity is rejected with false and
     * nothing is written.
     */
    @Synchronized
    override fun saveEntity(entity: AuthEntity): Boolean =
        when (entity) {
            is AuthTokensEntity -> saveTokenEntity(entity)
            is AuthParentEntity -> saveParentEntity(entity)
            else -> false
        }

    /**
     * A null value returns false before any write, so five failed writes cost about 25 ms of sleep
     * before false is returned.
     */
    private fun saveLong(key: String, value: Long?): Boolean {
        var retries = 0
        do {
            if (persistService.putLong(value ?: return false, key)) {
                return true
            }
            retries++
            try {
                Thread.sleep(5)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } while (retries < 5)
        return false
    }

    /**
     * Saves the provided [value] under the provided [key].
     *
     * @return A boolean indicating whether the save was successful or not.
     */
    private fun saveString(key: String, value: String?): Boolean {
        // Null and empty strings count as a failed save and are never written, so the previous
        // stored value stays.
        if (value == null || value.isEmpty()) {
            return false
        }
        var retries = 0
        while (true) {
            if (persistService.putString(key, value)) {
                return true
            }
            retries++
            try {
                Thread.sleep(5)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (retries >= 5) {
                return false
            }
        }
    }

    /**
     * Writes five keys in order, but only the access token, refresh token and expiry decide the
     * result.
     */
    private fun saveTokenEntity(tokenEntity: AuthTokensEntity): Boolean {
        val didAccessTokenSavedSuccessfully = saveString("auth_act", tokenEntity.accessToken)
        val didRefreshTokenSavedSuccessfully = saveString("auth_rft", tokenEntity.refreshToken)
        val didAuthExtensionSavedSuccessfully = saveLong("auth_ext", tokenEntity.expiresAt)
        // The results of the offset and request-timeout writes are ignored, and a null value skips
        // that key.
        saveLong("auth_ex_offset", tokenEntity.expiryOffset)
        saveLong("auth_req_timeout", tokenEntity.requestTimeout)
        val isSuccess = didAccessTokenSavedSuccessfully && didRefreshTokenSavedSuccessfully && didAuthExtensionSavedSuccessfully
        // Writes that already succeeded stay stored; for example, a null refreshToken keeps the
        // new access token but leaves auth_ext = 0.
        if (!isSuccess) {
            clearAuthExtension()
        }
        return isSuccess
    }

    /**
     * Performs the same five-key write as saveTokenEntity, taking its fields from an
     * AuthParentEntity.
     */
    fun saveParentEntity(parent: AuthParentEntity): Boolean {
        val accessToken = parent.accessToken
        val refreshToken = parent.refreshToken
        val expiresAt = parent.expiresAt
        val expiryOffset = parent.expiryOffset
        val requestTimeout = parent.requestTimeout
        val didAccessTokenSavedSuccessfully = saveString("auth_act", accessToken)
        val didRefreshTokenSavedSuccessfully = saveString("auth_rft", refreshToken)
        val didAuthExtensionSavedSuccessfully = saveLong("auth_ext", expiresAt)
        saveLong("auth_ex_offset", expiryOffset)
        saveLong("auth_req_timeout", requestTimeout)
        val isSuccess = didAccessTokenSavedSuccessfully && didRefreshTokenSavedSuccessfully && didAuthExtensionSavedSuccessfully
        if (!isSuccess) {
            clearAuthExtension()
        }
        if (!isSuccess) {
            clearAuthExtension()
        }
        return isSuccess
    }
}
