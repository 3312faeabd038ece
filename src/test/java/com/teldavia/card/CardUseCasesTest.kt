/*
 * Tests the card use cases against the stub server, wired as the app wires them, with one card
 * repository under all seven. The setup seeds a user and their cards, then builds platform config,
 * token store, session validator, lock manager and token service. It then saves a five-minute
 * session from the stub into the token store, so requests go out signed in. Each test runs on
 * Dispatchers.IO. It unwraps the Either with data() and checks the result against the stub's own
 * records. Several tests call the list first because later calls work on the cached list.
 */
package com.teldavia.card

import android.app.Application
import app.auth.AuthDependencies
import app.card.dto.CardStatus
import app.card.dto.UserCards
import app.network.time.ServerTimeManager
import app.transaction.TransactionStatus
import app.platform.ForegroundCheckHolder
import app.platform.PlatformConfigRepository
import app.lock.extension.LockExtensionRefHolder
import bankstub.BankStubServer
import baseusecase.CheckApplicationIsForegroundUseCase
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import cardmanager.DefaultChangeCardPinUseCase
import cardmanager.DefaultChangeCardStatusUseCase
import cardmanager.DefaultGetCardBalanceUseCase
import cardmanager.DefaultGetCardInfoUseCase
import cardmanager.DefaultGetCardListUseCase
import cardmanager.DefaultGetTransactionsListUseCase
import cardmanager.DefaultTransferUseCase
import cardusecases.CardUseCases
import com.teldavia.card.data.datasource.remote.DefaultCardManagerRemoteDataSource
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import config.PlatformConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.AuthParentEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.auth.service.DefaultAuthTokenService
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lock.DefaultLockManager
import tr.com.welvavan.android.lock.DefaultPasscodeStorage
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.data.repository.LockExtensionList
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
import tr.com.welvavan.api.network.ApiServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardUseCasesTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * The storage comes from PersistHiltModule's provider factory, so it uses the same
     * SharedPreferences that module supplies.
     */
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Fields initialise in order: the user exists before seedCards uses its id.
     */
    private val user = server.state.addUser("+905551112233", "a@example.com", "A")
    private val cards = server.state.seedCards(user.id())

    /** CardUseCases as the ViewModel component wires them: one repository under all seven. */
    private val cardUseCases: CardUseCases = run {
        val apiFactory = stubApiFactory(application, storage, server)
        val platformConfigData = PlatformConfigDataRepository()
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        val platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        // One token store is shared by the validator, the token service and the repository; the
        // session saved below goes into it.
        val token = DefaultReentrantReadWriteToken(storage)
        // This must come after the config assignment above, since requirePlatformConfig() reads
        // it.
        val serverTime = ServerTimeManager(ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage)
        val validator = SessionValidator(application, token, storage, serverTime)
        // The lock manager gets an empty extension list.
        val lockManager = DefaultLockManager(application, storage, LockExtensionRefHolder(LockExtensionList()))
        val passcodeStorage = GuardedPasscodeStorage(DefaultPasscodeStorage(application, storage), lockManager)
        val tokenService = DefaultAuthTokenService(application, apiFactory, token, validator, serverTime, storage,
            lockManager, passcodeStorage, platformConfigService)
        val authTokenRepository = DefaultAuthTokenRepository(
            AuthDependencies(ForegroundCheckHolder(CheckApplicationIsForegroundUseCase(LifecycleStatusRepository())),
                validator, token, tokenService, lockManager, passcodeStorage),
            tokenService, token, validator)
        // Signed in: the stub's session tokens, valid for five minutes.
        val session = server.state.openSession(user.id(), server.state.addDevice(user.id()).id())
        // The expiry is now in seconds plus 300, so the session is valid for this test.
        token.saveEntity(AuthParentEntity(session.accessToken(), session.refreshToken(),
            System.currentTimeMillis() / 1000L + 300, 10L, 300L))
        val repository = DefaultCardManagerRepository(
            DefaultCardManagerRemoteDataSource(ApiServiceFactory(apiFactory, authTokenRepository)))
        CardUseCases(DefaultGetCardListUseCase(repository), DefaultGetCardInfoUseCase(repository),
            DefaultGetCardBalanceUseCase(repository), DefaultChangeCardStatusUseCase(repository),
            DefaultChangeCardPinUseCase(repository), DefaultGetTransactionsListUseCase(repository),
            DefaultTransferUseCase(repository))
    }

    @After
    fun stop() {
        server.close()
    }

    // Dispatchers.IO as the ViewModels call the use cases: ApiServiceHandler blocks the calling thread
    // while the request runs on the caller's context.
    private fun <T> Either<T, *>.data(): T = (this as Either.Success<T>).data

    @Test
    fun theCardListComesBack() = runBlocking(Dispatchers.IO) {
        val list = cardUseCases.getCardListUseCase.execute().data()

        // Ids and PANs must match the seeded cards in the same order.
        assertEquals(cards.map { it.id to it.pan }, list.cards.map { it.id to it.pan })
        // Both seeded cards come back ACTIVE.
        assertEquals(listOf(CardStatus.ACTIVE, CardStatus.ACTIVE), list.cards.map { it.cardStatus })
    }

    @Test
    fun blockingACardChangesItsStatusInTheCachedList() = runBlocking(Dispatchers.IO) {
        // The list is fetched first so the status change and the balance call have a cached list
        // to work on.
        cardUseCases.getCardListUseCase.execute()

        val changed = cardUseCases.changeCardStatusUseCase.execute(cards[1].id, CardStatus.BLOCK).data()

        assertEquals(listOf(CardStatus.ACTIVE, CardStatus.BLOCK), changed.cards.map { it.cardStatus })
        // The stub keeps the new status as the lowercase string "block".
        assertEquals("block", server.state.card(user.id(), cards[1].id).status)
        // The balance call reads the cached list: the status stays changed there.
        val withBalance: UserCards = cardUseCases.getCardBalanceUseCase.execute(cards[1].id).data()
        assertEquals(CardStatus.BLOCK, withBalance.cards[1].cardStatus)
    }

    @Test
    fun theBalanceLandsOnItsCard() = runBlocking(Dispatchers.IO) {
        cardUseCases.getCardListUseCase.execute()

        val list = cardUseCases.getCardBalanceUseCase.execute(cards[1].id).data()

        // Only the card asked for gets a balance; the other stays null. The balance is 100 times
        // the stub's figure, so 12 in the stub comes back as 1200.
        assertEquals(listOf(null, cards[1].balance * 100), list.cards.map { it.balance })
    }

    @Test
    fun transactionsPageByLimitAndOffset() = runBlocking(Dispatchers.IO) {
        // The stub's transactions in its own order, used as the expected sequence.
        val all = server.state.transactions(user.id())

        // The arguments are limit, offset and an optional type filter; two pages of two, joined,
        // must give the stub's full list in order.
        val first = cardUseCases.getTransactionsListUseCase.execute(2, 0, null).data()
        val second = cardUseCases.getTransactionsListUseCase.execute(2, 2, null).data()
        // Filtering on "deposit" leaves only the two deposit entries, Top-up then Salary.
        val deposits = cardUseCases.getTransactionsListUseCase.execute(10, 0, "deposit").data()

        assertEquals(all.map { it.description() }, (first + second).map { it.description })
        assertEquals(listOf("Top-up", "Salary"), deposits.map { it.description })
    }

    @Test
    fun aTransactionWithAnUnknownStatusStaysInTheListAsInProgress() = runBlocking(Dispatchers.IO) {
        // The booked transaction has the status "reversed", which the app does not know.
        server.state.book(user.id(), cards[0], 25.0, 0.0, "deposit", "Refund", "Bank", "2026-01-06T10:00:00Z", "reversed")

        val list = cardUseCases.getTransactionsListUseCase.execute(10, 0, null).data()

        // The unknown status keeps the transaction in the list; it is not dropped.
        assertEquals(server.state.transactions(user.id()).map { it.description() }, list.map { it.description })
        // The new booking comes first in the list and is mapped to IN_PROGRESS.
        assertEquals(TransactionStatus.IN_PROGRESS, list.first().publicStatus)
    }
}
