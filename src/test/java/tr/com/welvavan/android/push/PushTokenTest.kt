package tr.com.welvavan.android.push

import android.app.Application
import bankstub.BankStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.AuthParentEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registration.DefaultSetPushTokenUseCase as SendPushTokenUseCase
import repository.PushTokenExtensionRepository
import repository.PushTokenRepository
import registration.StubRegistrationWiring
import store.ExtensionStore
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultSetPushTokenUseCase
import tr.com.welvavan.android.push.firebase.CoreFirebaseMessagingService

/**
 * The push token job: Firebase's new token is stored by the messaging service, the login screen's
 * set-push-token use case sends it to the stub for the registered app, and logout forgets the sent
 * one so the next login sends it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val server = wiring.server
    private val storage = wiring.storage
    private val authRepository = wiring.authRepository
    private val repository = wiring.repository

    @After
    fun stop() = wiring.close()

    /** The service blocks its caller's thread, so it must not be called on the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aNewTokenIsStoredSentForTheAppAndForgottenOnLogout() {
        val appId = server.state.registerApp("device-1").appId()
        storage.putLong(appId.toLong(), "app_id")
        val service = CoreFirebaseMessagingService().apply {
            setPushTokenUseCase = DefaultSetPushTokenUseCase(PushTokenRepository(storage))
            informPushTokenReceivedUseCase = DefaultInformPushTokenReceivedUseCase(PushTokenExtensionRepository(ExtensionStore()))
        }

        service.onNewToken("fcm-token-1")
        // The login screen reads the stored token and sends it.
        val stored = storage.getString("pref_push_token", null)!!
        call { SendPushTokenUseCase(repository)(stored) }

        assertEquals("fcm-token-1", server.state.pushToken(appId))
        assertEquals("fcm-token-1", storage.getString("push_token", null))

        // Logged in (a valid session), logout clears the local session whatever the server says.
        authRepository.saveEntity(AuthParentEntity("act", "rft", System.currentTimeMillis() / 1000L + 300, 10L, 20L))
        call { repository.logout() }
        assertNull(storage.getString("push_token", null))
    }
}
