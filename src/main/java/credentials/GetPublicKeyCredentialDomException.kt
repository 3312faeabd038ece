package credentials

import domerrors.DOMError

/**
 * Thrown when getting a public key credential fails due to a DOMException within the user agent.
 *
 * @param domError the specific DOMError that was thrown
 * @param errorMessage the error message
 */
class GetPublicKeyCredentialDomException(
    domError: DOMError,
    errorMessage: String?
) :
    GetPublicKeyCredentialException(
        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.code,
        errorMessage
    ) {
    /**
     * The type is the get DOM prefix, a slash and domError.code, so it is never empty.
     */
    companion object
}
