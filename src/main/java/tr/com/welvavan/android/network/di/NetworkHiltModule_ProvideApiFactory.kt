/*
 * Builds the ApiFactory for NetworkHiltModule as a SecureApiClient that uses a bundled
 * certificate's public key and helper objects created on the spot. create only stores the module
 * and one Provider per dependency. Every get() pulls a value from each provider, casts it to the
 * matching parameter type and passes them all to provideApiFactory$network_release. That method
 * reads the platform config and the certificate, builds a cipher store, a storage object and a
 * device checker, and returns a new client. Nothing is cached here, so each get() yields a
 * separate client and reads the certificate again.
 */
package tr.com.welvavan.android.network.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.InputStream
import java.security.PublicKey
import java.security.cert.CertificateFactory
import language.LanguageService
import language.LocalizedStringService
import networkmodule.NetworkHiltModule
import persist.PersistService
import config.PlatformConfig
import app.platform.PlatformConfigRepository
import app.platform.PlatformConfigService
import app.network.time.ServerTimeManager
import storage.PersistCipherStore
import storage.PlatformStorage
import tr.com.welvavan.android.network.api.ApiFactory
import tr.com.welvavan.android.network.api.ApiSettings
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.SecureApiClient
import tr.com.welvavan.android.network.http.HttpConfig
import tr.com.welvavan.android.security.device.DeviceAnalyzer
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import app.runtime.NotifyNeedReverificationUseCase
import app.runtime.NotifySecurityWipeUseCase

/**
 * Holds the module and twelve untyped providers. The types are checked only by the casts in get(),
 * so a provider bound to the wrong type fails there with ClassCastException rather than when the
 * factory is created.
 */
