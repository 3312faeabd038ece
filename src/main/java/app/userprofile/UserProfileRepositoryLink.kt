package app.userprofile

import com.teldavia.user.data.repository.DefaultUserProfileRepository

/**
 * Links to one DefaultUserProfileRepository set at construction and never replaced afterwards.
 */
class UserProfileRepositoryLink(val userProfileRepository: DefaultUserProfileRepository)
