package com.teldavia.user.data.datasource.remote.entity.biometric

import z4.b_2

/**
 * All three fields are nullable, so callers must check each before use.
 */
data class SetupBiometricResponseEntity(
    @b_2("biometric_id")
    var biometricId: Int?,
    @b_2("status")
    var status: Boolean?,
    @b_2("token")
    var token: String?
)
