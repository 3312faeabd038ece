/*
 * Immutable UI state for the my-cards screen; all flags default to false and the data fields
 * default to null.
 */
package app.mycards.state

import app.card.dto.UserCards
import app.model.ErrorInfo
import app.model.ObjectWrapper

data class MyCardsScreenUiState(
    val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    val changeCardStatusLoading: Boolean = false,
    val changeCardStatus: Boolean = false,
    val userCards: UserCards? = null,
    val errorInfo: ObjectWrapper<ErrorInfo>? = null,
)
