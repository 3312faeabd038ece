/*
 * Suspending contract for registration, verification, PIN setting and application-info calls, each
 * returning an untyped Any? result.
 */
package com.teldavia.user.service

interface UserRegistrationService {

    suspend fun registerEmailOrPhone(n: String, isNative: Boolean=false ): Any?

    suspend fun verifyEmail(phone: String, token: String, isNative: Boolean=false ): Any?

    suspend fun setPinCode(pinCode: String, token: String, isText: Boolean=false ): Any?

    suspend fun getApplicationInfo(isNative: Boolean=false ): Any?
}
