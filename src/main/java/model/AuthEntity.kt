package model

/**
 * What the token store saves: the tokens and their expiry. requiresLock tells the refresh
 * callback that the app lock must be shown before the new tokens are used.
 */
interface AuthEntity {
    val requiresLock: Boolean?
}
