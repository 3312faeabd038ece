package com.teldavia.home.screen.menu

import com.teldavia.navigation.domain.model.Destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MenuScreenViewModel.logOut() {
    // The biometric flag is removed before logout, so it is gone even if logout throws.
    persistService.remove("enable_biometric")
    userRegistrationService.logout()
    delay(150L)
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
