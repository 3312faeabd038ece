package com.teldavia.kyc.screen

import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

@Suppress("FunctionName")
private suspend fun KycScreenViewModel._getCites(provinceCode: Int) {

    when (val result = userProfileService.getCities(provinceCode)) {
        is Either.Success -> {
            // Success replaces the sheet items with the cities of provinceCode and clears any
            // earlier error key.
            mutableState.update {
                it.copy(
                    bottomSheetLoading = false,
                    items = result.data,
                    verificationErrorInfo = null
                )
            }
        }

        is Either.Error -> {
            // A null error leaves state unchanged, so bottomSheetLoading keeps its value.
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
