/*
 * Pairs a biometric id with a password as an immutable value.
 */
package app.biometric

data class UserCredentials(val biometricId: Long, val password: String)
