package credentials

import domerrors.DOMError

/**
 * Thrown when creating a public key credential results in a user agent internal DOMException.
 *
 * @param domError the specific DOMError that was thrown
 * @param errorMessage the error message
 */
class CreatePublicKeyCredentialDomException(
    domError: DOMError,
    errorMessage: String?
) :
    CreatePublicKeyCredentialException(
        "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.code,
        errorMessage
    ) {
    /**
     * The type sent to the base class is the create DOM prefix, a slash, then domError.code, so it
     * is never empty.
     */
    companion object
}
