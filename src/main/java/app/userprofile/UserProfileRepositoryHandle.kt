package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Keeps a single DefaultUserProfileRepository that cannot be reassigned after construction.
 */
class UserProfileRepositoryHandle(val userProfileRepository: DefaultUserProfileRepository)
