/*
 * Exercises MenuScreenViewModel over HomeWiring's stub server and registration storage by sending
 * MenuScreenEvents and polling viewModel.state with awaitUntil. One test checks the items and
 * profile after Load. One renders MenuContent to read the biometric row's combined label. One logs
 * out and checks the navigator, the server session and the stored flags. The registration wiring
 * is closed after each test.
 */
package com.teldavia.home.screen.menu

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import bankstub.BankStubServer
import com.teldavia.home.screen.HomeWiring
import com.teldavia.home.screen.menu.event.MenuScreenEvent
import com.teldavia.home.screen.menu.state.MenuItem
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.strings.R
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import registration.RecordingNavigator
import registration.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuScreenViewModelTest {
    private val server = BankStubServer(0)
    private val wiring = HomeWiring(server, RuntimeEnvironment.getApplication())
    private val navigator = RecordingNavigator()

    // As ViewModelCImpl builds it.
    private val viewModel = MenuScreenViewModel(wiring.authUseCases, wiring.profileUseCases, navigator,
        wiring.languageService, wiring.registration.storage, wiring.registration.platformConfigService,
        wiring.registration.errorInfoConverter, Dispatchers.IO)

    @After
    fun stop() = wiring.registration.close()

    @Test
    fun theMenuListsItsItemsUnderTheProfile() {
        viewModel.onEvent(MenuScreenEvent.Load)
        awaitUntil("profile") { viewModel.state.value.userInfo != null }

        val state = viewModel.state.value
        // Order matters here, since assertEquals on lists compares element by element.
        assertEquals(listOf(MenuItem.Help, MenuItem.Support, MenuItem.ChangePassCode, MenuItem.Biometric,
            MenuItem.About, MenuItem.Logout), state.items)
        assertEquals("Ayla", state.userInfo!!.firstName)
        // en is expected even though the test sets no language.
        assertEquals("en", state.language)
    }

    @Test
    fun theBiometricRowOffersToDisableWhileItIsOn() {
        // Set before Load so the view model reads the biometric flag as on.
        wiring.registration.storage.putBoolean("enable_biometric", true)
        viewModel.onEvent(MenuScreenEvent.Load)
        awaitUntil("profile") { viewModel.state.value.userInfo != null }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { MenuContent(viewModel.state.value, {}, activity) } }
        ShadowLooper.idleMainLooper()
        // clickableNodes pairs each clickable node's text with the node; only the text is needed,
        // and exactly one must start with the biometric title.
        val row = activity.window.decorView.clickableNodes().map { it.first }
            .single { it.startsWith(activity.getString(MenuItem.Biometric.title)) }
        // The merged label joins the title and the action with a comma and a space, so while the
        // flag is on the row offers disable.
        assertEquals("${activity.getString(MenuItem.Biometric.title)}, ${activity.getString(R.string.general_disable)}", row)
    }

    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        // Reads the current access token inside runBlocking on IO; !! fails the test at once if
        // there is none.
        val access = runBlocking(Dispatchers.IO) { wiring.registration.repository.getAccessToken() }!!
        wiring.registration.storage.putBoolean("enable_biometric", true)

        viewModel.onEvent(MenuScreenEvent.MenuItemClicked(MenuItem.Logout))
        // The checks below assume the logout's server and storage work is done once a destination
        // has been recorded.
        awaitUntil("login") { navigator.destinations.isNotEmpty() }

        assertEquals(listOf<Destination>(Destination.Registration.Login), navigator.destinations)
        // The server no longer finds a session for the old access token.
        assertNull(server.state.sessionByAccessToken(access))
        // The token store's expiry is cleared and the biometric login is off.
        assertEquals(0L, wiring.registration.storage.getLong("auth_ext"))
        // Removed rather than set to false, since getBoolean now returns null.
        assertNull(wiring.registration.storage.getBoolean("enable_biometric"))
    }
}
