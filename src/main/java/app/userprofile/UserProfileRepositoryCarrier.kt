package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Carries one DefaultUserProfileRepository, set once in the constructor and read-only.
 */
class UserProfileRepositoryCarrier(val userProfileRepository: DefaultUserProfileRepository)
