package app.runtime

/**
 * Handed to the API client to report that the server asked the app to verify itself again.
 * Declares no members: NoOpHandler implements it with an empty body.
 */
interface NotifyNeedReverificationUseCase
