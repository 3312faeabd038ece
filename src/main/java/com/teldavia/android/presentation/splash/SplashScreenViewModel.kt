package com.teldavia.android.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.usecase.AuthUseCases
import uistate.SplashUiState

public class SplashScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<SplashUiState> = MutableStateFlow(SplashUiState())
    public val uiState: StateFlow<SplashUiState> = mutableUiState.asStateFlow()

    /**
     * Both calls launch at once and run concurrently. The user check's result is not kept in the
     * state.
     */
    init {
        check()
        getApplicationInfo()
    }

    private fun check() {
        viewModelScope.launch(dispatcher) {
            userRegistrationService.checkUser()
        }
    }

    public fun getApplicationInfo() {
        viewModelScope.launch(dispatcher) {
            val update = userRegistrationService.getApplicationInfo()
            // update applies atomically and keeps the other fields. With repeated calls, the last
            // one to finish wins.
            mutableUiState.update { it.copy(update = update) }
        }
    }
}
