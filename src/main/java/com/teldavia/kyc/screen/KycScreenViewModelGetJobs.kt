package com.teldavia.kyc.screen

import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

@Suppress("FunctionName")
private suspend fun KycScreenViewModel._getJobs() {

    when (val result = userProfileService.getJobs()) {
        is Either.Success -> {
            // Success swaps in the job list and clears any earlier error key.
            mutableState.update {
                it.copy(
                    bottomSheetLoading = false,
                    items = result.data,
                    verificationErrorInfo = null
                )
            }
        }

        is Either.Error -> {
            // On error the previous items stay; a null error leaves state, including
            // bottomSheetLoading, unchanged.
            result.error?.let { error ->
                mutableState.update {
                    it.copy(
                        bottomSheetLoading = false,
                        verificationErrorInfo = error.key
                    )
                }
            }
        }
    }
}
