package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Fronts one DefaultUserProfileRepository supplied in the constructor and kept read-only.
 */
class UserProfileRepositoryFacade(val userProfileRepository: DefaultUserProfileRepository)
