package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Refers to one DefaultUserProfileRepository that is fixed when the instance is built.
 */
class UserProfileRepositoryRef(val userProfileRepository: DefaultUserProfileRepository)
