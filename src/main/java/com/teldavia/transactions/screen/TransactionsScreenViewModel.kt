/*
 * Holds the transactions screen state and fetches pages through the card use cases. onEvent routes
 * GetTransactions and Refresh into load and BackPressed into navigation. load first sets the
 * loading flags for the kind of request, then launches the fetch on the injected dispatcher under
 * loadJobs. loadJobs is cancelled and replaced whenever the filter differs from the last one, so
 * replies for an old filter cannot land in the new list. A result replaces the list at offset 0 or
 * is appended otherwise; a failure is stored as errorInfo.
 */
package com.teldavia.transactions.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardusecases.CardUseCases
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.ObjectWrapper
import com.teldavia.transactions.screen.event.TransactionsScreenEvent
import navigation.Navigator
import screenstate.TransactionsScreenState
import tr.com.welvavan.android.base.architecture.Either

internal class TransactionsScreenViewModel(
    private val cardManagerService: CardUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Changed only through update, so fetches finishing at once each apply their change
     * atomically.
     */
    private val mutableState = MutableStateFlow(TransactionsScreenState())

    val state: StateFlow<TransactionsScreenState> =
        mutableState.asStateFlow()

    /**
     * Null before the first load, so the first call always takes the reset branch in load.
     */
    private var loadFilter: String? = null

    /**
     * A child of the view model's Job, so it is also cancelled when the view model is cleared; as
     * a SupervisorJob, one failed fetch does not cancel its siblings.
     */
    private var loadJobs = SupervisorJob(viewModelScope.coroutineContext[Job])


    fun onEvent(event: TransactionsScreenEvent) {
        when (event) {
            is TransactionsScreenEvent.GetTransactions -> load(event.filter, event.limit, event.offset, false)
            is TransactionsScreenEvent.Refresh -> load(event.filter, event.limit, event.offset, true)
            TransactionsScreenEvent.BackPressed -> navigationService.navigateBack()
        }
    }

    fun load(
        filter: String,
        limit: Int,
        offset: Int,
        isRefresh: Boolean
    ) {
        // A cancelled Job takes no new children, hence a fresh parent after cancelling the old
        // filter's fetches. Calls with the same filter share the current parent, so a refresh and
        // a next page can run at once.
        if (filter != loadFilter) {
            loadJobs.cancel()
            loadJobs = SupervisorJob(viewModelScope.coroutineContext[Job])
            loadFilter = filter
            // Clears a refresh indicator whose fetch was just cancelled and so never reaches its
            // own reset below.
            mutableState.update { it.copy(isRefreshing = false) }
        }
        when (isRefresh) {
            true -> {
                // A refresh keeps the rows on screen and shows only the pull indicator.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        isRefreshing = true
                    )
                }
            }

            false -> {
                // Example: offset 0 clears the rows and sets isLoading; offset 10 keeps the rows,
                // sets isLoadingMore and leaves isLoading false.
                mutableState.update {
                    it.copy(
                        isLoading = offset == 0,
                        isLoadingMore = offset != 0,
                        transactions = if (offset == 0) emptyList() else mutableState.value.transactions
                    )
                }
            }
        }
        viewModelScope.launch(dispatcher + loadJobs) {
            // The "All" filter is sent as a null type; any other value is passed as is.
            when (
                val transactions = cardManagerService.getTransactionsListUseCase.execute(
                    limit,
                    offset,
                    if (filter == "All") null else filter,
                )
            ) {
                is Either.Error -> {
                    // The error is converted here and wrapped in ObjectWrapper before the screen
                    // sees it.
                    transactions.error?.let { error ->
                        mutableState.update {
                            it.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                errorInfo = ObjectWrapper(errorService.toErrorInfo(error))
                            )
                        }
                    }
                }

                is Either.Success -> {
                    // An empty page sets hasMore to false, which ends paging. A later page goes
                    // after the ones already shown.
                    mutableState.update {
                        // Example: 10 rows held and 10 returned at offset 10 gives 20 rows; 0
                        // returned keeps the 10 and sets hasMore false.
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = transactions.data.isNotEmpty(),
                            transactions = if (offset == 0) transactions.data else it.transactions + transactions.data
                        )
                    }
                }
            }
            // For refreshes only, after either success or failure, the indicator stays up a
            // further 1,000 ms (delay takes milliseconds) before all three flags are cleared.
            if (isRefresh) {
                delay(1_000)
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        isLoadingMore = false
                    )
                }
            }
        }
    }
}
