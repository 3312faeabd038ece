package app.auth

import tr.com.welvavan.android.auth.service.AuthTokenServiceResult

/**
 * Function object passed as the requestToken callback; routes each result back to owner.
 */
class ResultHandler(
    private val owner: AuthPresenter,
    private val kind: Int
) : ((AuthTokenServiceResult) -> Unit) {

    // Every kind forwards the result the same way
    override fun invoke(result: AuthTokenServiceResult) {
        owner.handleResult(result)
    }
}
