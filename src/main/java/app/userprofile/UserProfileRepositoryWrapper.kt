package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Wraps a single DefaultUserProfileRepository; the val is never reassigned after construction.
 */
class UserProfileRepositoryWrapper(val userProfileRepository: DefaultUserProfileRepository)
