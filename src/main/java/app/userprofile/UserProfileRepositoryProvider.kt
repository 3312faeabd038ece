package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Provides the one DefaultUserProfileRepository given at construction; it never changes.
 */
class UserProfileRepositoryProvider(val userProfileRepository: DefaultUserProfileRepository)
