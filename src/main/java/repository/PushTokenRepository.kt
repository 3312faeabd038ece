package repository

import persist.PersistService

/**
 * Keeps the push token under "pref_push_token", where the login screen reads it to send it to the
 * server (which then stores the sent one under "push_token").
 */
class PushTokenRepository(val persistService: PersistService) {

    fun setPushToken(token: String) {
        persistService.putString(PUSH_TOKEN_KEY, token)
    }

    fun removePushToken(): Boolean = persistService.remove(PUSH_TOKEN_KEY)

    private companion object {
        const val PUSH_TOKEN_KEY = "pref_push_token"
    }
}
