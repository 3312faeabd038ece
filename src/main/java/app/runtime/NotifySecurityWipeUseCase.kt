package app.runtime

/**
 * Handed to the API client to report that the server asked for a security wipe. Declares no
 * members: DefaultHandler implements it with an empty body.
 */
interface NotifySecurityWipeUseCase
