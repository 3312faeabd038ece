/*
 * Builds a DefaultAuthTokenRepository over the stub server by hand. Every collaborator is wired
 * from one storage instance and one platform config whose URLs point at the stub.
 */
package tr.com.welvavan.android.auth.repository

import android.app.Application
import app.auth.AuthDependencies
import app.lock.extension.LockExtensionRefHolder
import app.network.time.ServerTimeManager
import app.platform.ForegroundCheckHolder
import app.platform.PlatformConfigRepository
import bankstub.BankStubServer
import baseusecase.CheckApplicationIsForegroundUseCase
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import config.PlatformConfig
import persist.KeyValueStorageImpl
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.service.DefaultAuthTokenService
import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lock.DefaultLockManager
import tr.com.welvavan.android.lock.DefaultPasscodeStorage
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.data.repository.LockExtensionList
import tr.com.welvavan.android.network.api.ApiFactory
import tr.com.welvavan.android.network.api.ApiUrlState

/** DefaultAuthTokenRepository as the component builds it (defaultAuthTokenRepository), over the stub. */
fun stubAuthTokenRepository(
    application: Application, storage: KeyValueStorageImpl, apiFactory: ApiFactory, server: BankStubServer
): DefaultAuthTokenRepository {
    val platformConfigData = PlatformConfigDataRepository()
    // Both URL lists point at the stub and the third field is empty; the config must be set before
    // requirePlatformConfig reads it below.
    platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
    val platformConfigService = PlatformConfigRepository(
        SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
    val serverTime = ServerTimeManager(ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage)
    // One token store is shared by the validator, auth service, dependencies and repository, so a
    // save through any of them is visible to the others.
    val token = DefaultReentrantReadWriteToken(storage)
    val validator = SessionValidator(application, token, storage, serverTime)
    // The lock extension list starts empty here.
    val lockManager = DefaultLockManager(application, storage, LockExtensionRefHolder(LockExtensionList()))
    // The passcode storage is wrapped with the same lock manager that the auth service receives.
    val passcodes = GuardedPasscodeStorage(DefaultPasscodeStorage(application, storage), lockManager)
    val authService = DefaultAuthTokenService(application, apiFactory, token, validator, serverTime, storage,
        lockManager, passcodes, platformConfigService)
    // The foreground check uses a fresh LifecycleStatusRepository that is not tied to any
    // activity.
    val dependencies = AuthDependencies(ForegroundCheckHolder(CheckApplicationIsForegroundUseCase(LifecycleStatusRepository())),
        validator, token, authService, lockManager, passcodes)
    return DefaultAuthTokenRepository(dependencies, authService, token, validator)
}
