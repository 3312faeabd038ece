package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Holds a single DefaultUserProfileRepository; the property is read-only once constructed.
 */
class UserProfileRepositoryAdapter(val userProfileRepository: DefaultUserProfileRepository)
