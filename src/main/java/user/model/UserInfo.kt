/*
 * Holds one user's app id, auth token, name, contact details and profile status, all nullable.
 */
package user.model

/**
 * Only setupBiometric is a var, so it can change after the object is built.
 */
data class UserInfo(
    val appId: Long?,
    val authToken: String?,
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobileNumber: String?,
    val profileStatus: ProfileStatus?,
    var setupBiometric: Boolean?
)
