/*
 * Drives HomeScreenViewModel against a local bank stub server through HomeWiring. Each test sends
 * HomeScreenEvents, polls uiStateFlow until the expected state appears, then checks that state and
 * often the server's own records. Most tests share one view model whose RecordingNavigator only
 * records destinations. The PIN-screen test builds its own view model over a real NavigationRouter
 * and NavHostController. The deeplink test builds one over a DeeplinkService whose holder already
 * has a pending destination. Two tests render HomeTabScreen in a Robolectric activity and read its
 * Compose semantics tree, and the registration wiring is closed after each test.
 */
package com.teldavia.home.screen.home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.teldavia.strings.R
import com.teldavia.ui.compose.click
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import app.card.dto.CardStatus
import app.flow.HomeScreenUiState
import android.net.Uri
import app.flow.MobileFlowStep
import bankstub.BankStubServer
import com.teldavia.home.screen.HomeWiring
import com.teldavia.deeplink.data.repository.DeeplinkHolder
import com.teldavia.deeplink.device.manager.DeeplinkRouter
import com.teldavia.home.screen.home.event.HomeScreenEvent
import com.teldavia.navigation.domain.model.Destination
import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.GetPendingDeeplinkUseCase
import deeplink.ParseDeeplinkUseCase
import deeplinkservice.DeeplinkService
import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation.impl.BackStackController
import app.navigation.impl.NavigationDispatcher
import app.navigation.impl.NavigationRepositoryHolder
import com.teldavia.navigation.data.repository.NavigationRouteMap
import navigation.NavigationRouter
import navigationusecase.NavigateWithBlockUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registration.RecordingNavigator
import registration.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenViewModelTest {
    private val server = BankStubServer(0)
    /**
     * The tests take expected card ids, PANs and balances from wiring.cards and the user id from
     * wiring.user, so the asserts follow whatever the wiring set up.
     */
    private val wiring = HomeWiring(server, RuntimeEnvironment.getApplication())

    // As ViewModelCImpl builds it; Dispatchers.IO since the API client blocks the calling thread.
    private val navigator = RecordingNavigator()
    /**
     * Shared by the tests that only record navigation; navigator.destinations can be read back
     * after events.
     */
    private val viewModel = HomeScreenViewModel(navigator, wiring.cardUseCases, wiring.profileUseCases,
        wiring.authUseCases, wiring.deeplinkService, wiring.registration.errorInfoConverter, Dispatchers.IO)

    /**
     * JUnit runs this after every test, whether it passed or failed, so each test starts with
     * fresh wiring.
     */
    @After
    fun stop() = wiring.registration.close()

    /**
     * Polls uiStateFlow.value through awaitUntil until the condition holds. On timeout the
     * AssertionError is rethrown with the last state appended, so a failure shows what the state
     * held and not only what was awaited.
     */
    private fun await(what: String, condition: (HomeScreenUiState) -> Boolean): HomeScreenUiState {
        try {
            awaitUntil(what) { condition(viewModel.uiStateFlow.value) }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}: ${viewModel.uiStateFlow.value}")
        }
        // Reads the flow again instead of returning the value the condition saw, so a later update
        // may already be included.
        return viewModel.uiStateFlow.value
    }

    @Test
    fun theCardsThenTheBalanceOfTheCardShown() {
        // The list is loaded first because the balance check below indexes into userCards by
        // position.
        viewModel.onEvent(HomeScreenEvent.GetCardList)
        val listed = await("cards") { it.userCards != null }
        // Compares only id and PAN pairs, in order, so differences in balance or status don't
        // affect this check.
        assertEquals(wiring.cards.map { it.id to it.pan }, listed.userCards!!.cards.map { it.id to it.pan })

        viewModel.onEvent(HomeScreenEvent.GetCardBalance(wiring.cards[1].id))
        val withBalance = await("balance") { !it.balanceLoading }
        // Only the second card's balance is requested, so the first stays null; the expected value
        // is the server balance times 100, e.g. a balance of 12 reads 1200.
        assertEquals(listOf(null, wiring.cards[1].balance * 100), withBalance.userCards!!.cards.map { it.balance })
    }

    @Test
    fun theHomeTabShowsTheBalanceAndTheTransactionsInLira() {
        // As homeNavHost joins them: the tab asks its view model for the cards and the balance of the card on screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // HomeTabScreen gets only the flow and onEvent, so the loading events it sends reach the
        // same viewModel the await below watches.
        activity.setContent { AppTheme(false) { HomeTabScreen(viewModel.uiStateFlow, viewModel::onEvent) } }
        // Runs pending main-looper work so the first composition and the requests it sends can
        // start.
        ShadowLooper.idleMainLooper()
        // Waits on the state, not the screen: the first card needs a balance and the transaction
        // list must be non-empty.
        await("balance and transactions") { it.userCards?.cards?.firstOrNull()?.balance != null && it.transactions.isNotEmpty() }
        // Idles again so the screen recomposes with the awaited state before its nodes are read.
        ShadowLooper.idleMainLooper()
        // A function, not a value, so each call collects the tree afresh; the tree after the click
        // differs from the one before.
        fun nodes() = activity.window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        // single fails if the transfer_balance description is missing or appears twice; the texts
        // below are read only after this click.
        nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(activity.getString(R.string.transfer_balance)) }.click()
        // The server sends hundredths: 1500 - 120.5 - 0.5 - 40 = 1339 lira, 133900.
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("1.339 ₺") })
        // The total uses a dot for thousands (1.339) and the transaction amount a comma for
        // decimals with a leading minus (-120,5).
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("-120,5 ₺") })
    }

    @Test
    fun aBlockedCardComesBackBlocked() {
        // As the home tab does: the card list first, then the change on a card of it.
        viewModel.onEvent(HomeScreenEvent.GetCardList)
        await("cards") { it.userCards != null }
        // Blocks the first card only after the list is in state, the order the home tab uses.
        viewModel.onEvent(HomeScreenEvent.ChangeCardStatus(wiring.cards[0].id, CardStatus.BLOCK))
        // The card on screen shows its balance again (the list comes back without balances).
        val changed = await("status and balance") { s -> !s.changeCardStatusLoading && s.userCards!!.cards[0].balance != null }
        // Looks the card up by id, so this check holds even if the returned list is in a different
        // order.
        assertEquals(CardStatus.BLOCK, changed.userCards!!.cards.first { it.id == wiring.cards[0].id }.cardStatus)
        // Index 0 is the card whose balance the awaited condition required to be non-null again.
        assertEquals(wiring.cards[0].balance * 100, changed.userCards!!.cards[0].balance)
        // The server's own record stores the status as the lowercase string block.
        assertEquals("block", server.state.cards(wiring.user.id()).first { it.id == wiring.cards[0].id }.status)
    }

    @Test
    fun backFromTheChangePinScreenIsHomeAgain() {
        // The same routeMap instance goes to the repository holder, the dispatcher and the
        // back-stack controller the router is built from.
        val routeMap = NavigationRouteMap()
        val router = NavigationRouter(NavigationRepositoryHolder(routeMap), NavigateWithBlockUseCase(),
            NavigationDispatcher(routeMap), BackStackController(routeMap))
        // The root graph as TeldaViaNavigation declares these two: home, then the change PIN screen over it.
        val root = NavHostController(RuntimeEnvironment.getApplication()).apply {
            // ComposeNavigator must be registered before the graph is set, because composable
            // destinations need it.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home/main") { composable("home/main") {}; composable("home/pin/{cardId}") {} }
        }
        // Registers root under graph id 1000; the asserts below pass only if the view model's
        // navigation reaches this controller.
        router.navigationManager.navigationRepository.addNavigator(1000L, root)
        val home = HomeScreenViewModel(router, wiring.cardUseCases, wiring.profileUseCases, wiring.authUseCases,
            wiring.deeplinkService, wiring.registration.errorInfoConverter, Dispatchers.IO)

        // Asserted right after onEvent with no await, so the push to the PIN route has to happen
        // within the call itself.
        home.onEvent(HomeScreenEvent.BradeLor(wiring.cards[0].id))
        assertEquals("home/pin/{cardId}", root.currentDestination?.route)
        // Back pops the PIN route, leaving home/main current on the same controller.
        router.navigateBack()
        assertEquals("home/main", root.currentDestination?.route)
    }

    @Test
    fun aMobileVerifiedWithItsCodeIsAddedToTheProfileWithTheNationalId() {
        // The step moves to VERIFICATION once a code has been sent, and the national id is kept in
        // state.
        viewModel.onEvent(HomeScreenEvent.RegisterMobile("+989121234567", "0012345678"))
        val codeSent = await("code page") { it.currentStep == MobileFlowStep.VERIFICATION }
        assertEquals("0012345678", codeSent.nationalId)
        // Waits for the countdown to start before resending.
        await("the resend countdown") { it.resendTime.isNotEmpty() }
        // A resend (the link shows once the countdown ends) sends a new code under a new token.
        viewModel.onEvent(HomeScreenEvent.ResendVerificationCode)
        // A different token shows that the resend reached the server; the step stays at
        // VERIFICATION.
        await("a new code") { it.token != codeSent.token && it.currentStep == MobileFlowStep.VERIFICATION }

        // Submits the last code the server issued for this number, the one tied to the latest
        // token.
        viewModel.onEvent(HomeScreenEvent.VerifyMobile(server.state.lastOtp("+989121234567").code()))
        // Success is the step returning to MOBILE with loading finished.
        val verified = await("verified") { !it.verifyMobileLoading && it.currentStep == MobileFlowStep.MOBILE }
        assertEquals(false, verified.verificationError)
        // Both the number and the national id given at the start are now stored on the server for
        // this user.
        assertEquals("+989121234567", server.state.user(wiring.user.id()).mobile())
        assertEquals("0012345678", server.state.nationalId(wiring.user.id()))
    }

    @Test
    fun aPendingDeeplinkOpensItsTabOnceWhenHomeAsksForTheProfile() {
        // The holder starts with a destination resolved from a transactions deeplink, pending
        // before any event is sent.
        val holder = DeeplinkHolder().apply { reference.set(DeeplinkRouter.resolveDestination(Uri.parse("teldavia://app/transactions"))) }
        val navigator = RecordingNavigator()
        // A separate view model whose DeeplinkService reads that holder, with its own navigator.
        val home = HomeScreenViewModel(navigator, wiring.cardUseCases, wiring.profileUseCases, wiring.authUseCases,
            DeeplinkService(ParseDeeplinkUseCase(), CheckHasPendingDeeplinkUseCase(holder), GetPendingDeeplinkUseCase(holder)),
            wiring.registration.errorInfoConverter, Dispatchers.IO)

        // Two profile requests in a row with no await between them.
        home.onEvent(HomeScreenEvent.GetProfile)
        home.onEvent(HomeScreenEvent.GetProfile)
        // Filtering leaves other destinations the profile load may cause out of the count; exactly
        // one Transactions means the pending deeplink is used only once.
        assertEquals(listOf(Destination.Home.Transactions), navigator.destinations.filter { it == Destination.Home.Transactions })
    }
}
