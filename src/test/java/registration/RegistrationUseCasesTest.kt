/*
 * Runs the registration and PIN login use cases against a BankStubServer through the one
 * DefaultUserRegistrationRepository that StubRegistrationWiring builds. Each call runs on the IO
 * dispatcher and is cast to Either.Success or Either.Error. The result is then checked against the
 * key-value storage and the stub's own state. The first test is a chain: registering yields the
 * token that verification needs, verification yields the token for setting the PIN, and only after
 * that can the PIN login succeed.
 */
package registration

import android.app.Application
import bankstub.BankStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tr.com.welvavan.android.base.architecture.Either

/** The login job through the registration use cases and the repository, as ViewModelCImpl builds them, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationUseCasesTest {
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new instance for each test, so each
     * test gets its own server and in-memory database.
     */
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val server = wiring.server
    private val storage = wiring.storage
    private val repository = wiring.repository

    /**
     * Closes the database and the server after every test, pass or fail.
     */
    @After
    fun stop() = wiring.close()

    /** The service blocks its caller's thread, so it must not be called on the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aNewMobileVerifiesItsCodeSetsAPinStoresTheSessionAndLogsInWithThePin() {
        val mobile = "+989125556677"
        // With email = false the token carries the mobile number; exist is false because the stub
        // has no user with that number.
        val registered = call { DefaultUserRegisterEmailUseCase(repository)(token = mobile, email = false) }
            as Either.Success
        assertFalse(registered.data.exist)

        val verified = call {
            // The stub records each one-time code it issues, so the test reads the code a user
            // would receive.
            DefaultUserVerificationEmailUseCase(repository)(registered.data.token, server.state.lastOtp(mobile).code(), false)
        } as Either.Success
        val session = call { DefaultSetPinCodeUseCase(repository)(verified.data.token, "135790", false) } as Either.Success

        // The session the server opened is the one the token store hands out.
        assertEquals(session.data.access, call { repository.getAccessToken() })
        // Setting the PIN also stores the mobile under this key, the same key the failing-login
        // test expects to stay empty.
        assertEquals(mobile, storage.getString("is_email_or_phone_exist", null))

        val login = call { DefaultLoginWithPinCodeUseCase(repository)(mobile, "135790") } as Either.Success
        assertEquals(login.data.access, call { repository.getAccessToken() })
        // The login session belongs to the account that setting the PIN created: the numeric
        // accountId matches the stub's userId as a string.
        assertEquals(session.data.accountId.toString(), server.state.sessionByAccessToken(login.data.access).userId())
    }

    @Test
    fun aWrongPinIsTheServersErrorAndStoresNoSession() {
        // The user exists on the stub, but no PIN was set for it through setPin, so 000000 cannot
        // match.
        server.state.addUser("+989121112233", "a@example.com", "A")

        val login = call { DefaultLoginWithPinCodeUseCase(repository)("+989121112233", "000000") }

        // The expected error value 1002 is read from the error's timestamp field.
        assertEquals(1002L, (login as Either.Error).error!!.timestamp)
        assertEquals(null, storage.getString("is_email_or_phone_exist", null))
    }
}
