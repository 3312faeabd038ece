/*
 * Drives NavigationRouter against a real NavHostController whose graph has four compose
 * destinations, starting at splash. setUp wires the router's repository, dispatcher and back stack
 * controller over one NavigationRouteMap. It registers the controller under graph id 1000, which
 * every navigate call then names. routes() reads the controller's back stack, leaving out graph
 * entries, as the route strings of its destinations in order.
 */
package navigation

import android.app.Application
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation.impl.BackStackController
import app.navigation.impl.NavigationDispatcher
import app.navigation.impl.NavigationRepositoryHolder
import com.teldavia.navigation.data.repository.NavigationRouteMap
import com.teldavia.navigation.domain.model.Destination
import navigationusecase.NavigateWithBlockUseCase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRouterTest {

    /**
     * Both are set anew in setUp before each test.
     */
    private lateinit var navController: NavHostController
    private lateinit var router: Navigator

    @Before
    fun setUp() {
        // Built as the component builds id 20 over the one id 21 route map.
        val routeMap = NavigationRouteMap()
        router = NavigationRouter(
            NavigationRepositoryHolder(routeMap),
            NavigateWithBlockUseCase(),
            NavigationDispatcher(routeMap),
            BackStackController(routeMap),
        )
        navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            // The ComposeNavigator is added before the graph is set, since composable destinations
            // need it to be built.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "splash") {
                composable("splash") {}
                composable("login") {}
                composable("home/main") {}
                // {cardId} is a path argument, filled from the args passed to navigate.
                composable("home/pin/{cardId}") {}
            }
        }
        // As TeldaViaNavigation registers the root controller.
        (router as NavigationRouter).navigationManager.navigationRepository.addNavigator(1000L, navController)
    }

    /**
     * Graph entries are filtered out, so an untouched controller reads as just "splash".
     */
    private fun routes() = navController.currentBackStack.value
        .filter { it.destination !is NavGraph }
        .map { it.destination.route }

    @Test
    fun splashToLoginPopsSplashAndStaysSingleTop() {
        router.navigate(graphId = 1000L, destination = Destination.Registration.Login, popUpTo = Destination.Splash, singleTop = true)
        // The second identical call exercises singleTop; without it the stack would read login,
        // login.
        router.navigate(graphId = 1000L, destination = Destination.Registration.Login, popUpTo = Destination.Splash, singleTop = true)

        assertEquals(listOf("login"), routes())
    }

    @Test
    fun clearBackStackLeavesOnlyTheDestination() {
        router.navigate(1000L, Destination.Registration.Login)
        router.navigate(1000L, Destination.Home.Main)

        // Before this call the stack is splash, login, home/main; clearing it leaves login alone.
        router.navigate(1000L, Destination.Registration.Login, clearBackStack = true, singleTop = true)

        assertEquals(listOf("login"), routes())
    }

    @Test
    fun argsBecomePathSegmentsAndNavigateBackPops() {
        // The spread array passes "7" as the vararg args, which fills {cardId}; it is read back as
        // a string argument.
        router.navigate(1000L, Destination.Home.ChangeCardCPin, args = *arrayOf("7"))
        assertEquals("7", navController.currentBackStackEntry?.arguments?.getString("cardId"))

        // Pops the pin entry for card 7, leaving only the start destination.
        router.navigateBack()

        assertEquals(listOf("splash"), routes())
    }
}
