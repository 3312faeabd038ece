package credentials

import app.error.TypedError

/**
 * Base exception type for errors thrown while getting a public key credential.
 *
 * @property type the error type of this exception
 */
abstract class GetPublicKeyCredentialException(override val type: String, errorMessage: CharSequence?) :
    TypedError(type, errorMessage) {

    /**
     * An empty type fails with IllegalArgumentException before the error can be thrown.
     */
    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    companion object
}
