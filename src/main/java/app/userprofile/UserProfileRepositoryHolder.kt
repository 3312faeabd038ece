package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Holds one DefaultUserProfileRepository; the reference is read-only after construction.
 */
class UserProfileRepositoryHolder(val userProfileRepository: DefaultUserProfileRepository)
