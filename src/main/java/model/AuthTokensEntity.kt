package model

/**
 * Tokens from a token refresh (op 9). Same fields as AuthParentEntity, plus requiresLock.
 */
data class AuthTokensEntity(
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: Long?,
    val expiryOffset: Long?,
    val requestTimeout: Long?,
    override val requiresLock: Boolean?,
) : AuthEntity
