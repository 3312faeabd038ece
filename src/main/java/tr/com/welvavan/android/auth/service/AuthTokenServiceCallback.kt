/*
 * Serves as one of three callbacks for a DefaultAuthTokenService refresh, chosen by kind: 0
 * attaches the request body, 1 handles a returned AuthEntity, and any other value handles an
 * error. The body reads the refresh token under the service's lock each time toJson runs, not when
 * the body is attached. The success and error paths both end by clearing refreshing, which lets
 * the next refresh pass its compareAndSet.
 */
package tr.com.welvavan.android.auth.service

import model.AuthEntity
import errors.AuthException
import app.model.TimestampedKey
import kotlin.concurrent.withLock
import org.json.JSONObject
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.network.api.ApiRequest
import tr.com.welvavan.android.network.api.JsonSerializable

/**
 * kind 0 — fetch-body mapper, 1 — success, 2 — error.
 */
class AuthTokenServiceCallback(
    private val service: DefaultAuthTokenService,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> (input as ApiRequest).payload = object : JsonSerializable {
                override fun toJson(): JSONObject {
                    val json = JSONObject()
                    val refreshToken = service.lock.withLock {
                        service.reentrantReadWriteToken.getToken(ReentrantReadWriteToken.REFRESH)
                    }
                    // A missing refresh token is sent as an empty string, so the body always
                    // carries the refresh_token key.
                    json.put("refresh_token", refreshToken ?: "")
                    return json
                }
            }

            1 -> {
                val entity = input as AuthEntity
                try {
                    val saved = service.lock.withLock {
                        service.reentrantReadWriteToken.saveEntity(entity)
                    }
                    // A failed save reports an error with a null exception to the pending callback
                    // and the listeners.
                    if (!saved) {
                        service.notifyError(null)
                    } else {
                        // constant flag, currently off
                        val loginInBackground: Boolean? = false
                        if (service.lockManager.isAppLockEnabled() && loginInBackground == true) {
                            if (entity.requiresLock == true) {
                                service.passcodeManager.notifyLogin()
                            } else {
                                service.notifySuccess(true, false)
                            }
                        } else {
                            // Passing clearAll as true also notifies and clears every queued
                            // listener, not only the pending callback.
                            service.notifySuccess(false, true)
                        }
                    }
                } finally {
                    service.refreshing.set(false)
                }
            }

            else -> {
                try {
                    // The API call reports a refused refresh as the app.model error it maps to.
                    service.notifyError(input as? AuthException ?: (input as? TimestampedKey)?.let { AuthException(it.key) })
                } finally {
                    // Cleared in finally so that a throwing notify cannot leave refreshing stuck
                    // at true.
                    service.refreshing.set(false)
                }
            }
        }
    }
}
