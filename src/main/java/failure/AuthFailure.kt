package failure

import errors.AuthException

/**
 * The token refresh reply could not be read.
 */
class AuthFailure : AuthException()
