package com.teldavia.kyc.screen

import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

@Suppress("FunctionName")
private suspend fun KycScreenViewModel._getCountries() {
    when (val result = userProfileService.getCountries()) {
        is Either.Success -> {
            val countries = result.data
            // phonePrefix is built from the same list, so index i in both lists refers to one
            // country; three countries give three prefixes.
            mutableState.update {
                it.copy(
                    bottomSheetLoading = false,
                    items = countries,
                    phonePrefix = countries.map { it.phonePrefix },
                    verificationErrorInfo = null
                )
            }
        }

        is Either.Error -> {
            // A null error leaves state unchanged, including bottomSheetLoading.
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
