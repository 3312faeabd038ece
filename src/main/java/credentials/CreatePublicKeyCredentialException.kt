package credentials

import app.error.TypedException

/**
 * Base exception thrown when creating a public key credential results in a failure.
 *
 * @property type the error type that specifies the type of exception
 */
abstract class CreatePublicKeyCredentialException(
    override val type: String,
    errorMessage: CharSequence?
) :
    TypedException(type, errorMessage) {

    /**
     * An empty type fails with IllegalArgumentException, so every instance carries a nonempty
     * type.
     */
    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    companion object
}
