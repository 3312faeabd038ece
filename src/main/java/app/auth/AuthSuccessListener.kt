package app.auth

/**
 * Hears the token a token API fetched.
 */
interface AuthSuccessListener {
    fun onSuccess(token: String)
}
