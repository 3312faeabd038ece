/*
 * Runs ProfileUseCases against a BankStubServer on a free local port, signed in as one user added
 * to the server's state. It checks reading the profile, listing countries, provinces and cities,
 * and updating then submitting the profile. Every test object builds its own server, storage, user
 * and use cases, and stop closes the server after each test. Each call runs inside runBlocking on
 * Dispatchers.IO, and data() unwraps the result.
 */
package userprofile

import android.app.Application
import bankstub.BankStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileUseCasesTest {
    /**
     * Port 0 takes any free port. The key file comes from defaultKeyPath, which searches upward
     * from the working directory.
     */
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Seeds the mobile, email and first name that the first test expects back.
     */
    private val user = server.state.addUser("+905551112233", "a@example.com", "Ayla")
    /**
     * Declared after server, storage and user because property initialisers run in order and this
     * one uses all three.
     */
    private val profileUseCases = stubProfileUseCases(application, storage, server, user.id())

    @After
    fun stop() {
        // Stops the HTTP server at once so the port is freed.
        server.close()
    }

    // Dispatchers.IO: ApiServiceHandler blocks the calling thread while the request runs.
    private fun <T> Either<T, *>.data(): T = (this as Either.Success<T>).data

    @Test
    fun theProfileComesBackFromTheServer() = runBlocking(Dispatchers.IO) {
        val profile = profileUseCases.getProfile().data()

        // The server's string user id, parsed to a Long, is the profileId.
        assertEquals(user.id().toLong(), profile.profileId)
        assertEquals(listOf("Ayla", "a@example.com", "+905551112233"), listOf(profile.firstName, profile.email, profile.mobile))
    }

    @Test
    fun aProvinceListsItsCitiesAndACountryItsPrefix() = runBlocking(Dispatchers.IO) {
        val countries = profileUseCases.getCountries().data()
        // Picks entries by title so that no test depends on the server's ids.
        val provinces = profileUseCases.getProvinces(countries.first { it.title == "Turkey" }.id).data()
        val cities = profileUseCases.getCities(provinces.first { it.title == "Istanbul" }.id).data()

        // Expects the server's two countries, in the order it lists them.
        assertEquals(listOf("+90", "+98"), countries.map { it.phonePrefix })
        assertEquals(listOf("Istanbul", "Ankara"), provinces.map { it.title })
        assertEquals(listOf("Kadikoy", "Besiktas"), cities.map { it.title })
    }

    @Test
    fun anUpdatedProfileIsWhatTheServerKeeps() = runBlocking(Dispatchers.IO) {
        // Edits the fetched profile in place. The address is replaced through copy with cityId
        // 3401 and a new street and postal code.
        val profile = profileUseCases.getProfile().data().apply {
            lastName = "Yılmaz"
            birthDate = "1990-05-17"
            occupationId = 2
            address = address.copy(address = "Moda Cd. 1", cityId = 3401, postalCode = "34710")
        }

        val updated = profileUseCases.updateProfile(profile).data()
        // The submit result is unwrapped only so that a failure fails the test; its effect is
        // checked in server state below.
        profileUseCases.submitProfile().data()

        assertEquals(listOf("Yılmaz", "1990-05-17", "Moda Cd. 1", "34710"),
            listOf(updated.lastName, updated.birthDate, updated.address.address, updated.address.postalCode))
        // A fresh read shows that the server resolved cityId 3401 to a city in the Istanbul
        // province.
        assertEquals("Istanbul", profileUseCases.getProfile().data().address.city.province.latinName)
        assertEquals(true, server.state.profiles.of(user.id()).submitted)
    }
}
