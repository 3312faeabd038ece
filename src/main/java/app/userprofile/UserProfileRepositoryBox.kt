package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Boxes a single DefaultUserProfileRepository; the reference cannot be replaced afterwards.
 */
class UserProfileRepositoryBox(val userProfileRepository: DefaultUserProfileRepository)
