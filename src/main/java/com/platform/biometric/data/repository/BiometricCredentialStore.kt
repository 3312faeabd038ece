/*
 * Reads a stored biometric id and a biometric token from PersistService and turns them into
 * UserCredentials. A user counts as registered only when both values can be loaded.
 */
package com.platform.biometric.data.repository

import android.content.Context
import app.biometric.UserCredentials
import persist.PersistService

class BiometricCredentialStore(
    val context: Context,
    private val persistService: PersistService
) {

    fun loadCredentials(): UserCredentials? {
        return try {
            val biometricId = persistService.getLong( "biometric_id" )
            val password = persistService.getString( "biometric_token" )
            // Both keys must be present. A missing one yields null, and any exception is printed
            // and also yields null.
            if (biometricId != null && password != null) {
                UserCredentials(
                    biometricId = biometricId,
                    password = password
                )
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun isUserRegistered(): Boolean {
        return loadCredentials() != null
    }
}
