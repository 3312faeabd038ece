/*
 * Holds the server's reply to biometric setup. Every property is nullable, so callers must handle
 * a missing id, status or token.
 */
package com.teldavia.user.data.datasource.remote.entity.biometric

import com.google.gson.annotations.SerializedName as JsonKey

data class SetupBiometricResponseEntity(
    @JsonKey("biometric_id")
    var biometricId: Int?,
    @JsonKey("status")
    var status: Boolean?,
    @JsonKey("token")
    var token: String?
)
