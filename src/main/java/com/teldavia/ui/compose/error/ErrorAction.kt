package com.teldavia.ui.compose.error

/**
 * Actions of the error screen and dialog (once also declared as a Java marker interface).
 * The interface is sealed, so a when over these three actions can be exhaustive without else.
 */
sealed interface ErrorAction {
    object Dismissed : ErrorAction

    object ErrorShown : ErrorAction

    object Retry : ErrorAction
}