public class `NetworkHiltModule_ProvideApiFactory$network_releaseFactory` :
    Factory<ApiFactory> {
  private val module: NetworkHiltModule

  private val applicationProvider: Provider<*>

  private val platformConfigServiceProvider: Provider<*>

  /**
   * Must yield an HttpConfig, because get() casts its value to that type.
   */
  private val httpFactoryProvider: Provider<*>

  /**
   * Must yield an ApiSettings, because get() casts its value to that type.
   */
  private val uniqueTranIdGeneratorProvider: Provider<*>

  private val persistServiceProvider: Provider<*>

  private val languageServiceProvider: Provider<*>

  private val localizedStringServiceProvider: Provider<*>

  /**
   * Must yield an ApiUrlState, because get() casts its value to that type.
   */
  private val apiUrlManagerProvider: Provider<*>

  private val serverTimeManagerProvider: Provider<*>

  private val deviceAnalyzerProvider: Provider<*>

  private val notifySecurityWipeUseCaseProvider: Provider<*>

  private val notifyNeedReverificationUseCaseProvider: Provider<*>

  /**
   * Private, so instances come only from create, which passes its arguments through in the same
   * order.
   */
  private constructor(
    module: NetworkHiltModule,
    applicationProvider: Provider<*>,
    platformConfigServiceProvider: Provider<*>,
    httpFactoryProvider: Provider<*>,
    uniqueTranIdGeneratorProvider: Provider<*>,
    persistServiceProvider: Provider<*>,
    languageServiceProvider: Provider<*>,
    localizedStringServiceProvider: Provider<*>,
    apiUrlManagerProvider: Provider<*>,
    serverTimeManagerProvider: Provider<*>,
    deviceAnalyzerProvider: Provider<*>,
    notifySecurityWipeUseCaseProvider: Provider<*>,
    notifyNeedReverificationUseCaseProvider: Provider<*>,
  ) {
    this.module = module
    this.applicationProvider = applicationProvider
    this.platformConfigServiceProvider = platformConfigServiceProvider
    this.httpFactoryProvider = httpFactoryProvider
    this.uniqueTranIdGeneratorProvider = uniqueTranIdGeneratorProvider
    this.persistServiceProvider = persistServiceProvider
    this.languageServiceProvider = languageServiceProvider
    this.localizedStringServiceProvider = localizedStringServiceProvider
    this.apiUrlManagerProvider = apiUrlManagerProvider
    this.serverTimeManagerProvider = serverTimeManagerProvider
    this.deviceAnalyzerProvider = deviceAnalyzerProvider
    this.notifySecurityWipeUseCaseProvider = notifySecurityWipeUseCaseProvider
    this.notifyNeedReverificationUseCaseProvider = notifyNeedReverificationUseCaseProvider
  }

  /**
   * Calls each provider's get() once per invocation, in the order of the provide method's
   * parameters. Any cast mismatch throws ClassCastException before any part of the client is
   * built.
   */
  public override fun `get`(): ApiFactory = `provideApiFactory$network_release`(module,
      applicationProvider.`get`() as Application,
      platformConfigServiceProvider.`get`() as PlatformConfigService,
      httpFactoryProvider.`get`() as HttpConfig,
      uniqueTranIdGeneratorProvider.`get`() as ApiSettings,
      persistServiceProvider.`get`() as PersistService,
      languageServiceProvider.`get`() as LanguageService,
      localizedStringServiceProvider.`get`() as LocalizedStringService,
      apiUrlManagerProvider.`get`() as ApiUrlState,
      serverTimeManagerProvider.`get`() as ServerTimeManager,
      deviceAnalyzerProvider.`get`() as DeviceAnalyzer,
      notifySecurityWipeUseCaseProvider.`get`() as NotifySecurityWipeUseCase,
      notifyNeedReverificationUseCaseProvider.`get`() as NotifyNeedReverificationUseCase)

  public companion object {
    // A static entry point that only stores the providers. No dependency is resolved until get()
    // runs.
    @JvmStatic
    public fun create(
      module: NetworkHiltModule,
      applicationProvider: Provider<*>,
      platformConfigServiceProvider: Provider<*>,
      httpFactoryProvider: Provider<*>,
      uniqueTranIdGeneratorProvider: Provider<*>,
      persistServiceProvider: Provider<*>,
      languageServiceProvider: Provider<*>,
      localizedStringServiceProvider: Provider<*>,
      apiUrlManagerProvider: Provider<*>,
      serverTimeManagerProvider: Provider<*>,
      deviceAnalyzerProvider: Provider<*>,
      notifySecurityWipeUseCaseProvider: Provider<*>,
      notifyNeedReverificationUseCaseProvider: Provider<*>,
    ): `NetworkHiltModule_ProvideApiFactory$network_releaseFactory` =
        `NetworkHiltModule_ProvideApiFactory$network_releaseFactory`(module,
        applicationProvider, platformConfigServiceProvider, httpFactoryProvider,
        uniqueTranIdGeneratorProvider, persistServiceProvider, languageServiceProvider,
        localizedStringServiceProvider, apiUrlManagerProvider, serverTimeManagerProvider,
        deviceAnalyzerProvider, notifySecurityWipeUseCaseProvider,
        notifyNeedReverificationUseCaseProvider)

    // The static assembly step that get() delegates to. It takes already resolved values, so it
    // can also be called directly without a factory instance.
    @JvmStatic
    public fun `provideApiFactory$network_release`(
      module: NetworkHiltModule,
      application: Application,
      platformConfigService: PlatformConfigService,
      httpFactory: HttpConfig,
      uniqueTranIdGenerator: ApiSettings,
      persistService: PersistService,
      languageService: LanguageService,
      localizedStringService: LocalizedStringService,
      apiUrlManager: ApiUrlState,
      serverTimeManager: ServerTimeManager,
      deviceAnalyzer: DeviceAnalyzer,
      notifySecurityWipeUseCase: NotifySecurityWipeUseCase,
      notifyNeedReverificationUseCase: NotifyNeedReverificationUseCase,
    ): ApiFactory {
      // Requires the service to be a PlatformConfigRepository; any other PlatformConfigService
      // implementation fails this cast with ClassCastException. The config is read once here and
      // handed to the client as a fixed value.
      val platformConfig: PlatformConfig =
          (platformConfigService as PlatformConfigRepository).requirePlatformConfig()
      // The API client's public key comes from the certificate bundled in the assets
      val stream: InputStream = application.assets.open("negin.crt")
      val dataStream: DataInputStream = DataInputStream(stream)
      val bytes: ByteArray = ByteArray(dataStream.available())
      // readFully blocks until the array is full, or throws EOFException if the stream ends first.
      dataStream.readFully(bytes)
      // Closing the DataInputStream also closes the asset stream underneath it.
      dataStream.close()
      // The bytes are parsed as an X.509 certificate and only its public key is kept. A malformed
      // file makes CertificateFactory throw CertificateException.
      val publicKey: PublicKey = CertificateFactory.getInstance("X509")
          .generateCertificate(ByteArrayInputStream(bytes)).publicKey
      // The cipher store, storage and device checker are created fresh on every call rather than
      // taken from providers.
      val persistCipherStore: PersistCipherStore = PersistCipherStore(persistService)
      val platformStorage: PlatformStorage = PlatformStorage(application, platformConfigService)
      val deviceSecurityChecker: DeviceSecurityChecker = DeviceSecurityChecker(application,
          persistService, deviceAnalyzer)
      // The argument order must match SecureApiClient's constructor. persistService reaches the
      // client directly and also through the cipher store and the device checker.
      return SecureApiClient(httpFactory, publicKey, languageService, localizedStringService,
          persistCipherStore, platformStorage, deviceSecurityChecker, serverTimeManager,
          uniqueTranIdGenerator, persistService, apiUrlManager, platformConfig,
          notifySecurityWipeUseCase, notifyNeedReverificationUseCase)
    }
  }
}
