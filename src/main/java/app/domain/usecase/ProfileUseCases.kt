package app.domain.usecase

import app.userprofile.UserProfileRepositoryAdapter
import app.userprofile.UserProfileRepositoryBox
import app.userprofile.UserProfileRepositoryCarrier
import app.userprofile.UserProfileRepositoryFacade
import app.userprofile.UserProfileRepositoryGateway
import app.userprofile.UserProfileRepositoryHandle
import app.userprofile.UserProfileRepositoryHolder
import app.userprofile.UserProfileRepositoryLink
import app.userprofile.UserProfileRepositoryProvider
import app.userprofile.UserProfileRepositoryRef
import app.userprofile.UserProfileRepositoryWrapper

/**
 * Each property is typed as a UserProfileRepository class rather than a use case. Wire by type,
 * since a name like getJobsUseCase does not say which class it needs.
 */
class ProfileUseCases (
    val getProfileUseCase: UserProfileRepositoryRef,
    val searchProfileUseCase: UserProfileRepositoryProvider,
    val updateProfileUseCase: UserProfileRepositoryHandle,
    val getJobsUseCase: UserProfileRepositoryBox,
    val getCountriesUseCase: UserProfileRepositoryCarrier,
    val getProvinceUseCase: UserProfileRepositoryGateway,
    val getCityUseCase: UserProfileRepositoryWrapper,
    val submitProfileUseCase: UserProfileRepositoryFacade,
    val addMobileUseCase: UserProfileRepositoryHolder,
    val uploadAvatarUseCase: UserProfileRepositoryLink,
    val getUserInfoUseCase: UserProfileRepositoryAdapter
)
