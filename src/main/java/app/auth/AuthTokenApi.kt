package app.auth

import disposable.Disposable

/**
 * One token fetch: authenticate starts it, dispose drops its listeners.
 */
interface AuthTokenApi : Disposable {
    fun authenticate()
}
