package com.teldavia.home.screen.menu

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldavia.home.screen.menu.event.MenuScreenEvent
import com.teldavia.home.screen.menu.event.ScreenEvent
import com.teldavia.home.screen.menu.state.MenuItem
import app.menu.MenuScreenUiState
import com.teldavia.navigation.domain.model.Destination
import app.errors.ErrorInfoConverter
import app.parcelable.IllegalErrorException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import language.LanguageService
import navigation.Navigator
import persist.PersistService
import app.platform.PlatformConfigService
import tr.com.welvavan.android.lang.domain.model.Lang
import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases

class MenuScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val userProfileService: ProfileUseCases,
    private val navigationService: Navigator,
    private val languageService: LanguageService,
    private val persistService: PersistService,
    private val platformConfigService: PlatformConfigService,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Only this class writes the state; callers get the read-only view below.
     */
    private val mutableState = MutableStateFlow(MenuScreenUiState())
    val state = mutableState.asStateFlow()

    /**
     * Any ScreenEvent that is not one of the MenuScreenEvent cases below reaches the else branch
     * and throws IllegalErrorException.
     */
    fun onEvent(evt: ScreenEvent) {
        when (evt) {
            is MenuScreenEvent.Load -> {
                // Work is launched on the injected dispatcher inside viewModelScope, so it is
                // cancelled when the ViewModel is cleared.
                viewModelScope.launch(dispatcher) {
                    fetchProfileDefaultConfigs()
                }
            }

            is MenuScreenEvent.ChangeLanguage -> {
                viewModelScope.launch(dispatcher) {
                    changeLanguage(evt.lang)
                }
            }

            is MenuScreenEvent.MenuItemClicked -> {
                when (evt.item) {
                    MenuItem.Logout -> {
                        viewModelScope.launch(dispatcher) { logOut() }
                    }

                    MenuItem.ChangePassCode -> {
                        // The Help and About items use the same navigation arguments, differing
                        // only in destination.
                        navigationService.navigate(
                            1000L,
                            destination = Destination.Registration.ChangePassword,
                            saveState = true,
                            singleTop = true,
                            restoreState = true,
                        )
                    }

                    MenuItem.Help -> {
                        navigationService.navigate(
                            1000L,
                            destination = Destination.Faq,
                            saveState = true,
                            singleTop = true,
                            restoreState = true,
                        )
                    }

                    MenuItem.About -> {
                        navigationService.navigate(
                            1000L,
                            destination = Destination.About,
                            saveState = true,
                            singleTop = true,
                            restoreState = true,
                        )
                    }
                    MenuItem.ChangeServer -> {
                        viewModelScope.launch(dispatcher) {
                            changeServer()
                        }
                    }
                }
            }

            is MenuScreenEvent.UploadAvatar -> {
                // The loading flag is set on the calling thread before the coroutine starts, so
                // the UI shows it at once; uploadAvatar clears it after the upload call returns.
                mutableState.getAndUpdate { s ->
                    return@getAndUpdate s.copy(loading = true)
                }
                viewModelScope.launch(dispatcher) {
                    uploadAvatar(evt.uri)
                }
            }

            is MenuScreenEvent.SetupBiometric -> {
                // Same pattern as the avatar upload, with a separate bottom-sheet flag;
                // setupBiometric clears it after the value is persisted.
                mutableState.getAndUpdate { s ->
                    return@getAndUpdate s.copy(bottomSheetLoading = true)
                }
                viewModelScope.launch(dispatcher) {
                    setupBiometric(evt.enable)
                }
            }

            is MenuScreenEvent.BackPressed -> navigationService.navigateBack()

            else -> throw IllegalErrorException()
        }
    }

    private suspend fun fetchProfileDefaultConfigs() {
        userProfileService.fetchProfile()
    }

    private suspend fun changeLanguage(lang: Lang) {
        languageService.setCurrentLang(lang)
    }

    private suspend fun logOut() {
        userRegistrationService.logout()
    }

    private suspend fun changeServer() {
        platformConfigService.changeServer()
    }

    private suspend fun uploadAvatar(uri: Uri) {
        userProfileService.uploadAvatar(uri)
        // getAndUpdate applies the copy atomically against concurrent updates; the returned old
        // value is not needed.
        mutableState.getAndUpdate { s -> s.copy(loading = false) }
    }

    private suspend fun setupBiometric(enable: Boolean) {
        persistService.putBoolean("enable_biometric", enable)
        mutableState.getAndUpdate { s -> s.copy(bottomSheetLoading = false) }
    }

}
