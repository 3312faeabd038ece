package tr.com.welvavan.android.network.api

import android.app.Application
import android.content.Context
import android.os.Looper
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LangUseCaseBundle
import app.lang.LocalizedStringProviderImpl
import app.lang.NotifyLanguageChangedUseCase
import app.locale.LocaleHolder
import app.model.ServerErrorResult
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigRepository
import app.runtime.DefaultHandler
import app.runtime.NoOpHandler
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import config.PlatformConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lang.GetCurrentLangUseCase
import language.LanguageManager
import language.LocalizedStrings
import networkmodule.NetworkHiltModule
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureApiClientTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))

    /** The ApiFactory as the component builds it (ids 24-31), its base URL the stub's, as the app start sets it. */
    private val apiFactory: ApiFactory = run {
        val platformConfigData = PlatformConfigDataRepository()
        val platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        val langs = LangRepository(storage).apply { cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true)) }
        val all = GetAllLanguageUseCase(langs)
        val current = GetCurrentLangUseCase(all, langs, LocaleHolder(LocaleContextFactory(application)))
        val languageService = LanguageManager(
            LangUseCaseBundle(all, langs, NotifyLanguageChangedUseCase(LanguageExtensionList())), all, current, CurrentLangHolder(current))
        val strings = LocalizedStrings(LocalizedStringProviderImpl(LocaleHolder(LocaleContextFactory(application)), current))
        val unit = TimeUnit.SECONDS
        val httpClient = OkHttpClientWrapper(OkHttpClient.Builder().connectTimeout(30L, unit).readTimeout(60L, unit)
            .writeTimeout(60L, unit).addInterceptor(ConnectivityInterceptor(application))
            .retryOnConnectionFailure(true).hostnameVerifier(OkHostnameVerifier).build())
        val urlState = ApiUrlState(platformConfigService.requirePlatformConfig(), storage)
        `NetworkHiltModule_ProvideApiFactory$network_releaseFactory`.`provideApiFactory$network_release`(
            NetworkHiltModule(), application, platformConfigService, httpClient, DefaultUniqueTranIdGenerator(storage),
            storage, languageService, strings, urlState, ServerTimeManager(urlState, storage), DeviceAnalyzerImpl(),
            DefaultHandler(), NoOpHandler())
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun appStartInfoComesBackDecrypted() = runBlocking {
        server.state.appInfo.requireUpdate("2.0.0", "https://example.com/app")

        val result = apiFactory.request(ServerRoute.DefaultRoute.route + ServerRoute.AppInfoRoute.route, 0) {
            payload = JSONObject().toJsonable()
        }.launchAsync()

        assertNull(result.apiCallError)
        val update = result.apiResponse!!.jsonExtraData.getJSONObject("update")
        assertTrue(update.getBoolean("force"))
        assertEquals("2.0.0", update.getString("last_version"))
    }

    @Test
    fun aNonZeroStatusCodeBecomesAServerError() = runBlocking {
        val result = apiFactory.request(ServerRoute.AuthenticationRoute.route, 9) {
            payload = JSONObject().put("refresh_token", "not-a-token").toJsonable()
        }.launchAsync()

        assertNull(result.apiResponse)
        val error = result.apiCallError as ServerErrorResult
        assertEquals(1404, error.code)
    }

    @Test
    fun theSignedInUsersTokenGetsTheProfileAndNoTokenShowsTheLockScreen() {
        val user = server.state.addUser("+905551112233", "a@example.com", "A")
        val session = server.state.openSession(user.id(), server.state.addDevice(user.id()).id())
        val lockScreens = mutableListOf<Any>()
        GlobalEvent.registerEvent(UtilsConstants.ShowLockScreen::class.java) { lockScreens.add(it) }
        fun profile(token: String?) = runBlocking {
            apiFactory.request(ServerRoute.DefaultRoute.route, 2004, token) {
                payload = JSONObject().toJsonable()
            }.launchAsync()
        }

        val signedIn = profile(session.accessToken())
        assertEquals("a@example.com", signedIn.apiResponse!!.jsonExtraData.getJSONObject("result").getString("email"))

        val anonymous = profile(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(anonymous.apiResponse)
        assertNull(anonymous.apiCallError)
        assertEquals(listOf<Any>(UtilsConstants.ShowLockScreen), lockScreens)
    }
}
