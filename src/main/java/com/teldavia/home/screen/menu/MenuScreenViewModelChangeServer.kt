package com.teldavia.home.screen.menu

import kotlinx.coroutines.flow.update

internal suspend fun MenuScreenViewModel.changeServer(){
    userRegistrationService.logout()
    persistService.remove("app_id")
    persistService.remove("enable_biometric")
    // switch to the other server environment
    val isDevelopEnv = persistService.get("server_env") ?: false
    // A missing flag counts as false, so the first switch stores true.
    persistService.put("server_env", !isDevelopEnv)
    mutableState.update { it.copy() }
}
