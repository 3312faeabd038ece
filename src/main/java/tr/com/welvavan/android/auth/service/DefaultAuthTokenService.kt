package tr.com.welvavan.android.auth.service

import android.content.Context
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigService
import com.teldavia.ui.compose.AuthRequestHandler
import errors.AuthException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import session.SessionValidator
import persist.PersistService
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.LockConfig
import tr.com.welvavan.android.network.api.ApiFactory
import tr.com.welvavan.android.network.api.ServerRoute

/**
 * The auth-token service. Thread model:
 *   - lock = ReentrantLock, guards listeners and token access.
 *   - refreshing = AtomicBoolean, single-flight guard for refresh.
 *
 * refresh(force, blockOnLock, callback):
 *   1. if app lock enabled && !force -> store callback as pendingCallback.
 *   2. else lock; if callback != null add to listeners.
 *   3. refreshing.compareAndSet(false, true) else return.
 *   4. if blockOnLock && !validator.isSessionValid() -> notifySuccess(false, true); refreshing = false; return.
 *   5. launch the authentication route request with the body from AuthTokenServiceCallback(0) and the stored timeout.
 */
class DefaultAuthTokenService(
    context: Context,
    private val apiFactory: ApiFactory,
    internal val reentrantReadWriteToken: ReentrantReadWriteToken,
    private val validator: SessionValidator,
    internal val serverTimeManager: ServerTimeManager,
    persistService: PersistService,
    internal val lockManager: LockConfig,
    internal val passcodeManager: GuardedPasscodeStorage,
    platformConfigService: PlatformConfigService,
) : AuthTokenService {

    /**
     * Listeners are one-shot: a notify call invokes them and then clears the list.
     */
    private val listeners = ArrayList<(AuthTokenServiceResult) -> Any?>()
    internal val lock = ReentrantLock()
    internal val refreshing = AtomicBoolean(false)
    /**
     * Holds only the latest callback registered while app lock is on. A newer one replaces it.
     */
    private var pendingCallback: ((AuthTokenServiceResult) -> Any?)? = null

    // success and error callbacks
    internal val refreshCallback = AuthTokenServiceCallback(this, 1)
    internal val errorCallback = AuthTokenServiceCallback(this, 2)

    override fun listener(callback: ((AuthTokenServiceResult) -> Any?)?) {
        lock.withLock {
            if (callback != null) listeners.add(callback)
        }
    }

    internal fun notifyError(exception: AuthException?) {
        val list = listeners
        // The pending callback is taken and dropped under the lock, then invoked first, outside it.
        val pending = lock.withLock { pendingCallback.also { pendingCallback = null } }
        pending?.invoke(AuthTokenServiceResult.Error(exception))
        lock.withLock {
            list.forEach { it.invoke(AuthTokenServiceResult.Error(exception)) }
            list.clear()
        }
    }

    internal fun notifySuccess(expiredSession: Boolean, clearAll: Boolean) {
        val list = listeners
        val pending = lock.withLock { pendingCallback.also { pendingCallback = null } }
        pending?.invoke(AuthTokenServiceResult.Success(lastLogin = null, expired = expiredSession))
        // With clearAll false, only pendingCallback is notified. Queued listeners stay until a
        // later notify.
        if (clearAll) {
            lock.withLock {
                list.forEach { it.invoke(AuthTokenServiceResult.Success(lastLogin = null, expired = expiredSession)) }
                list.clear()
            }
        }
    }

    override fun refresh(force: Boolean, blockOnLock: Boolean, callback: ((AuthTokenServiceResult) -> Any?)?) {
        // With app lock on and force false, the callback bypasses listeners, so it is reached even
        // by notifySuccess with clearAll false.
        if (lockManager.isAppLockEnabled() && !force) {
            lock.withLock { pendingCallback = callback }
        } else {
            lock.withLock {
                if (callback != null) listeners.add(callback)
            }
        }

        // Single-flight: a caller that finds a refresh running has already queued its callback
        // above and returns here. It is notified when that refresh ends.
        if (!refreshing.compareAndSet(false, true)) return

        // An invalid session under blockOnLock is reported as a non-expired success without any
        // network call. The flag is reset so the next refresh can run.
        if (blockOnLock && !validator.isSessionValid()) {
            notifySuccess(false, true)
            refreshing.set(false)
            return
        }

        val store = reentrantReadWriteToken as DefaultReentrantReadWriteToken
        val timeout = synchronized(store) {
            // A missing stored timeout falls back to 20.
            store.persistService.getLong("auth_req_timeout") ?: 20L
        }

        apiFactory.request(
            ServerRoute.AuthenticationRoute.route,
            9,
            requestOption = AuthTokenServiceCallback(this, 0)::invoke,
        )
            .onSuccess(AuthRequestHandler(2, this, force)::invoke)
            .onError(errorCallback::invoke)
            .timeout(timeout)
            .launch()
    }

    /**
     * Refreshes for an API call: the callback is queued as a listener when the user is
     * authenticated (force), and the refresh always goes to the server.
     */
    override fun requestToken(isUserAuthenticated: Boolean, callback: (AuthTokenServiceResult) -> Unit) {
        refresh(isUserAuthenticated, false) { callback(it) }
    }
}
