/*
 * Builds the app's ApiFactory for tests through the network module's own provider function,
 * feeding it hand-made collaborators. These are a platform config pointing both URL lists at the
 * stub, a one-language repository, an OkHttp client carrying the connectivity interceptor, and the
 * caller's storage. SecureApiClientTest and ExpiredAccessTokenTest use it; the latter also hands
 * the result to stubAuthTokenRepository.
 */
package tr.com.welvavan.android.network.api

import android.app.Application
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LangUseCaseBundle
import app.lang.LocalizedStringProviderImpl
import app.lang.NotifyLanguageChangedUseCase
import app.locale.LocaleHolder
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigRepository
import app.runtime.DefaultHandler
import app.runtime.NoOpHandler
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import config.PlatformConfig
import java.util.concurrent.TimeUnit
import lang.GetCurrentLangUseCase
import language.LanguageManager
import language.LocalizedStrings
import networkmodule.NetworkHiltModule
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList
import tr.com.welvavan.android.lang.domain.model.Lang
import tr.com.welvavan.android.network.di.`NetworkHiltModule_ProvideApiFactory$network_releaseFactory`
import tr.com.welvavan.android.network.http.ConnectivityInterceptor
import tr.com.welvavan.android.network.http.OkHttpClientWrapper
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl

/** The ApiFactory as the component builds it (ids 24-31), its base URL the stub's, as the app start sets it. */
fun stubApiFactory(application: Application, storage: KeyValueStorageImpl, server: BankStubServer): ApiFactory {
    val platformConfigData = PlatformConfigDataRepository()
    val platformConfigService = PlatformConfigRepository(
        SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
    // The config is set after the repository is built but before requirePlatformConfig reads it
    // for ApiUrlState.
    platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
    // The repository is seeded with one default language, en-US, as its only cached entry.
    val langs = LangRepository(storage).apply { cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true)) }
    val all = GetAllLanguageUseCase(langs)
    val current = GetCurrentLangUseCase(all, langs, LocaleHolder(LocaleContextFactory(application)))
    val languageService = LanguageManager(
        LangUseCaseBundle(all, langs, NotifyLanguageChangedUseCase(LanguageExtensionList())), all, current, CurrentLangHolder(current))
    // A second LocaleHolder is created here instead of reusing the one given to
    // GetCurrentLangUseCase.
    val strings = LocalizedStrings(LocalizedStringProviderImpl(LocaleHolder(LocaleContextFactory(application)), current))
    val unit = TimeUnit.SECONDS
    // Timeouts are in seconds: 30 to connect, 60 to read and 60 to write; retryOnConnectionFailure
    // lets OkHttp retry connection-level failures.
    val httpClient = OkHttpClientWrapper(OkHttpClient.Builder().connectTimeout(30L, unit).readTimeout(60L, unit)
        .writeTimeout(60L, unit).addInterceptor(ConnectivityInterceptor(application))
        .retryOnConnectionFailure(true).hostnameVerifier(OkHostnameVerifier).build())
    // One ApiUrlState is shared by the factory and its ServerTimeManager.
    val urlState = ApiUrlState(platformConfigService.requirePlatformConfig(), storage)
    return `NetworkHiltModule_ProvideApiFactory$network_releaseFactory`.`provideApiFactory$network_release`(
        NetworkHiltModule(), application, platformConfigService, httpClient, DefaultUniqueTranIdGenerator(storage),
        storage, languageService, strings, urlState, ServerTimeManager(urlState, storage), DeviceAnalyzerImpl(),
        DefaultHandler(), NoOpHandler())
}
