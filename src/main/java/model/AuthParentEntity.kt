package model

/**
 * Tokens from a login or verification reply. expiresAt is the access token's expiry in epoch
 * seconds; expiryOffset and requestTimeout are in seconds.
 */
data class AuthParentEntity(
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: Long?,
    val expiryOffset: Long?,
    val requestTimeout: Long?,
) : AuthEntity {
    override val requiresLock: Boolean? get() = null
}
