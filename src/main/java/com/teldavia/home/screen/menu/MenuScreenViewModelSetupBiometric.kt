package com.teldavia.home.screen.menu

import androidx.lifecycle.viewModelScope
import app.menu.MenuScreenUiState
import app.model.ObjectWrapper
import app.model.TimestampedKey
import com.teldavia.home.screen.menu.state.MenuItem
import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either
import user.model.UserInfo
import kotlinx.coroutines.launch

/**
 * On success, the menu rebuild and user info reload run in launched coroutines, so this returns
 * before they finish.
 */
internal suspend fun MenuScreenViewModel.setupBiometric(enable: Boolean) {
    val r = userRegistrationService.setBiometricUseCase(enable)
    when (r) {
        is Either.Success<*> -> {
            mutableState.update { it.copy(biometricErrorInfo = null) }
            // rebuild the menu state, then reload the user info
            viewModelScope.launch(dispatcher) {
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
                // This replaces the whole state, so fields not passed here return to their
                // defaults.
                mutableState.value = MenuScreenUiState(
                    language = lang.languageCode,
                    supportedLang = supportedLanguage,
                    items = items
                )
                // Loading stays true until the nested fetch below updates it.
                mutableState.update { it.copy(loading = true) }
                viewModelScope.launch(dispatcher) {
                    // If the error is null, nothing is updated and loading stays true.
                    when (val r = userProfileService.getUserInfoUseCase()) {
                        is Either.Success<*> -> {
                            val info = (r.data as UserInfo)
                            // A missing stored flag is read as false.
                            info.setupBiometric = persistService.get("enable_biometric") ?: false
                            mutableState.update { s ->
                                s.copy(loading = false, userInfo = info, uploadErrorInfo = null)
                            }
                        }

                        is Either.Error<*> -> {
                            (r.error as TimestampedKey?)?.let { error ->
                                mutableState.update {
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
        }

        is Either.Error<*> -> {
            (r.error as TimestampedKey?)?.let { error ->
                mutableState.update {
                    // A null error leaves the state unchanged.
                    it.copy(biometricErrorInfo = errorService.toErrorInfo(error))
                }
            }
        }

    }
}
