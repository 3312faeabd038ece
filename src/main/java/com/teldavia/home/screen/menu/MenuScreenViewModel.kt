/*
 * Drives the settings menu screen: the screen sends events to onEvent, which either navigates at
 * once or launches coroutines on the injected dispatcher. Those coroutines call the auth, profile,
 * language and persist services and write the results into one MutableStateFlow, which is exposed
 * read-only as state. Loading flags are set before work starts and cleared when a use case
 * returns, and failures are turned into error info by the converter. Every run of
 * fetchProfileDefaultConfigs replaces the whole state with a fresh MenuScreenUiState, so fields it
 * does not set fall back to that class's defaults.
 */
package com.teldavia.home.screen.menu

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldavia.home.screen.menu.event.MenuScreenEvent
import event.ScreenEvent
import com.teldavia.home.screen.menu.state.MenuItem
import app.menu.MenuScreenUiState
import com.teldavia.navigation.domain.model.Destination
import app.errors.ErrorInfoConverter
import app.parcelable.IllegalErrorException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageService
import navigation.Navigator
import persist.PersistService
import app.platform.PlatformConfigService
import tr.com.welvavan.android.lang.domain.model.Lang
import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import app.model.ObjectWrapper
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import user.model.UserInfo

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
     * The single place the screen's state lives; the coroutines write it through update and
     * getAndUpdate, which apply each change atomically when writes overlap.
     */
    private val mutableState = MutableStateFlow(MenuScreenUiState())
    val state = mutableState.asStateFlow()

    /**
     * Runs on the caller's thread. The password, help and about navigations happen right there;
     * all service work is launched in viewModelScope, so it is cancelled when the ViewModel is
     * cleared. Any event that is not a MenuScreenEvent reaches the else branch and throws.
     */
    fun onEvent(evt: ScreenEvent) {
        when (evt) {
            is MenuScreenEvent.Load -> {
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

                    // The screen opens these items' sheets (contact us, the biometric switch, the
                    // languages); their choices come back as their own events.
                    MenuItem.Support, MenuItem.Biometric, MenuItem.ChangeLanguage -> Unit
                }
            }

            is MenuScreenEvent.UploadAvatar -> {
                // Set before the coroutine starts, so the spinner is on from the moment of the
                // tap; uploadAvatar clears it when the upload returns.
                mutableState.getAndUpdate { s ->
                    return@getAndUpdate s.copy(loading = true)
                }
                viewModelScope.launch(dispatcher) {
                    uploadAvatar(evt.uri)
                }
            }

            is MenuScreenEvent.SetupBiometric -> {
                // Set at once for the biometric sheet; setupBiometric clears it after the use case
                // returns, whatever the outcome.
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

    /**
     * Builds the menu (its items, the current and supported languages), then loads the user info in
     * a launched coroutine, so this returns before it finishes.
     */
    private suspend fun fetchProfileDefaultConfigs() {
        val lang = languageService.getCurrentLang()
        val supportedLanguage = languageService.getLanguages()
        platformConfigService.requirePlatformConfig()
        val items = arrayListOf(
            MenuItem.Help,
            MenuItem.Support,
            MenuItem.ChangePassCode,
            MenuItem.Biometric,
            MenuItem.About,
            MenuItem.Logout
        )
        platformConfigService.requirePlatformConfig()
        // A new state is assigned instead of a copy, so userInfo, avatar, serverChanged and both
        // error infos go back to their defaults until the reload below fills userInfo again.
        mutableState.value = MenuScreenUiState(
            language = lang.languageCode,
            supportedLang = supportedLanguage,
            items = items
        )
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch(dispatcher) {
            when (val r = userProfileService.getUserInfoUseCase()) {
                is Either.Success<*> -> {
                    // This cast relies on the success payload being a UserInfo; any other type
                    // throws ClassCastException inside this coroutine.
                    val info = (r.data as UserInfo)
                    // The biometric switch comes from local storage, not from the profile. A
                    // missing key reads as false, and both logOut and changeServer remove the key.
                    info.setupBiometric = persistService.get("enable_biometric") ?: false
                    mutableState.update { s ->
                        s.copy(loading = false, userInfo = info, uploadErrorInfo = null)
                    }
                }

                is Either.Error<*> -> {
                    (r.error as TimestampedKey?)?.let { error ->
                        mutableState.update {
                            // Profile-load failures go into uploadErrorInfo, the same field that
                            // avatar upload errors use.
                            it.copy(
                                loading = false,
                                uploadErrorInfo = ObjectWrapper(
                                    errorService.toErrorInfo(
                                        error
                                    )
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    private suspend fun changeLanguage(lang: Lang) {
        // The service is updated first, so the state shows a new language code only once
        // setCurrentLang has returned without throwing.
        languageService.setCurrentLang(lang)
        mutableState.update { it.copy(language = lang.languageCode) }
    }

    private suspend fun logOut() {
        // The local biometric flag is removed before the server logout, so the next login reads it
        // as false.
        persistService.remove("enable_biometric")
        userRegistrationService.logout()
        delay(150L)
        // This coroutine runs on the injected dispatcher, so navigation is switched to the main
        // thread here. The navigate calls in onEvent need no switch because they already run on
        // the caller's thread.
        withContext(Dispatchers.Main) {
            navigationService.navigate(
                1000L,
                Destination.Registration.Login,
                null,
                false,
                true,
                false,
                true
            )
        }
    }

    /**
     * Ends the session and clears the stored app_id and biometric flag before flipping the
     * environment, so nothing saved for one server carries over to the other.
     */
    private suspend fun changeServer() {
        userRegistrationService.logout()
        persistService.remove("app_id")
        persistService.remove("enable_biometric")
        // switch to the other server environment
        val isDevelopEnv = persistService.get("server_env") ?: false
        // For example, with nothing stored, get returns null, isDevelopEnv is false and true is
        // stored; the next call then reads true and stores false.
        persistService.put("server_env", !isDevelopEnv)
        // The screen restarts the app on serverChanged, so the next start uses the other server.
        mutableState.update { it.copy(serverChanged = true) }
    }

    private suspend fun uploadAvatar(uri: Uri) {
        when (val r = userProfileService.uploadAvatarUseCase(uri)) {
            is Either.Success<*> -> {
                // The picked local uri becomes the avatar only once the upload succeeds; the state
                // holds that uri, not anything returned by the server.
                mutableState.update { it.copy(loading = false, avatar = uri, uploadErrorInfo = null) }
            }

            is Either.Error<*> -> {
                (r.error as TimestampedKey?)?.let { error ->
                    mutableState.update {
                        it.copy(
                            loading = false,
                            uploadErrorInfo = ObjectWrapper(errorService.toErrorInfo(error))
                        )
                    }
                }
            }
        }
    }

    /**
     * On success, the menu rebuild and user info reload run in a launched coroutine, so this
     * returns before they finish.
     */
    private suspend fun setupBiometric(enable: Boolean) {
        // Awaited before any state change, so bottomSheetLoading, set in onEvent, stays on while
        // the request is in flight.
        val r = userRegistrationService.setBiometricUseCase(enable)
        // Either way the sheet's spinner ends.
        mutableState.getAndUpdate { s -> s.copy(bottomSheetLoading = false) }
        when (r) {
            is Either.Success<*> -> {
                // Clears a leftover error from an earlier failed toggle.
                mutableState.update { it.copy(biometricErrorInfo = null) }
                // rebuild the menu state, then reload the user info
                viewModelScope.launch(dispatcher) { fetchProfileDefaultConfigs() }
            }

            is Either.Error<*> -> {
                (r.error as TimestampedKey?)?.let { error ->
                    mutableState.update {
                        // This error is stored bare, unlike uploadErrorInfo, which is wrapped in
                        // an ObjectWrapper.
                        it.copy(biometricErrorInfo = errorService.toErrorInfo(error))
                    }
                }
            }

        }
    }

}
