/*
 * Builds ProfileUseCases over a BankStubServer, signed in as the server user userId. It opens a
 * session on a newly added device and saves that session's tokens into the auth token repository,
 * so requests carry a valid access token without a sign-in. It also points the platform config at
 * the server's base URL. All the use cases share one DefaultUserProfileRepository, which is built
 * on the same ApiFactory and auth token repository.
 */
package userprofile

import android.app.Application
import app.domain.usecase.ProfileUseCases
import app.platform.PlatformConfigRepository
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import com.teldavia.user.data.datasource.remote.profile.DefaultUserProfileRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import config.PlatformConfig
import model.AuthParentEntity
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.utils.file.DefaultFileService
import tr.com.welvavan.api.network.ApiServiceFactory

/**
 * ProfileUseCases as the ViewModel component builds them (defaultUserProfileService), over the stub,
 * signed in as the stub user userId.
 */
fun stubProfileUseCases(
    application: Application, storage: KeyValueStorageImpl, server: BankStubServer, userId: String
): ProfileUseCases {
    // This factory is shared by the auth token repository and the ApiServiceFactory, so both talk
    // to the same server.
    val apiFactory = stubApiFactory(application, storage, server)
    val authTokenRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
    // Each call adds another device for userId and opens a session on it.
    val session = server.state.openSession(userId, server.state.addDevice(userId).id())
    // The third argument is epoch seconds 300 ahead of now, for example 1700000000 becomes
    // 1700000300.
    authTokenRepository.reentrantReadWriteToken.saveEntity(AuthParentEntity(session.accessToken(),
        session.refreshToken(), System.currentTimeMillis() / 1000L + 300, 10L, 300L))
    val platformConfigData = PlatformConfigDataRepository()
    // Both lists hold only the server's base URL, and files are served from its /files/ path.
    platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "${server.baseUrl()}/files/")
    // The set and get use cases share platformConfigData, so the repository sees the config set
    // just above.
    val platformConfigService = PlatformConfigRepository(
        SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
    val repository = DefaultUserProfileRepository(
        DefaultUserProfileRemoteDataSource(ApiServiceFactory(apiFactory, authTokenRepository)), storage,
        authTokenRepository, DefaultFileService(application), platformConfigService)
    // The arguments must follow the order of the ProfileUseCases constructor.
    return ProfileUseCases(DefaultGetProfileUseCase(repository), DefaultSearchProfileUseCase(repository),
        DefaultUpdateProfileUseCase(repository), DefaultGetJobsUseCase(repository),
        DefaultGetCountriesUseCase(repository), DefaultGetProvinceUseCase(repository),
        DefaultGetCityUseCase(repository), DefaultSubmitProfileUseCase(repository),
        DefaultAddMobileUseCase(repository), DefaultUploadAvatarUseCase(repository),
        DefaultGetUserInfoUseCase(repository))
}
