package com.teldavia.user.data.datasource.remote

import android.app.Application
import android.content.Context
import bankstub.BankStubServer
import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import com.teldavia.user.data.datasource.remote.entity.RegisterMobileResponseEntity
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.api.network.ApiServiceFactory

/**
 * Kept in src/test/pending until the auth types (DefaultAuthTokenRepository) land: ApiServiceFactory
 * needs one, though the registration calls send no token. It passed with a one-argument stand-in of
 * the repository; build the repository as the component does when moving it to src/test/java.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationRemoteDataSourceTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    private val apiFactory = stubApiFactory(application, storage, server)
    private val dataSource = DefaultUserRegistrationRemoteDataSource(
        ApiServiceFactory(apiFactory, DefaultAuthTokenRepository(storage)))

    @After
    fun stop() {
        server.close()
    }

    /** The service blocks its caller's thread, so it must not be called on the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aKnownMobileNumberIsAnExistingAccountAndANewOneGetsACode() {
        server.state.addUser("+989121112233", "a@example.com", "A")

        val known = call { dataSource.registerEmail("+989121112233", false) }
        val unknown = call { dataSource.registerEmail("+989125556677", false) }

        assertTrue(((known as Either.Success).data as EmailRegistrationDto).exist)
        val fresh = (unknown as Either.Success).data as EmailRegistrationDto
        assertFalse(fresh.exist)
        assertTrue(fresh.passwordNeeded)
        assertEquals(server.state.challenge(fresh.token).code().length, fresh.otpLength)
        assertEquals("+989125556677", server.state.challenge(fresh.token).contact())
    }

    @Test
    fun registerMobileSendsAOneTimeCode() {
        val result = call { dataSource.registerMobile("+989125556677") }

        val entity = (result as Either.Success).data as RegisterMobileResponseEntity
        assertEquals(server.state.lastOtp("+989125556677").token(), entity.token)
        assertEquals(6, entity.otpLength)
    }
}
