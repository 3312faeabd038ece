package session

import android.content.Context
import persist.PersistService
import app.network.time.ServerTimeManager
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken

/**
 * Checks the stored session expiration against the server time.
 */
class SessionValidator(
    context: Context,
    val reentrantReadWriteToken: ReentrantReadWriteToken,
    persistService: PersistService,
    private val serverTimeManager: ServerTimeManager
) {

    fun isSessionValid(): Boolean {
        val expEpochSeconds = reentrantReadWriteToken.getExpireDate()

        // If no expiration date is set, consider session valid
        if (expEpochSeconds <= 0) return true
        val currentTimeSeconds = serverTimeManager.currentServerTime()

        val expOffset = reentrantReadWriteToken.getOffset()

        // Equal values count as expired. A positive offset ends the session early: exp 1000,
        // offset 60 and server time 950 give false.
        return (expEpochSeconds - expOffset) > currentTimeSeconds
    }

    /**
     * The access token counts as expired once the session is no longer valid.
     */
    fun isTokenExpired(): Boolean = !isSessionValid()

}
