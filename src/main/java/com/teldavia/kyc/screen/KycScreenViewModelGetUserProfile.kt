package com.teldavia.kyc.screen

import app.model.ObjectWrapper
import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

@Suppress("FunctionName")
private suspend fun KycScreenViewModel._getUserProfile() {
    when (val result = userProfileService.getProfile()) {
        is Either.Success -> {
            // Uses loading and getProfileErrorInfo, kept apart from the bottom sheet fields set by
            // the list loaders.
            mutableState.update {
                it.copy(
                    loading = false,
                    userProfile = result.data,
                    getProfileErrorInfo = null
                )
            }
        }

        is Either.Error -> {
            result.error?.let { error ->
                mutableState.update {
                    // The error is mapped to full info through errorService; a null error leaves
                    // loading unchanged.
                    it.copy(
                        loading = false,
                        getProfileErrorInfo = ObjectWrapper(errorService.toErrorInfo(error)),
                    )
                }
            }
        }
    }
}
