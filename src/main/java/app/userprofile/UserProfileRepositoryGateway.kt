package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Exposes one DefaultUserProfileRepository passed in at construction and never reassigned.
 */
class UserProfileRepositoryGateway(val userProfileRepository: DefaultUserProfileRepository)
