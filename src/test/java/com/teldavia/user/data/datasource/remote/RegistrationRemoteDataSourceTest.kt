/*
 * Runs DefaultUserRegistrationRemoteDataSource against an in-process BankStubServer, through the
 * ApiServiceFactory and auth token repository that the stub helpers build. Each test calls the
 * data source on the IO dispatcher, casts the Either result to Success or Error, and casts the
 * payload to the expected DTO. It checks the result against the server's own state: the users it
 * knows, the one-time codes and tokens it issued, and its sessions by access token. A new server
 * is built for each test and closed after it.
 */
package com.teldavia.user.data.datasource.remote

import android.app.Application
import app.model.ServerErrorResult
import android.content.Context
import bankstub.BankStubServer
import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import com.teldavia.user.data.datasource.remote.entity.PinCodeResponseDto
import com.teldavia.user.data.datasource.remote.entity.RegisterMobileResponseEntity
import com.teldavia.user.data.datasource.remote.entity.VerifyEmailOrPhoneEntity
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
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.api.network.ApiServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationRemoteDataSourceTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * The file name is the package name followed by _persist_preferences, the same file
     * KeyValueStorageImplTest reads.
     */
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    /**
     * The same storage and server go to both the API factory and the token repository, so both
     * talk to this one server instance.
     */
    private val apiFactory = stubApiFactory(application, storage, server)
    private val dataSource = DefaultUserRegistrationRemoteDataSource(
        ApiServiceFactory(apiFactory, stubAuthTokenRepository(application, storage, apiFactory, server)))

    @After
    fun stop() {
        server.close()
    }

    /** The service blocks its caller's thread, so it must not be called on the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aKnownMobileNumberIsAnExistingAccountAndANewOneGetsACode() {
        // addUser makes this number a known account before any call is made.
        server.state.addUser("+989121112233", "a@example.com", "A")

        val known = call { dataSource.registerEmail("+989121112233", false) }
        val unknown = call { dataSource.registerEmail("+989125556677", false) }

        // The same call shape gives exist = true for a known number and a fresh challenge for an
        // unknown one.
        assertTrue(((known as Either.Success).data as EmailRegistrationDto).exist)
        val fresh = (unknown as Either.Success).data as EmailRegistrationDto
        assertFalse(fresh.exist)
        assertTrue(fresh.passwordNeeded)
        // otpLength must equal the length of the code the server issued for that token, whatever
        // that length is.
        assertEquals(server.state.challenge(fresh.token).code().length, fresh.otpLength)
        assertEquals("+989125556677", server.state.challenge(fresh.token).contact())
    }

    @Test
    fun registerMobileSendsAOneTimeCode() {
        val result = call { dataSource.registerMobile("+989125556677") }

        val entity = (result as Either.Success).data as RegisterMobileResponseEntity
        assertEquals(server.state.lastOtp("+989125556677").token(), entity.token)
        // Here the length 6 is fixed, while the registerEmail test compares with the server's
        // code.
        assertEquals(6, entity.otpLength)
    }

    @Test
    fun aNewMobileNumberVerifiesItsCodeSetsAPinAndLogsInWithIt() {
        val mobile = "+989125556677"
        val registered = call { dataSource.registerEmail(mobile, false) } as Either.Success
        // lastOtp gives the code the server issued for this number during registerEmail.
        val code = server.state.lastOtp(mobile).code()

        // verifyEmail takes the token from registration, and its result carries a new token for
        // the next step.
        val verified = (call { dataSource.verifyEmail((registered.data as EmailRegistrationDto).token, code, false) }
            as Either.Success).data as VerifyEmailOrPhoneEntity
        assertEquals(true, verified.passwordNeeded)
        assertEquals(mobile, verified.mobile)
        // setPinCode takes the token from verification, not the one from registration; the !!
        // fails if the server sent none.
        val session = (call { dataSource.setPinCode(verified.token!!, "135790", false) } as Either.Success).data
            as PinCodeResponseDto
        // session.email is passed as the login name; the assertion below shows that it holds the
        // mobile number.
        val login = (call { dataSource.loginWithPinCode(session.email, "135790") } as Either.Success).data
            as PinCodeResponseDto

        assertEquals(mobile, session.email)
        assertEquals(session.accountId, login.accountId)
        // The server's session for the login's access token must belong to the same account id,
        // compared as strings.
        assertEquals(login.accountId.toString(), server.state.sessionByAccessToken(login.access).userId())
    }

    @Test
    fun aWrongCodeOrPinIsTheServersError() {
        val registered = call { dataSource.registerEmail("+989125556677", false) } as Either.Success
        val code = server.state.lastOtp("+989125556677").code()
        // Adds one and keeps the code's length, so the result always differs: "004217" gives
        // "004218", and "999999" gives 1000000, padded and cut to "000000".
        val wrong = (code.toInt() + 1).toString().padStart(code.length, '0').takeLast(code.length)

        val verify = call { dataSource.verifyEmail((registered.data as EmailRegistrationDto).token, wrong, false) }
        // No PIN was set for this number in this test, so login with "000000" must fail.
        val login = call { dataSource.loginWithPinCode("+989125556677", "000000") }

        // Both failures come back as Either.Error holding a ServerErrorResult, with the codes the
        // stub server sends, 1001 and 1002.
        assertEquals(1001, ((verify as Either.Error).error as ServerErrorResult).code)
        assertEquals(1002, ((login as Either.Error).error as ServerErrorResult).code)
    }
}
