/*
 * Wires the application's singleton object graph: an id-keyed SwitchingProvider builds each shared
 * service on demand, and a DoubleCheck wrapper memoizes it, while the default* factory methods
 * build fresh use-case objects around those shared instances on every call. Construction runs four
 * initialize steps in a fixed order that assigns every lateinit provider field, and nothing is
 * built at that point. Objects come into existence the first time a provider's get() is called.
 * That call can come from an accessor such as provideLocalizedContextService, from a child
 * component builder, or from injectTeldaViaApp, which fills the application object's fields.
 * SwitchingProvider cases call back into this component's fields and factory methods, so one get()
 * can build a whole chain of other singletons before it returns.
 */
package com.teldavia.android

import android.content.SharedPreferences
import androidx.room.Room
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.auth.AuthDependencies
import baseusecase.AddLifecycleExtensionUseCase
import baseusecase.CheckApplicationIsForegroundUseCase
import baseusecase.GetPlatformConfigUseCase
import baseusecase.NotifyApplicationLifecycleChangedUseCase
import baseusecase.RemoveLifecycleExtensionUseCase
import baseusecase.SetPlatformConfigUseCase
import baseusecase.UpdateLifecycleStatusUseCase
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import app.biometric2.BiometricAuthenticator
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import callbacks.IntegrationActivityLifecycleCallbacks
import com.teldavia.android.resolver.DefaultActivityResolver
import com.teldavia.deeplink.data.repository.DeeplinkHolder
import com.teldavia.deeplink.device.manager.DeeplinkRouter
import com.teldavia.error.data.mapper.DefaultBusinessErrorConverter
import com.teldavia.navigation.data.repository.NavigationRouteMap
import com.teldavia.user.data.datasource.local.UserDatabase
import com.platform.biometric.data.repository.BiometricCredentialStore
import app.context.AppContextHolder
import crashlog.CrashLogService
import crashusecase.CrashLogConfigUseCase
import crashusecase.LogUseCase
import crashusecase.ReportExceptionUseCase
import crashusecase.SentryLogUseCase
import crashusecase.SetUserIdUseCase
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.GetPendingDeeplinkUseCase
import deeplink.ParseDeeplinkUseCase
import deeplink.SetPendingDeeplinkUseCase
import deeplinkmanager.DeeplinkManager
import deeplinkservice.DeeplinkService
import errormessage.ErrorResources
import app.errors.ErrorInfoConverter
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import hybrid.ActionRouter
import hybrid.HybridService
import hybrid.HybridBridgeExtensionRegistry
import provided.ProvidedInstance
import java.util.Collections
import java.util.concurrent.TimeUnit
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import lang.GetCurrentLangUseCase
import app.lang.LangUseCaseBundle
import app.lang.LanguageRepositoryHolder
import app.lang.LocalizedStringProviderImpl
import app.lang.NotifyLanguageChangedUseCase
import language.LangListHolder
import language.LanguageManager
import language.LanguageService
import language.LocaleContextHolder
import language.LocalizedContextService
import language.LocalizedStrings
import app.lifecycle.LifecycleExtensionUseCases
import app.locale.LocaleHolder
import app.lock.extension.LockExtensionHolder
import app.lock.extension.LockExtensionRefHolder
import lockextension.RemoveLockExtensionUseCase
import lockregistry.LockExtensionRegistry
import navigation.NavigationRouter
import app.navigation.impl.BackStackController
import navigationusecase.NavigateWithBlockUseCase
import app.navigation.impl.NavigationDispatcher
import app.navigation.impl.NavigationRepositoryHolder
import networkmodule.NetworkHiltModule
import app.runtime.DefaultHandler
import app.runtime.NoOpHandler
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import persist.KeyValueStorageImpl
import persist.PersistService
import persistmodule.PersistHiltModule
import app.platform.ForegroundCheckHolder
import app.platform.PlatformConfigRepository
import app.platform.PlatformConfigService
import storage.PlatformStorage
import repository.PushExtensionRepository
import repository.PushTokenExtensionRepository
import repository.PushTokenRepository
import push.PushHiltModule
import push.extension.PushExtensionUseCases
import push.extension.PushTokenExtensionUseCases
import app.network.time.ServerTimeManager
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.auth.service.AuthTokenService
import tr.com.welvavan.android.auth.service.DefaultAuthTokenService
import tr.com.welvavan.android.base.data.repository.LifecycleExtensionRepository
import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.hybrid.core.agent.HybridWebAgent
import tr.com.welvavan.android.hybrid.core.client.CoreWebChromeClient
import tr.com.welvavan.android.hybrid.core.client.CoreWebViewClient
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient
import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionCleanupUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionLoaderUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionRegistryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientRegistrationUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.InitNewHybridClientUseCaseImpl
import tr.com.welvavan.android.hybrid.domain.usecase.StartHybridClientUseCaseImpl
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.LockConfig
import tr.com.welvavan.android.lock.LockController
import tr.com.welvavan.android.lock.DefaultLockManager
import tr.com.welvavan.android.lock.DefaultPasscodeStorage
import tr.com.welvavan.android.lock.data.repository.LockExtensionList
import tr.com.welvavan.android.network.api.ApiFactory
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.DefaultUniqueTranIdGenerator
import tr.com.welvavan.android.network.api.UniqueTranIdGenerator
import tr.com.welvavan.android.network.data.repository.NetworkErrorList
import tr.com.welvavan.android.network.di.`NetworkHiltModule_ProvideApiFactory$network_releaseFactory`
import tr.com.welvavan.android.network.http.ConnectivityInterceptor
import tr.com.welvavan.android.network.http.HttpConfig
import tr.com.welvavan.android.network.http.OkHttpClientWrapper
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
import tr.com.welvavan.android.push.di.PushHiltModule_ProvideBaseExtensionRegistry
import tr.com.welvavan.android.push.di.PushHiltModule_ProvidePushExtensionRegistry
import tr.com.welvavan.android.push.domain.usecase.DefaultInformIrresolvablePushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultSetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.GetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.InformIrresolvablePushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.InformPushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.InformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.PushExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.PushTokenExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.RemoveFirebasePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.SetPushTokenUseCase
import tr.com.welvavan.android.push.service.DefaultPushService
import tr.com.welvavan.android.security.device.DeviceAnalyzer
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.android.utils.file.DefaultFileService
import tr.com.welvavan.api.network.ApiServiceFactory

/**
 * Holds the four modules passed at construction. SwitchingProvider cases and factory methods read
 * them when they need the application object, the context, or the network, persistence and push
 * bindings those modules supply.
 */
internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`(
  internal val applicationContextModule: ApplicationContextModule,

  internal val networkHiltModule: NetworkHiltModule,

  private val persistHiltModule: PersistHiltModule,

  internal val pushHiltModule: PushHiltModule,
) : `TeldaViaApp_HiltComponents$SingletonC`() {
  /**
   * Alias of this that is handed to every SwitchingProvider and child builder, so they all resolve
   * dependencies through this one component instance.
   */
  private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl` = this

  /**
   * Every provider field is typed Provider<Any>, and callers cast the result of get() to the type
   * they expect. A wrong id or cast therefore fails with ClassCastException only when get() runs,
   * not when the component is constructed.
   */
  internal lateinit var provideApiFactory: Provider<Any>

  internal lateinit var provideHttpFactoryProvider: Provider<Any>

  /**
   * Most fields come in pairs. The default* field is a bare SwitchingProvider that builds a new
   * object on every get(), and the matching bind* field wraps it in DoubleCheck so the object is
   * built once and then reused. Code that reads a value from such a pair reads the bind* field.
   */
  internal lateinit var defaultActivityResolverProvider: Provider<Any>

  internal lateinit var bindActivityResolverProvider: Provider<Any>

  internal lateinit var defaultAuthTokenServiceProvider: Provider<Any>

  internal lateinit var bindAuthTokenServiceProvider: Provider<Any>

  internal lateinit var defaultAuthTokenValidatorProvider: Provider<Any>

  internal lateinit var bindAuthTokenValidatorProvider: Provider<Any>

  internal lateinit var defaultBiometricRepositoryProvider: Provider<Any>

  internal lateinit var bindBiometricRepositoryProvider: Provider<Any>

  internal lateinit var defaultBiometricServiceProvider: Provider<Any>

  internal lateinit var bindBiometricServiceProvider: Provider<Any>

  internal lateinit var defaultBusinessErrorConverterProvider: Provider<Any>

  internal lateinit var bindBusinessErrorConverterProvider: Provider<Any>

  internal lateinit var defaultCrashLogServiceProvider: Provider<Any>

  internal lateinit var bindCrashLogServiceProvider: Provider<Any>

  internal lateinit var defaultCrashlyticsRepositoryProvider: Provider<Any>

  internal lateinit var bindCrashlyticsRepositoryProvider: Provider<Any>

  internal lateinit var defaultDeeplinkManagerProvider: Provider<Any>

  internal lateinit var bindDeeplinkManagerProvider: Provider<Any>

  internal lateinit var defaultDeeplinkRepositoryProvider: Provider<Any>

  internal lateinit var bindDeeplinkRepositoryProvider: Provider<Any>

  internal lateinit var defaultDeeplinkServiceProvider: Provider<Any>

  internal lateinit var bindDeeplinkServiceProvider: Provider<Any>

  internal lateinit var defaultErrorMessageProvider: Provider<Any>

  internal lateinit var bindErrorMessageProvider: Provider<Any>

  internal lateinit var defaultErrorServiceProvider: Provider<Any>

  internal lateinit var bindErrorServiceProvider: Provider<Any>

  internal lateinit var defaultHybridBridgeExtensionRegistryProvider: Provider<Any>

  internal lateinit var bindHybridBridgeExtensionRegistryProvider: Provider<Any>

  internal lateinit var defaultHybridBridgeExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindHybridBridgeExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultHybridClientRepositoryProvider: Provider<Any>

  internal lateinit var bindHybridClientRepositoryProvider: Provider<Any>

  /**
   * Has no DoubleCheck partner. It is handed as a Provider to InitNewHybridClientUseCaseImpl, and
   * each get() on it runs case 36 and builds a new DefaultHybridClient.
   */
  internal lateinit var defaultHybridClientProvider: Provider<Any>

  internal lateinit var defaultLanguageExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindLanguageExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultLanguageRepositoryProvider: Provider<Any>

  internal lateinit var bindLanguageRepositoryProvider: Provider<Any>

  internal lateinit var defaultLanguageServiceProvider: Provider<Any>

  internal lateinit var bindLanguageServiceProvider: Provider<Any>

  internal lateinit var defaultLifecycleExtensionRegistryProvider: Provider<Any>

  internal lateinit var bindLifecycleExtensionRegistryProvider: Provider<Any>

  internal lateinit var defaultLifecycleExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindLifecycleExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultLifecycleServiceProvider: Provider<Any>

  internal lateinit var bindLifecycleServiceProvider: Provider<Any>

  internal lateinit var defaultLifecycleStatusRepositoryProvider: Provider<Any>

  internal lateinit var bindLifecycleStatusRepositoryProvider: Provider<Any>

  internal lateinit var defaultLocalizedContextServiceProvider: Provider<Any>

  internal lateinit var bindLocalizedContextServiceProvider: Provider<Any>

  internal lateinit var defaultLockExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindLockExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultLockManagerProvider: Provider<Any>

  /**
   * Paired with defaultLockManagerProvider, so it memoizes the DefaultLockManager from id 9. Its
   * users cast that one instance to LockConfig.
   */
  internal lateinit var bindAppLockManagerProvider: Provider<Any>

  internal lateinit var defaultNavigationRepositoryProvider: Provider<Any>

  internal lateinit var bindNavigationRepositoryProvider: Provider<Any>

  internal lateinit var defaultNavigationServiceProvider: Provider<Any>

  internal lateinit var bindNavigationServiceProvider: Provider<Any>

  internal lateinit var defaultNetworkErrorExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindNetworkErrorExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultPasscodeManagerProvider: Provider<Any>

  internal lateinit var bindPasscodeManagerProvider: Provider<Any>

  internal lateinit var defaultPasscodeStorageProvider: Provider<Any>

  internal lateinit var bindPasscodeStorageProvider: Provider<Any>

  internal lateinit var defaultPersistServiceProvider: Provider<Any>

  internal lateinit var bindPersistServiceProvider: Provider<Any>

  internal lateinit var defaultPlatformConfigRepositoryProvider: Provider<Any>

  internal lateinit var bindPlatformConfigRepositoryProvider: Provider<Any>

  internal lateinit var defaultPlatformConfigServiceProvider: Provider<Any>

  internal lateinit var bindPlatformConfigServiceProvider: Provider<Any>

  internal lateinit var defaultPushExtensionRegistryProvider: Provider<Any>

  internal lateinit var bindPushExtensionRegistryProvider: Provider<Any>

  internal lateinit var defaultPushExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindPushExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultPushServiceProvider: Provider<Any>

  internal lateinit var bindPushServiceProvider: Provider<Any>

  internal lateinit var defaultPushTokenExtensionRegistryProvider: Provider<Any>

  internal lateinit var bindPushTokenExtensionRegistryProvider: Provider<Any>

  internal lateinit var defaultPushTokenExtensionRepositoryProvider: Provider<Any>

  internal lateinit var bindPushTokenExtensionRepositoryProvider: Provider<Any>

  internal lateinit var defaultPushTokenRepositoryProvider: Provider<Any>

  internal lateinit var bindPushTokenRepositoryProvider: Provider<Any>

  internal lateinit var defaultReentrantReadWriteTokenProvider: Provider<Any>

  internal lateinit var bindReentrantReadWriteTokenProvider: Provider<Any>

  internal lateinit var defaultUniqueTranIdGeneratorProvider: Provider<Any>

  internal lateinit var bindUniqueTranIdGeneratorProvider: Provider<Any>

  /**
   * The provide* fields keep only the memoized wrapper. Their inner SwitchingProvider is created
   * inline and stored nowhere else, so the object behind each of them is built at most once.
   */
  internal lateinit var provideUrlManagerProvider: Provider<Any>

  /**
   * ServerTimeManager (id 24) reads provideUrlManagerProvider when it is built. The first get()
   * here therefore also builds the ApiUrlState and, through it, the platform config service.
   */
  internal lateinit var provideServerTimeManagerProvider: Provider<Any>

  internal lateinit var connectivityInterceptorImplProvider: Provider<Any>

  internal lateinit var deviceAnalyzerImpProvider: Provider<Any>

  internal lateinit var bindDeviceAnalyzerProvider: Provider<Any>

  /**
   * Holds one Room database instance for the whole component. Ids 45 and 47 both call get() on it,
   * so both DAOs come from the same database object.
   */
  internal lateinit var provideUserDatabaseProvider: Provider<Any>

  internal lateinit var provideAppRegistrationDaoProvider: Provider<Any>

  internal lateinit var provideAppConfigDaoProvider: Provider<Any>

  /**
   * The four steps must run in this order. A bind* wrapper reads its default* field at the moment
   * the wrapper is created. defaultCrashLogServiceProvider and defaultDeeplinkManagerProvider are
   * assigned at the end of one step but wrapped at the start of the next, and reading a lateinit
   * field before it is assigned throws UninitializedPropertyAccessException.
   */
  init {
    this.initialize(applicationContextModule, networkHiltModule, persistHiltModule, pushHiltModule)
    this.initialize2(applicationContextModule, networkHiltModule, persistHiltModule, pushHiltModule)
    this.initialize3(applicationContextModule, networkHiltModule, persistHiltModule, pushHiltModule)
    this.initialize4(applicationContextModule, networkHiltModule, persistHiltModule, pushHiltModule)
  }

  /**
   * Assigns ids 0 to 12. No get() happens here, so dependencies can take ids in any order. For
   * example, the platform config service takes id 3 while the repository it needs takes id 4. This
   * works because case 3 reaches that repository through bindPlatformConfigRepositoryProvider only
   * when it is first asked for.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  private fun initialize(applicationContextModule2: ApplicationContextModule,
      networkHiltModule2: NetworkHiltModule, persistHiltModule2: PersistHiltModule,
      pushHiltModule2: PushHiltModule) {
    // Worked example: the first get() on bindLifecycleStatusRepositoryProvider calls this
    // SwitchingProvider, which runs case 0 and returns a new LifecycleStatusRepository.
    // DoubleCheck stores that object, so later get() calls return the same instance without
    // reaching case 0 again.
    this.defaultLifecycleStatusRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 0)
    this.bindLifecycleStatusRepositoryProvider = DoubleCheck.provider<Any>(defaultLifecycleStatusRepositoryProvider)
    this.defaultLifecycleExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 1)
    this.bindLifecycleExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultLifecycleExtensionRepositoryProvider)
    this.defaultLifecycleExtensionRegistryProvider = SwitchingProvider<Any>(singletonCImpl, 2)
    this.bindLifecycleExtensionRegistryProvider = DoubleCheck.provider<Any>(defaultLifecycleExtensionRegistryProvider)
    this.defaultPlatformConfigRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 4)
    this.bindPlatformConfigRepositoryProvider = DoubleCheck.provider<Any>(defaultPlatformConfigRepositoryProvider)
    this.defaultPlatformConfigServiceProvider = SwitchingProvider<Any>(singletonCImpl, 3)
    this.bindPlatformConfigServiceProvider = DoubleCheck.provider<Any>(defaultPlatformConfigServiceProvider)
    // Id 6 builds the key-value storage that many other singletons read through
    // bindPersistServiceProvider. Its first get() is the only place that calls
    // sharedPreferences().
    this.defaultPersistServiceProvider = SwitchingProvider<Any>(singletonCImpl, 6)
    this.bindPersistServiceProvider = DoubleCheck.provider<Any>(defaultPersistServiceProvider)
    this.defaultLanguageRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 5)
    this.bindLanguageRepositoryProvider = DoubleCheck.provider<Any>(defaultLanguageRepositoryProvider)
    this.defaultLanguageExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 8)
    this.bindLanguageExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultLanguageExtensionRepositoryProvider)
    this.defaultLanguageServiceProvider = SwitchingProvider<Any>(singletonCImpl, 7)
    this.bindLanguageServiceProvider = DoubleCheck.provider<Any>(defaultLanguageServiceProvider)
    this.defaultLockExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 10)
    this.bindLockExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultLockExtensionRepositoryProvider)
    // The lock manager (id 9) needs both the persist service and the lock extension list (id 10).
    // Both are resolved lazily, so it does not matter that their wrappers are assigned around this
    // line.
    this.defaultLockManagerProvider = SwitchingProvider<Any>(singletonCImpl, 9)
    this.bindAppLockManagerProvider = DoubleCheck.provider<Any>(defaultLockManagerProvider)
    this.defaultCrashlyticsRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 12)
    this.bindCrashlyticsRepositoryProvider = DoubleCheck.provider<Any>(defaultCrashlyticsRepositoryProvider)
    // Assigned last in this step, but its DoubleCheck wrapper is created at the start of
    // initialize2, which is why initialize must run first.
    this.defaultCrashLogServiceProvider = SwitchingProvider<Any>(singletonCImpl, 11)
  }

  /**
   * Assigns ids 13 to 25 and finishes the crash log pair left open by initialize.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  private fun initialize2(applicationContextModule2: ApplicationContextModule,
      networkHiltModule2: NetworkHiltModule, persistHiltModule2: PersistHiltModule,
      pushHiltModule2: PushHiltModule) {
    this.bindCrashLogServiceProvider = DoubleCheck.provider<Any>(defaultCrashLogServiceProvider)
    this.defaultPushTokenExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 14)
    this.bindPushTokenExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultPushTokenExtensionRepositoryProvider)
    this.defaultPushTokenExtensionRegistryProvider = SwitchingProvider<Any>(singletonCImpl, 13)
    this.bindPushTokenExtensionRegistryProvider = DoubleCheck.provider<Any>(defaultPushTokenExtensionRegistryProvider)
    this.defaultPushExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 16)
    this.bindPushExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultPushExtensionRepositoryProvider)
    this.defaultPushExtensionRegistryProvider = SwitchingProvider<Any>(singletonCImpl, 15)
    this.bindPushExtensionRegistryProvider = DoubleCheck.provider<Any>(defaultPushExtensionRegistryProvider)
    this.defaultLifecycleServiceProvider = SwitchingProvider<Any>(singletonCImpl, 17)
    this.bindLifecycleServiceProvider = DoubleCheck.provider<Any>(defaultLifecycleServiceProvider)
    this.defaultLocalizedContextServiceProvider = SwitchingProvider<Any>(singletonCImpl, 18)
    this.bindLocalizedContextServiceProvider = DoubleCheck.provider<Any>(defaultLocalizedContextServiceProvider)
    this.defaultPushTokenRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 19)
    this.bindPushTokenRepositoryProvider = DoubleCheck.provider<Any>(defaultPushTokenRepositoryProvider)
    this.defaultNavigationRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 21)
    this.bindNavigationRepositoryProvider = DoubleCheck.provider<Any>(defaultNavigationRepositoryProvider)
    this.defaultNavigationServiceProvider = SwitchingProvider<Any>(singletonCImpl, 20)
    this.bindNavigationServiceProvider = DoubleCheck.provider<Any>(defaultNavigationServiceProvider)
    this.defaultReentrantReadWriteTokenProvider = SwitchingProvider<Any>(singletonCImpl, 23)
    this.bindReentrantReadWriteTokenProvider = DoubleCheck.provider<Any>(defaultReentrantReadWriteTokenProvider)
    // Both provide* fields are set before the first get(), so case 24 can read
    // provideUrlManagerProvider even though the ServerTimeManager it builds is wrapped on the next
    // line.
    this.provideUrlManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 25))
    this.provideServerTimeManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 24))
    // The session validator (id 22) takes a lower id than the token store (23) and the server time
    // manager (24) it depends on. Its case reads their bind and provide fields at get() time.
    this.defaultAuthTokenValidatorProvider = SwitchingProvider<Any>(singletonCImpl, 22)
    this.bindAuthTokenValidatorProvider = DoubleCheck.provider<Any>(defaultAuthTokenValidatorProvider)
  }

  /**
   * Assigns ids 26 to 40. Id 40 is assigned at the end and is wrapped at the start of initialize4.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  private fun initialize3(applicationContextModule2: ApplicationContextModule,
      networkHiltModule2: NetworkHiltModule, persistHiltModule2: PersistHiltModule,
      pushHiltModule2: PushHiltModule) {
    this.connectivityInterceptorImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 29))
    // Id 28 builds the shared OkHttp client. Case 28 reads connectivityInterceptorImplProvider,
    // which is assigned just before this line.
    this.provideHttpFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 28))
    this.defaultUniqueTranIdGeneratorProvider = SwitchingProvider<Any>(singletonCImpl, 30)
    this.bindUniqueTranIdGeneratorProvider = DoubleCheck.provider<Any>(defaultUniqueTranIdGeneratorProvider)
    this.deviceAnalyzerImpProvider = SwitchingProvider<Any>(singletonCImpl, 31)
    this.bindDeviceAnalyzerProvider = DoubleCheck.provider<Any>(deviceAnalyzerImpProvider)
    this.defaultNetworkErrorExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 32)
    this.bindNetworkErrorExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultNetworkErrorExtensionRepositoryProvider)
    // The ApiFactory (id 27) has the widest dependency set in this component. Its first get()
    // builds the HTTP client, the transaction id generator, the device analyzer, the language
    // service, the URL state and the server time manager, unless they already exist.
    this.provideApiFactory = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 27))
    this.defaultPasscodeStorageProvider = SwitchingProvider<Any>(singletonCImpl, 34)
    this.bindPasscodeStorageProvider = DoubleCheck.provider<Any>(defaultPasscodeStorageProvider)
    this.defaultPasscodeManagerProvider = SwitchingProvider<Any>(singletonCImpl, 33)
    this.bindPasscodeManagerProvider = DoubleCheck.provider<Any>(defaultPasscodeManagerProvider)
    // The auth token service (id 26) needs the ApiFactory, session validator, lock manager and
    // passcode manager. Its first get() can therefore trigger most of the network and lock
    // singletons.
    this.defaultAuthTokenServiceProvider = SwitchingProvider<Any>(singletonCImpl, 26)
    this.bindAuthTokenServiceProvider = DoubleCheck.provider<Any>(defaultAuthTokenServiceProvider)
    this.defaultHybridClientRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 35)
    this.bindHybridClientRepositoryProvider = DoubleCheck.provider<Any>(defaultHybridClientRepositoryProvider)
    this.defaultHybridBridgeExtensionRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 37)
    this.bindHybridBridgeExtensionRepositoryProvider = DoubleCheck.provider<Any>(defaultHybridBridgeExtensionRepositoryProvider)
    // Left unwrapped on purpose of its use: InitNewHybridClientUseCaseImpl receives this raw
    // provider, and every get() on it yields a separate client.
    this.defaultHybridClientProvider = SwitchingProvider<Any>(singletonCImpl, 36)
    this.defaultHybridBridgeExtensionRegistryProvider = SwitchingProvider<Any>(singletonCImpl, 38)
    this.bindHybridBridgeExtensionRegistryProvider = DoubleCheck.provider<Any>(defaultHybridBridgeExtensionRegistryProvider)
    this.defaultActivityResolverProvider = SwitchingProvider<Any>(singletonCImpl, 39)
    this.bindActivityResolverProvider = DoubleCheck.provider<Any>(defaultActivityResolverProvider)
    this.defaultDeeplinkManagerProvider = SwitchingProvider<Any>(singletonCImpl, 40)
  }

  /**
   * Assigns ids 41 to 51 and wraps the deeplink manager left open by initialize3. After this step
   * every lateinit field in the class is set.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  private fun initialize4(applicationContextModule2: ApplicationContextModule,
      networkHiltModule2: NetworkHiltModule, persistHiltModule2: PersistHiltModule,
      pushHiltModule2: PushHiltModule) {
    this.bindDeeplinkManagerProvider = DoubleCheck.provider<Any>(defaultDeeplinkManagerProvider)
    this.defaultDeeplinkRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 41)
    this.bindDeeplinkRepositoryProvider = DoubleCheck.provider<Any>(defaultDeeplinkRepositoryProvider)
    this.defaultBusinessErrorConverterProvider = SwitchingProvider<Any>(singletonCImpl, 43)
    this.bindBusinessErrorConverterProvider = DoubleCheck.provider<Any>(defaultBusinessErrorConverterProvider)
    this.defaultErrorMessageProvider = SwitchingProvider<Any>(singletonCImpl, 44)
    this.bindErrorMessageProvider = DoubleCheck.provider<Any>(defaultErrorMessageProvider)
    this.defaultErrorServiceProvider = SwitchingProvider<Any>(singletonCImpl, 42)
    this.bindErrorServiceProvider = DoubleCheck.provider<Any>(defaultErrorServiceProvider)
    // Both DAO providers below read this field only inside their get(), so this field only has to
    // be assigned before either DAO is first requested.
    this.provideUserDatabaseProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 46))
    this.provideAppRegistrationDaoProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 45))
    this.provideAppConfigDaoProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, 47))
    this.defaultBiometricRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, 49)
    this.bindBiometricRepositoryProvider = DoubleCheck.provider<Any>(defaultBiometricRepositoryProvider)
    this.defaultBiometricServiceProvider = SwitchingProvider<Any>(singletonCImpl, 48)
    this.bindBiometricServiceProvider = DoubleCheck.provider<Any>(defaultBiometricServiceProvider)
    this.defaultDeeplinkServiceProvider = SwitchingProvider<Any>(singletonCImpl, 50)
    this.bindDeeplinkServiceProvider = DoubleCheck.provider<Any>(defaultDeeplinkServiceProvider)
    this.defaultPushServiceProvider = SwitchingProvider<Any>(singletonCImpl, 51)
    this.bindPushServiceProvider = DoubleCheck.provider<Any>(defaultPushServiceProvider)
  }

  /**
   * Returns an empty set, so this component supplies no value for that flag.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

  /**
   * Member-injection entry point. It delegates to injectTeldaViaApp2, which fills the
   * application's fields and may build many singletons on first use.
   */
  override fun injectTeldaViaApp(teldaViaApp: TeldaViaApp) {
    injectTeldaViaApp2(teldaViaApp)
  }

  /**
   * Returns the memoized LocaleContextHolder from id 18, cast to LocalizedContextService. Repeated
   * calls return the same object.
   */
  override fun provideLocalizedContextService(): LocalizedContextService =
      bindLocalizedContextServiceProvider.get() as LocalizedContextService

  /**
   * Unlike the accessor above, this accessor and the next three push accessors build a new use
   * case on each call. Only the push or push-token repository inside them is shared.
   */
  override fun provideInformIrresolvablePushReceivedUseCase(): InformIrresolvablePushReceivedUseCase =
      defaultInformIrresolvablePushReceivedUseCase()

  override fun provideSetPushTokenUseCase(): SetPushTokenUseCase = defaultSetPushTokenUseCase()

  override fun provideInformPushReceivedUseCase(): InformPushReceivedUseCase =
      defaultInformPushReceivedUseCase()

  override fun provideInformPushTokenReceivedUseCase(): InformPushTokenReceivedUseCase =
      defaultInformPushTokenReceivedUseCase()

  /**
   * The child builder receives this component, so components built from it can reach these
   * singleton providers.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCBuilder`(singletonCImpl, 0)

  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      `DaggerTeldaViaApp_HiltComponents_SingletonC$ServiceCBuilder`(singletonCImpl, 0)

  /**
   * Each factory method from here on builds a new object per call and caches nothing. State is
   * shared only because the repositories passed in come from DoubleCheck-wrapped providers. For
   * example, defaultAddHybridBridgeExtensionUseCase, defaultClearAllHybridBridgeExtensionUseCase,
   * defaultInformAllHybridBridgeExtensionUseCase and defaultRemoveHybridBridgeExtensionUseCase all
   * receive the same HybridBridgeExtensionRepository.
   */
  fun defaultAddHybridBridgeExtensionUseCase(): BridgeExtensionLoaderUseCase =
      BridgeExtensionLoaderUseCase(bindHybridBridgeExtensionRepositoryProvider.get() as HybridBridgeExtensionRepository)

  /**
   * Receives the same LifecycleExtensionRepository (id 1) that
   * defaultNotifyApplicationLifecycleChangedUseCase receives.
   */
  fun defaultAddLifecycleExtensionUseCase(): AddLifecycleExtensionUseCase =
      AddLifecycleExtensionUseCase(bindLifecycleExtensionRepositoryProvider.get() as LifecycleExtensionRepository)

  /**
   * Receives the same LockExtensionList (id 10) that defaultNotifyLockExtensionUseCase passes into
   * the lock manager.
   */
  fun defaultAddLockExtensionUseCase(): LockExtensionHolder =
      LockExtensionHolder(bindLockExtensionRepositoryProvider.get() as LockExtensionList)

  /**
   * The four navigation factories (add controller, navigate with block, navigate with params, pop
   * back stack) all resolve the single NavigationRouteMap from id 21.
   */
  fun defaultAddNavigationControllerUseCase(): NavigationRepositoryHolder =
      NavigationRepositoryHolder(bindNavigationRepositoryProvider.get() as NavigationRouteMap)

  fun defaultAddPushExtensionUseCase(): PushExtensionUseCase =
      PushExtensionUseCase(bindPushExtensionRepositoryProvider.get() as PushExtensionRepository)

  fun defaultAddPushTokenExtensionUseCase(): PushTokenExtensionUseCase =
      PushTokenExtensionUseCase(bindPushTokenExtensionRepositoryProvider.get() as PushTokenExtensionRepository)

  /**
   * Looks up the application context on each call. checkNotNullFromProvides throws a
   * NullPointerException if the context module returns null, so a missing context fails here
   * rather than inside PlatformStorage.
   */
  fun defaultApplicationInfo(): PlatformStorage {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return PlatformStorage(Preconditions.checkNotNullFromProvides(context),
        bindPlatformConfigServiceProvider.get() as PlatformConfigService)
  }

  /**
   * Collects six shared singletons into a new AuthDependencies on every call. The first call can
   * build the auth token service, which in turn builds the ApiFactory and HTTP client chain, and
   * the passcode manager, which builds the passcode storage.
   */
  fun defaultAuthTokenApiFactory(): AuthDependencies =
      AuthDependencies(bindLifecycleServiceProvider.get() as ForegroundCheckHolder,
      bindAuthTokenValidatorProvider.get() as SessionValidator,
      bindReentrantReadWriteTokenProvider.get() as ReentrantReadWriteToken,
      bindAuthTokenServiceProvider.get() as AuthTokenService,
      bindAppLockManagerProvider.get() as LockConfig,
      bindPasscodeManagerProvider.get() as GuardedPasscodeStorage)

  /**
   * Calls defaultAuthTokenApiFactory, so each repository gets its own AuthDependencies. The token
   * service, token store and validator it also receives are the same shared instances found inside
   * that AuthDependencies.
   */
  fun defaultAuthTokenRepository(): DefaultAuthTokenRepository =
      DefaultAuthTokenRepository(defaultAuthTokenApiFactory(),
      bindAuthTokenServiceProvider.get() as AuthTokenService, bindReentrantReadWriteTokenProvider.get() as ReentrantReadWriteToken,
      bindAuthTokenValidatorProvider.get() as SessionValidator)

  fun defaultCallBridgeOnHybridClientUseCase(): HybridClientRegistrationUseCase =
      HybridClientRegistrationUseCase(bindHybridClientRepositoryProvider.get() as HybridClientRepository)

  /**
   * Reads the same LifecycleStatusRepository (id 0) that defaultUpdateLifecycleStatusUseCase
   * receives, so both operate on one status object.
   */
  fun defaultCheckApplicationIsForegroundUseCase(): CheckApplicationIsForegroundUseCase =
      CheckApplicationIsForegroundUseCase(bindLifecycleStatusRepositoryProvider.get() as LifecycleStatusRepository)

  /**
   * All six biometric factories receive the one BiometricCredentialStore built by id 49.
   */
  fun defaultCheckBiometricStatusUseCase(): BiometricStatusProvider =
      BiometricStatusProvider(bindBiometricRepositoryProvider.get() as BiometricCredentialStore)

  /**
   * Builds a whole new chain on every call: defaultGetCurrentLangUseCase creates a new
   * GetAllLanguageUseCase and a new LocaleHolder each time, though all of them share the
   * LangRepository from id 5.
   */
  fun defaultCheckCurrentLangDirectionUseCase(): CurrentLangHolder =
      CurrentLangHolder(defaultGetCurrentLangUseCase())

  fun defaultCheckHasPendingDeeplinkUseCase(): CheckHasPendingDeeplinkUseCase =
      CheckHasPendingDeeplinkUseCase(bindDeeplinkRepositoryProvider.get() as DeeplinkHolder)

  fun defaultClearAllHybridBridgeExtensionUseCase(): BridgeExtensionRegistryUseCase =
      BridgeExtensionRegistryUseCase(bindHybridBridgeExtensionRepositoryProvider.get() as HybridBridgeExtensionRepository)

  fun defaultClearUserCredentialsUseCase(): BiometricLoginProvider =
      BiometricLoginProvider(bindBiometricRepositoryProvider.get() as BiometricCredentialStore)

  /**
   * ErrorResources comes from id 44 and is memoized. Its first get() builds LocalizedStrings and,
   * through it, a language use-case chain.
   */
  fun defaultConvertApiCallErrorToErrorInfoUseCase(): ConvertApiCallErrorToErrorInfo =
      ConvertApiCallErrorToErrorInfo(bindErrorMessageProvider.get() as ErrorResources)

  fun defaultConvertErrorToErrorInfoUseCase(): ConvertErrorToErrorInfo {
    // The dependency is still resolved, but the use case keeps no reference to it.
    bindErrorMessageProvider.get() as ErrorResources
    return ConvertErrorToErrorInfo()
  }

  fun defaultConvertThrowableToErrorUseCase(): ConvertThrowableToError {
    bindBusinessErrorConverterProvider.get() as DefaultBusinessErrorConverter
    return ConvertThrowableToError()
  }

  fun defaultCrashLogConfigUseCase(): CrashLogConfigUseCase =
      CrashLogConfigUseCase(bindCrashlyticsRepositoryProvider.get() as AppContextHolder)

  /**
   * The device analyzer comes from id 31. Its first get() also reads the persist service, so both
   * singletons exist after the first call here.
   */
  fun defaultDeviceInfoManager(): DeviceSecurityChecker {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return DeviceSecurityChecker(Preconditions.checkNotNullFromProvides(context),
        bindPersistServiceProvider.get() as PersistService,
        bindDeviceAnalyzerProvider.get() as DeviceAnalyzer)
  }

  /**
   * LocaleHolder wraps a new LocaleContextFactory built from the Application object, not from the
   * context the context factory returns.
   */
  fun defaultDeviceLanguageManager(): LocaleHolder =
      LocaleHolder(defaultLocalizedContextResolver())

  /**
   * Looks the context up again on every call. The null check throws before DefaultFileService is
   * constructed.
   */
  fun defaultFileService(): DefaultFileService {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return DefaultFileService(Preconditions.checkNotNullFromProvides(context))
  }

  /**
   * Wraps the shared LangRepository (id 5). Building that repository for the first time also
   * builds the persist service (id 6).
   */
  fun defaultGetAllLanguageUseCase(): GetAllLanguageUseCase =
      GetAllLanguageUseCase(bindLanguageRepositoryProvider.get() as LangRepository)

  /**
   * Passes the same LangRepository in two ways: directly, and inside the new
   * GetAllLanguageUseCase. Both paths resolve to the one instance from id 5.
   */
  fun defaultGetCurrentLangUseCase(): GetCurrentLangUseCase =
      GetCurrentLangUseCase(defaultGetAllLanguageUseCase(),
      bindLanguageRepositoryProvider.get() as LangRepository, defaultDeviceLanguageManager())

  /**
   * Creates its own LocaleHolder and GetCurrentLangUseCase, independent of the ones inside the
   * current-lang holder or the language manager. Only the repository underneath is shared.
   */
  fun defaultGetLocalizedStringResourcesUseCase(): LocalizedStringProviderImpl =
      LocalizedStringProviderImpl(defaultDeviceLanguageManager(), defaultGetCurrentLangUseCase())

  fun defaultGetPendingDeeplinkUseCase(): GetPendingDeeplinkUseCase =
      GetPendingDeeplinkUseCase(bindDeeplinkRepositoryProvider.get() as DeeplinkHolder)

  fun defaultGetPlatformConfigUseCase(): GetPlatformConfigUseCase =
      GetPlatformConfigUseCase(bindPlatformConfigRepositoryProvider.get() as PlatformConfigDataRepository)

  fun defaultGetPushTokenUseCase(): GetPushTokenUseCase =
      GetPushTokenUseCase(bindPushTokenRepositoryProvider.get() as PushTokenRepository)

  fun defaultGetUserCredentialsUseCase(): BiometricKeyManager =
      BiometricKeyManager(bindBiometricRepositoryProvider.get() as BiometricCredentialStore)

  /**
   * The router's use case holds the shared HybridClientRepository (id 35), the same one the init,
   * start and stop use cases receive.
   */
  fun defaultHybridBridgeService(): ActionRouter =
      ActionRouter(defaultCallBridgeOnHybridClientUseCase())

  /**
   * Builds three new use cases per call. All three wrap the HybridClientRepository from id 35, so
   * clients registered by one are in the repository the others read.
   */
  fun defaultHybridService(): HybridService = HybridService(defaultInitNewHybridClientUseCase(),
      defaultStartHybridClientUseCase(), defaultStopHybridClientUseCase())

  fun defaultInformAllHybridBridgeExtensionUseCase(): BridgeExtensionCleanupUseCase =
      BridgeExtensionCleanupUseCase(bindHybridBridgeExtensionRepositoryProvider.get() as HybridBridgeExtensionRepository)

  fun defaultInformIrresolvablePushReceivedUseCase(): DefaultInformIrresolvablePushReceivedUseCase =
      DefaultInformIrresolvablePushReceivedUseCase(bindPushExtensionRepositoryProvider.get() as PushExtensionRepository)

  fun defaultInformPushReceivedUseCase(): DefaultInformPushReceivedUseCase =
      DefaultInformPushReceivedUseCase(bindPushExtensionRepositoryProvider.get() as PushExtensionRepository)

  fun defaultInformPushTokenReceivedUseCase(): DefaultInformPushTokenReceivedUseCase =
      DefaultInformPushTokenReceivedUseCase(bindPushTokenExtensionRepositoryProvider.get() as PushTokenExtensionRepository)

  /**
   * Passes defaultHybridClientProvider uncached, so the use case can obtain a new
   * DefaultHybridClient (case 36) whenever it calls get(). The cast only changes the static type
   * parameter.
   */
  fun defaultInitNewHybridClientUseCase(): InitNewHybridClientUseCaseImpl =
      InitNewHybridClientUseCaseImpl(bindHybridClientRepositoryProvider.get() as HybridClientRepository, defaultHybridClientProvider as Provider<DefaultHybridClient>)

  fun defaultIsUserRegisteredUseCase(): IsUserRegisteredUseCase {
    bindBiometricRepositoryProvider.get() as BiometricCredentialStore
    return IsUserRegisteredUseCase()
  }

  /**
   * Wraps a new LanguageRepositoryHolder around the shared LangRepository. injectTeldaViaApp2
   * assigns the result to the application's languageConfigService.
   */
  fun defaultLanguageConfigService(): LangListHolder =
      LangListHolder(defaultSetLangListUseCase())

  /**
   * Uses the Application object from the context module. Each call creates a new
   * LocaleContextFactory.
   */
  fun defaultLocalizedContextResolver(): LocaleContextFactory =
      LocaleContextFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))

  /**
   * Used by both the ApiFactory (id 27) and ErrorResources (id 44). Each of them receives its own
   * LocalizedStrings built here.
   */
  fun defaultLocalizedStringService(): LocalizedStrings =
      LocalizedStrings(defaultGetLocalizedStringResourcesUseCase())

  /**
   * Pairs a new add use case and a new remove use case. The add side holds the LockExtensionList
   * from id 10.
   */
  fun defaultLockExtensionRegistry(): LockExtensionRegistry =
      LockExtensionRegistry(defaultAddLockExtensionUseCase(), defaultRemoveLockExtensionUseCase())

  fun defaultLogUseCase(): LogUseCase {
    bindCrashlyticsRepositoryProvider.get() as AppContextHolder
    return LogUseCase()
  }

  fun defaultNavigateWithBlockUseCase(): NavigateWithBlockUseCase {
    bindNavigationRepositoryProvider.get() as NavigationRouteMap
    return NavigateWithBlockUseCase()
  }

  /**
   * Shares NavigationRouteMap id 21 with the router built in case 20.
   */
  fun defaultNavigateWithParamsUseCase(): NavigationDispatcher =
      NavigationDispatcher(bindNavigationRepositoryProvider.get() as NavigationRouteMap)

  fun defaultNotifyApplicationLifecycleChangedUseCase(): NotifyApplicationLifecycleChangedUseCase =
      NotifyApplicationLifecycleChangedUseCase(bindLifecycleExtensionRepositoryProvider.get() as LifecycleExtensionRepository)

  /**
   * Holds the LanguageExtensionList from id 8. The language manager reaches it through
   * defaultSetCurrentLangUseCase.
   */
  fun defaultNotifyLanguageChangedUseCase(): NotifyLanguageChangedUseCase =
      NotifyLanguageChangedUseCase(bindLanguageExtensionRepositoryProvider.get() as LanguageExtensionList)

  /**
   * Passed into DefaultLockManager in case 9. It wraps the same LockExtensionList that
   * LockExtensionHolder receives.
   */
  fun defaultNotifyLockExtensionUseCase(): LockExtensionRefHolder =
      LockExtensionRefHolder(bindLockExtensionRepositoryProvider.get() as LockExtensionList)

  fun defaultNotifyNeedReverificationUseCase(): NoOpHandler {
    bindNetworkErrorExtensionRepositoryProvider.get() as NetworkErrorList
    return NoOpHandler()
  }

  fun defaultNotifySecurityWipeUseCase(): DefaultHandler {
    bindNetworkErrorExtensionRepositoryProvider.get() as NetworkErrorList
    return DefaultHandler()
  }

  fun defaultParseDeeplinkUseCase(): ParseDeeplinkUseCase {
    bindDeeplinkManagerProvider.get() as DeeplinkManager
    return ParseDeeplinkUseCase()
  }

  /**
   * Combines the shared ApiFactory with a new DefaultAuthTokenRepository. The first call can
   * therefore build the whole network and auth chain.
   */
  fun defaultTeldaViaNetwork(): ApiServiceFactory =
      ApiServiceFactory(provideApiFactory.get() as ApiFactory, defaultAuthTokenRepository())

  /**
   * The pop-back-stack controller resolves the same route map as the other navigation use cases.
   */
  fun defaultPopBackstackUseCase(): BackStackController =
      BackStackController(bindNavigationRepositoryProvider.get() as NavigationRouteMap)

  fun defaultRemoveHybridBridgeExtensionUseCase(): BridgeExtensionQueryUseCase =
      BridgeExtensionQueryUseCase(bindHybridBridgeExtensionRepositoryProvider.get() as HybridBridgeExtensionRepository)

  fun defaultRemoveLifecycleExtensionUseCase(): RemoveLifecycleExtensionUseCase {
    bindLifecycleExtensionRepositoryProvider.get() as LifecycleExtensionRepository
    return RemoveLifecycleExtensionUseCase()
  }

  fun defaultRemoveLockExtensionUseCase(): RemoveLockExtensionUseCase {
    bindLockExtensionRepositoryProvider.get() as LockExtensionList
    return RemoveLockExtensionUseCase()
  }

  fun defaultRemovePushExtensionUseCase(): RemovePushExtensionUseCase {
    bindPushExtensionRepositoryProvider.get() as PushExtensionRepository
    return RemovePushExtensionUseCase()
  }

  fun defaultRemovePushTokenExtensionUseCase(): RemovePushTokenExtensionUseCase {
    bindPushTokenExtensionRepositoryProvider.get() as PushTokenExtensionRepository
    return RemovePushTokenExtensionUseCase()
  }

  /**
   * Remove, get and set push token use cases all wrap the PushTokenRepository from id 19, which
   * reads the persist service.
   */
  fun defaultRemovePushTokenUseCase(): RemovePushTokenUseCase =
      RemovePushTokenUseCase(bindPushTokenRepositoryProvider.get() as PushTokenRepository)

  fun defaultReportExceptionUseCase(): ReportExceptionUseCase {
    bindCrashlyticsRepositoryProvider.get() as AppContextHolder
    return ReportExceptionUseCase()
  }

  /**
   * Holds the shared BiometricCredentialStore (id 49), like the other biometric use cases.
   */
  fun defaultSaveUserBiometricUseCase(): BiometricPromptHandler =
      BiometricPromptHandler(bindBiometricRepositoryProvider.get() as BiometricCredentialStore)

  fun defaultSentryLogUseCase(): SentryLogUseCase {
    bindCrashlyticsRepositoryProvider.get() as AppContextHolder
    return SentryLogUseCase()
  }

  /**
   * Builds a new GetAllLanguageUseCase and NotifyLanguageChangedUseCase per call, around the
   * shared repository and extension list.
   */
  fun defaultSetCurrentLangUseCase(): LangUseCaseBundle =
      LangUseCaseBundle(defaultGetAllLanguageUseCase(), bindLanguageRepositoryProvider.get() as LangRepository,
      defaultNotifyLanguageChangedUseCase())

  /**
   * The only argument is the shared LangRepository, so every holder built here points at the same
   * language data source.
   */
  fun defaultSetLangListUseCase(): LanguageRepositoryHolder =
      LanguageRepositoryHolder(bindLanguageRepositoryProvider.get() as LangRepository)

  /**
   * Shares DeeplinkHolder id 41 with the check-pending and get-pending use cases that the deeplink
   * service uses.
   */
  fun defaultSetPendingDeeplinkUseCase(): SetPendingDeeplinkUseCase =
      SetPendingDeeplinkUseCase(bindDeeplinkRepositoryProvider.get() as DeeplinkHolder)

  /**
   * Shares PlatformConfigDataRepository id 4 with defaultGetPlatformConfigUseCase. Both are passed
   * into PlatformConfigRepository in case 3.
   */
  fun defaultSetPlatformConfigUseCase(): SetPlatformConfigUseCase =
      SetPlatformConfigUseCase(bindPlatformConfigRepositoryProvider.get() as PlatformConfigDataRepository)

  fun defaultSetPushTokenUseCase(): DefaultSetPushTokenUseCase =
      DefaultSetPushTokenUseCase(bindPushTokenRepositoryProvider.get() as PushTokenRepository)

  fun defaultSetUseridUseCase(): SetUserIdUseCase {
    bindCrashlyticsRepositoryProvider.get() as AppContextHolder
    return SetUserIdUseCase()
  }

  fun defaultSetupBiometricKeyUseCase(): BiometricSettingsProvider =
      BiometricSettingsProvider(bindBiometricRepositoryProvider.get() as BiometricCredentialStore)

  /**
   * Start and stop use cases wrap the same HybridClientRepository, so both act on the clients the
   * init use case registered there.
   */
  fun defaultStartHybridClientUseCase(): StartHybridClientUseCaseImpl =
      StartHybridClientUseCaseImpl(bindHybridClientRepositoryProvider.get() as HybridClientRepository)

  fun defaultStopHybridClientUseCase(): HybridClientQueryUseCase =
      HybridClientQueryUseCase(bindHybridClientRepositoryProvider.get() as HybridClientRepository)

  /**
   * Both use cases passed into the callbacks below hold shared repositories (ids 0 and 1), so
   * every callbacks object built here writes to the same state.
   */
  fun defaultUpdateLifecycleStatusUseCase(): UpdateLifecycleStatusUseCase =
      UpdateLifecycleStatusUseCase(bindLifecycleStatusRepositoryProvider.get() as LifecycleStatusRepository)

  /**
   * Builds a new callbacks object per call. injectTeldaViaApp2 calls this once per injection.
   */
  fun integrationActivityLifecycleCallbacks(): IntegrationActivityLifecycleCallbacks =
      IntegrationActivityLifecycleCallbacks(defaultUpdateLifecycleStatusUseCase(),
      defaultNotifyApplicationLifecycleChangedUseCase())

  /**
   * Asks the persist module for SharedPreferences on each call, using the Application object. Only
   * case 6 calls this method, and its result is memoized through bindPersistServiceProvider.
   */
  fun sharedPreferences(): SharedPreferences =
      `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`.`provideSharedPreference$persist_release`(persistHiltModule,
      ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))

  /**
   * Assigns the fields in this order, and each get() may build a singleton and its dependencies
   * the first time. The registries, platform config, language, lock, crash log, lifecycle and
   * persist fields receive shared instances. activityLifecycleCallbacks,
   * notifyApplicationLifecycleChangedUseCase, languageConfigService and lockExtensionRegistry
   * receive new objects built here. Returns the same instance it was given.
   */
  private fun injectTeldaViaApp2(instance: TeldaViaApp): TeldaViaApp {
    // The callbacks and the notify use case assigned below are separate objects, but both hold the
    // LifecycleExtensionRepository from id 1.
    instance.activityLifecycleCallbacks = integrationActivityLifecycleCallbacks()
    // Returns the memoized object from id 2, whose add use case also holds the id 1 repository.
    instance.lifecycleExtensionRegistry = bindLifecycleExtensionRegistryProvider.get() as LifecycleExtensionUseCases
    instance.notifyApplicationLifecycleChangedUseCase = defaultNotifyApplicationLifecycleChangedUseCase()
    instance.platformConfigService = bindPlatformConfigServiceProvider.get() as PlatformConfigService
    instance.languageConfigService = defaultLanguageConfigService()
    instance.languageService = bindLanguageServiceProvider.get() as LanguageService
    // The same DefaultLockManager instance (id 9) that the auth token service and the passcode
    // manager receive.
    instance.lockManager = bindAppLockManagerProvider.get() as LockConfig
    instance.lockExtensionRegistry = defaultLockExtensionRegistry()
    instance.crashLogService = bindCrashLogServiceProvider.get() as CrashLogService
    instance.pushTokenExtensionRegistry = bindPushTokenExtensionRegistryProvider.get() as PushTokenExtensionUseCases
    instance.pushExtensionRegistry = bindPushExtensionRegistryProvider.get() as PushExtensionUseCases
    // The ForegroundCheckHolder from id 17. Its check use case reads the LifecycleStatusRepository
    // that the callbacks assigned above update.
    instance.lifecycleService = bindLifecycleServiceProvider.get() as ForegroundCheckHolder
    instance.persistService = bindPersistServiceProvider.get() as PersistService
    return instance
  }

  // Builds the binding selected by id; the ids match those handed out in initialize*.
  class SwitchingProvider<T : Any>(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,

    private val id: Int,
  ) : Provider<T> {
    /**
     * Each get() builds a new object for its id; caching comes only from a DoubleCheck wrapper
     * around this provider. An id with no case throws AssertionError carrying that id. The result
     * is cast to the erased T, so the cast is not checked here, and a wrong type surfaces at the
     * caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T {
      when (id) {
        0 -> {
        // Ids 0, 1, 4, 8, 10, 21, 32, 35, 37, 39, 40, 41 and 43 build objects with no dependencies
        // from this component.
        val result = LifecycleStatusRepository()
        return result as T
        }
        1 -> {
        val result = LifecycleExtensionRepository()
        return result as T
        }
        2 -> {
        // The add and remove use cases built here both resolve the LifecycleExtensionRepository
        // from id 1.
        val result = LifecycleExtensionUseCases(singletonCImpl.defaultAddLifecycleExtensionUseCase(),
            singletonCImpl.defaultRemoveLifecycleExtensionUseCase())
        return result as T
        }
        3 -> {
        // Both use cases hold the PlatformConfigDataRepository from id 4, so the first get() on id
        // 3 also builds id 4.
        val result = PlatformConfigRepository(singletonCImpl.defaultSetPlatformConfigUseCase(),
            singletonCImpl.defaultGetPlatformConfigUseCase())
        return result as T
        }
        4 -> {
        val result = PlatformConfigDataRepository()
        return result as T
        }
        5 -> {
        // Building id 5 first builds or reuses the persist service from id 6.
        val result = LangRepository(singletonCImpl.bindPersistServiceProvider.get() as
            PersistService)
        return result as T
        }
        6 -> {
        // Calls sharedPreferences() once. The memoized wrapper keeps this KeyValueStorageImpl, and
        // other cases rely on that when they cast the persist service to this class.
        val result = KeyValueStorageImpl(singletonCImpl.sharedPreferences())
        return result as T
        }
        7 -> {
        // The four use cases reach the LangRepository (id 5), the persist service (id 6) and the
        // LanguageExtensionList (id 8). The first get() on id 7 can therefore build all three.
        val result = LanguageManager(singletonCImpl.defaultSetCurrentLangUseCase(),
            singletonCImpl.defaultGetAllLanguageUseCase(), singletonCImpl.defaultGetCurrentLangUseCase(),
            singletonCImpl.defaultCheckCurrentLangDirectionUseCase())
        return result as T
        }
        8 -> {
        val result = LanguageExtensionList()
        return result as T
        }
        9 -> {
        // Receives the application context, the persist service and a new LockExtensionRefHolder
        // over the list from id 10. The null check throws before the lock manager is built.
        val result = DefaultLockManager(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            singletonCImpl.bindPersistServiceProvider.get() as PersistService,
            singletonCImpl.defaultNotifyLockExtensionUseCase())
        return result as T
        }
        10 -> {
        val result = LockExtensionList()
        return result as T
        }
        11 -> {
        // All five use cases resolve the AppContextHolder from id 12, so the first get() on id 11
        // builds id 12 once and then reuses it.
        val result = CrashLogService(singletonCImpl.defaultCrashLogConfigUseCase(),
            singletonCImpl.defaultSetUseridUseCase(), singletonCImpl.defaultReportExceptionUseCase(),
            singletonCImpl.defaultLogUseCase(), singletonCImpl.defaultSentryLogUseCase())
        return result as T
        }
        12 -> {
        // The context is checked for null before it is wrapped.
        val result = AppContextHolder(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)))
        return result as T
        }
        13 -> {
        val result = PushTokenExtensionUseCases(singletonCImpl.defaultAddPushTokenExtensionUseCase(),
            singletonCImpl.defaultRemovePushTokenExtensionUseCase())
        return result as T
        }
        14 -> {
        // The registry comes from the push module function, called once, because id 14 is
        // memoized.
        val result = PushTokenExtensionRepository(PushHiltModule_ProvideBaseExtensionRegistry.provideBaseExtensionRegistry(singletonCImpl.pushHiltModule))
        return result as T
        }
        15 -> {
        val result = PushExtensionUseCases(singletonCImpl.defaultAddPushExtensionUseCase(),
            singletonCImpl.defaultRemovePushExtensionUseCase())
        return result as T
        }
        16 -> {
        // Also calls the push module once for its registry. Every push inform, add and remove use
        // case later shares this repository.
        val result = PushExtensionRepository(PushHiltModule_ProvidePushExtensionRegistry.providePushExtensionRegistry(singletonCImpl.pushHiltModule))
        return result as T
        }
        17 -> {
        // Wraps a check use case over the LifecycleStatusRepository from id 0.
        val result = ForegroundCheckHolder(singletonCImpl.defaultCheckApplicationIsForegroundUseCase())
        return result as T
        }
        18 -> {
        // Receives a new GetCurrentLangUseCase and a new LocaleContextFactory. It is kept as the
        // single LocalizedContextService that provideLocalizedContextService returns.
        val result = LocaleContextHolder(singletonCImpl.defaultGetCurrentLangUseCase(),
            singletonCImpl.defaultLocalizedContextResolver())
        return result as T
        }
        19 -> {
        // Reads the persist service, so id 19 cannot be built before id 6 is available. Both are
        // resolved lazily here.
        val result = PushTokenRepository(singletonCImpl.bindPersistServiceProvider.get() as
            PersistService)
        return result as T
        }
        20 -> {
        // All four navigation use cases resolve NavigationRouteMap id 21 when they are built here.
        val result = NavigationRouter(singletonCImpl.defaultAddNavigationControllerUseCase(),
            singletonCImpl.defaultNavigateWithBlockUseCase(),
            singletonCImpl.defaultNavigateWithParamsUseCase(), singletonCImpl.defaultPopBackstackUseCase())
        return result as T
        }
        21 -> {
        val result = NavigationRouteMap()
        return result as T
        }
        22 -> {
        // Needs the token store (id 23) and the server time manager (id 24). Id 24 in turn reaches
        // the URL state (id 25) and the platform config service (id 3), so the first get() here
        // can build all of them.
        val result = SessionValidator(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            singletonCImpl.bindReentrantReadWriteTokenProvider.get() as ReentrantReadWriteToken,
            singletonCImpl.bindPersistServiceProvider.get() as PersistService,
            singletonCImpl.provideServerTimeManagerProvider.get() as ServerTimeManager)
        return result as T
        }
        23 -> {
        // Wraps the persist service in the token store that the session validator, auth token
        // service and auth dependencies all share.
        val result = DefaultReentrantReadWriteToken(singletonCImpl.bindPersistServiceProvider.get()
            as PersistService)
        return result as T
        }
        24 -> {
        // The URL state and the persist service are both memoized, so this server time manager
        // always receives the same two instances.
        val result = ServerTimeManager(singletonCImpl.provideUrlManagerProvider.get() as ApiUrlState,
            singletonCImpl.bindPersistServiceProvider.get() as PersistService)
        return result as T
        }
        25 -> {
        val platformConfigService = singletonCImpl.bindPlatformConfigServiceProvider.get() as PlatformConfigService
        val persistService = singletonCImpl.bindPersistServiceProvider.get() as PersistService
        // The cast holds because id 3, the provider behind bindPlatformConfigServiceProvider,
        // builds a PlatformConfigRepository. requirePlatformConfig runs only on the first build,
        // because provideUrlManagerProvider memoizes the resulting ApiUrlState.
        val result = ApiUrlState((platformConfigService as PlatformConfigRepository).requirePlatformConfig(),
            persistService)
        return result as T
        }
        26 -> {
        // Receives nine dependencies. The first get() here builds the ApiFactory chain (ids 27 to
        // 31), the session validator (22), the lock manager (9) and the passcode manager (33,
        // which pulls 34), unless they already exist.
        val result = DefaultAuthTokenService(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            singletonCImpl.provideApiFactory.get() as ApiFactory,
            singletonCImpl.bindReentrantReadWriteTokenProvider.get() as ReentrantReadWriteToken,
            singletonCImpl.bindAuthTokenValidatorProvider.get() as SessionValidator,
            singletonCImpl.provideServerTimeManagerProvider.get() as ServerTimeManager,
            singletonCImpl.bindPersistServiceProvider.get() as PersistService,
            singletonCImpl.bindAppLockManagerProvider.get() as LockConfig,
            singletonCImpl.bindPasscodeManagerProvider.get() as GuardedPasscodeStorage,
            singletonCImpl.bindPlatformConfigServiceProvider.get() as PlatformConfigService)
        return result as T
        }
        27 -> {
        // Passes the network module plus twelve values to the module's factory function. Because
        // id 27 is memoized, the DefaultHandler and NoOpHandler built by
        // defaultNotifySecurityWipeUseCase and defaultNotifyNeedReverificationUseCase are created
        // only once for the whole app.
        val result = `NetworkHiltModule_ProvideApiFactory$network_releaseFactory`.`provideApiFactory$network_release`(singletonCImpl.networkHiltModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.bindPlatformConfigServiceProvider.get() as PlatformConfigService,
            singletonCImpl.provideHttpFactoryProvider.get() as HttpConfig,
            singletonCImpl.bindUniqueTranIdGeneratorProvider.get() as UniqueTranIdGenerator,
            singletonCImpl.bindPersistServiceProvider.get() as PersistService,
            singletonCImpl.bindLanguageServiceProvider.get() as LanguageService,
            singletonCImpl.defaultLocalizedStringService(),
            singletonCImpl.provideUrlManagerProvider.get() as ApiUrlState,
            singletonCImpl.provideServerTimeManagerProvider.get() as ServerTimeManager,
            singletonCImpl.bindDeviceAnalyzerProvider.get() as DeviceAnalyzer,
            singletonCImpl.defaultNotifySecurityWipeUseCase(),
            singletonCImpl.defaultNotifyNeedReverificationUseCase())
        return result as T
        }
        28 -> {
        // Shared HTTP client: 30s connect, 60s read/write, retries on connection failure.
        val verifier = OkHostnameVerifier
        // Reuses the memoized interceptor from id 29, so one ConnectivityInterceptor serves this
        // client.
        val connectivityInterceptor = singletonCImpl.connectivityInterceptorImplProvider.get() as
            ConnectivityInterceptor
        val unit = TimeUnit.SECONDS
        // addInterceptor registers the connectivity check as an application interceptor, which
        // runs once per call before OkHttp's own retry and network handling. hostnameVerifier
        // installs OkHttp's own OkHostnameVerifier explicitly.
        val client = OkHttpClient.Builder().connectTimeout(30L, unit).readTimeout(60L, unit)
            .writeTimeout(60L, unit).addInterceptor(connectivityInterceptor)
            .retryOnConnectionFailure(true).hostnameVerifier(verifier).build()
        // Built once through provideHttpFactoryProvider, so every consumer of HttpConfig shares
        // this one client and its connection pool.
        val result = OkHttpClientWrapper(client)
        return result as T
        }
        29 -> {
        // Receives the Application object rather than the checked context used by other cases.
        val result = ConnectivityInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
        return result as T
        }
        30 -> {
        // Wraps the persist service in the transaction id generator passed to the ApiFactory.
        val result = DefaultUniqueTranIdGenerator(singletonCImpl.bindPersistServiceProvider.get() as
            PersistService)
        return result as T
        }
        31 -> {
        // The cast to KeyValueStorageImpl below holds because id 6, the provider behind
        // bindPersistServiceProvider, builds that class. The analyzer itself is built with no
        // arguments.
        val persistService = singletonCImpl.bindPersistServiceProvider.get() as PersistService
        val result = DeviceAnalyzerImpl()
        // Reads the stored emulator flag; the value itself is not kept.
        (persistService as KeyValueStorageImpl).get<Any>("is_emulator")
        return result as T
        }
        32 -> {
        val result = NetworkErrorList()
        return result as T
        }
        33 -> {
        // Receives the passcode storage from id 34, cast to LockController, and the lock manager
        // from id 9. Both are singletons shared with other cases.
        val result = GuardedPasscodeStorage(singletonCImpl.bindPasscodeStorageProvider.get() as
            LockController, singletonCImpl.bindAppLockManagerProvider.get() as LockConfig)
        return result as T
        }
        34 -> {
        // The context is checked for null before the storage is built. The persist service is the
        // same one every other case reads.
        val result = DefaultPasscodeStorage(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            singletonCImpl.bindPersistServiceProvider.get() as PersistService)
        return result as T
        }
        35 -> {
        val result = HybridClientRepository()
        return result as T
        }
        36 -> {
        // Not memoized: each get() builds a new client along with a new HybridWebAgent,
        // CoreWebViewClient and CoreWebChromeClient. The two bridge extension use cases are also
        // new, but both hold the repository from id 37.
        val result = DefaultHybridClient(ProvidedInstance(11), ProvidedInstance(10),
            singletonCImpl.defaultInformAllHybridBridgeExtensionUseCase(),
            singletonCImpl.defaultClearAllHybridBridgeExtensionUseCase(), HybridWebAgent(),
            CoreWebViewClient(), CoreWebChromeClient())
        return result as T
        }
        37 -> {
        val result = HybridBridgeExtensionRepository()
        return result as T
        }
        38 -> {
        // Both use cases hold HybridBridgeExtensionRepository id 37, the same repository each
        // hybrid client's use cases receive.
        val result = HybridBridgeExtensionRegistry(singletonCImpl.defaultAddHybridBridgeExtensionUseCase(),
            singletonCImpl.defaultRemoveHybridBridgeExtensionUseCase())
        return result as T
        }
        39 -> {
        val result = DefaultActivityResolver()
        return result as T
        }
        40 -> {
        val result = DeeplinkRouter()
        return result as T
        }
        41 -> {
        val result = DeeplinkHolder()
        return result as T
        }
        42 -> {
        // Combines three converters. The throwable converter resolves the business error converter
        // (id 43), and both error-info converters resolve ErrorResources (id 44).
        val result = ErrorInfoConverter(singletonCImpl.defaultConvertThrowableToErrorUseCase(),
            singletonCImpl.defaultConvertErrorToErrorInfoUseCase(),
            singletonCImpl.defaultConvertApiCallErrorToErrorInfoUseCase())
        return result as T
        }
        43 -> {
        val result = DefaultBusinessErrorConverter()
        return result as T
        }
        44 -> {
        // Receives a new LocalizedStrings, which builds its own language use-case chain over the
        // shared LangRepository.
        val result = ErrorResources(singletonCImpl.defaultLocalizedStringService())
        return result as T
        }
        45 -> {
        // Both DAO ids read the same memoized database, so the first DAO request creates the
        // database object once. A null DAO makes checkNotNullFromProvides throw a
        // NullPointerException.
        val result = Preconditions.checkNotNullFromProvides((singletonCImpl.provideUserDatabaseProvider.get()
            as UserDatabase).registrationDao)
        return result as T
        }
        46 -> {
        // Creates the Room database named user_database.db from the application context.
        // fallbackToDestructiveMigration(true) makes Room drop all tables and recreate the schema
        // when it finds no migration path between the stored and current versions. Stored rows are
        // lost in that case instead of the open failing.
        val result = Preconditions.checkNotNullFromProvides(Room.databaseBuilder(
            Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            UserDatabase::class.java, "user_database.db").fallbackToDestructiveMigration(true).build())
        return result as T
        }
        47 -> {
        val result = Preconditions.checkNotNullFromProvides((singletonCImpl.provideUserDatabaseProvider.get()
            as UserDatabase).configDao)
        return result as T
        }
        48 -> {
        // All six biometric use cases resolve the BiometricCredentialStore from id 49, so the
        // first get() here builds id 49 once.
        val result = BiometricAuthenticator(singletonCImpl.defaultCheckBiometricStatusUseCase(),
            singletonCImpl.defaultSetupBiometricKeyUseCase(),
            singletonCImpl.defaultIsUserRegisteredUseCase(),
            singletonCImpl.defaultSaveUserBiometricUseCase(),
            singletonCImpl.defaultGetUserCredentialsUseCase(),
            singletonCImpl.defaultClearUserCredentialsUseCase())
        return result as T
        }
        49 -> {
        // Receives the checked context and the shared persist service.
        val result = BiometricCredentialStore(Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
            singletonCImpl.bindPersistServiceProvider.get() as PersistService)
        return result as T
        }
        50 -> {
        // The parse use case resolves the DeeplinkRouter from id 40. The check-pending and
        // get-pending use cases share DeeplinkHolder id 41, which defaultSetPendingDeeplinkUseCase
        // also receives.
        val result = DeeplinkService(singletonCImpl.defaultParseDeeplinkUseCase(),
            singletonCImpl.defaultCheckHasPendingDeeplinkUseCase(),
            singletonCImpl.defaultGetPendingDeeplinkUseCase())
        return result as T
        }
        51 -> {
        // The get and remove token use cases share PushTokenRepository id 19.
        // RemoveFirebasePushTokenUseCase is built directly, with no dependency from this
        // component.
        val result = DefaultPushService(singletonCImpl.defaultGetPushTokenUseCase(),
            singletonCImpl.defaultRemovePushTokenUseCase(), RemoveFirebasePushTokenUseCase())
        return result as T
        }
        else -> throw AssertionError(id)
      }
    }
  }
}
