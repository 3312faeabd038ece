/*
 * Gives each card-screen test class a stub bank server with one signed-in user and seeded cards,
 * plus the use cases, error converter and recording navigator that the view models take. JUnit
 * builds a fresh instance for each test method, so every test starts on its own server, user and
 * cards, and @After closes that server. Subclasses read results through awaitState, whose timeout
 * turns a state that never arrives into a failure.
 */
package com.teldavia.cards

import android.app.Application
import bankstub.BankStubServer
import com.teldavia.card.RecordingNavigator
import com.teldavia.card.stubCardUseCases
import com.teldavia.card.stubErrorInfoConverter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.robolectric.RuntimeEnvironment
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

/** A signed-in stub user with the seeded cards, and what the card screens' ViewModels are built from. */
abstract class CardScreensTestBase {
    protected val server = BankStubServer(0)
    protected val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Key-value storage over the shared preferences the persist module provides for the
     * application; both stub factories below read and write through it.
     */
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Field order matters: the user must exist before cards are seeded for its id, and the use
     * cases need storage, server and the user's id.
     */
    protected val user = server.state.addUser("+905551112233", "a@example.com", "A")
    protected val cards = server.state.seedCards(user.id())
    /**
     * These act as this user against this server, so what a view model does shows up in
     * server.state.
     */
    protected val cardUseCases = stubCardUseCases(application, storage, server, user.id())
    protected val errorService = stubErrorInfoConverter(application, storage)
    protected val navigator = RecordingNavigator()

    @After
    fun stop() {
        // Runs after every test, pass or fail, so no server outlives its test.
        server.close()
    }

    /** Waits (at most 10 s) for the first state that matches. */
    protected fun <T> StateFlow<T>.awaitState(matches: (T) -> Boolean): T =
        runBlocking { withTimeout(10_000) { first(matches) } }
}
