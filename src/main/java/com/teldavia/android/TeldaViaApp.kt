/*
 * Sets up the app's runtime state after injection: it builds a platform config from the server
 * URLs, loads the enabled languages from a raw JSON resource, picks the default language, and
 * registers the lock and push extensions. onCreate relies on the base class's onCreate to fill
 * every @Inject field before any step below reads them. Several steps reach through use cases into
 * their repositories or stores and cast them to concrete types, so they write shared state
 * directly. If a different implementation is bound behind one of those injected types, the cast
 * throws ClassCastException at startup.
 */
package com.teldavia.android

import com.teldavia.android.extension.LockExtension
import com.teldavia.android.extension.PushNotifier
import com.teldavia.android.extension.PushTokenExtension
import com.teldavia.app.R
import config.PlatformConfig
import crashlog.CrashLogService
import javax.inject.Inject
import language.LangListHolder
import language.LanguageManager
import language.LanguageService
import lockregistry.LockExtensionRegistry
import org.json.JSONObject
import persist.PersistService
import persist.KeyValueStorageImpl
import app.platform.ForegroundCheckHolder
import app.platform.PlatformConfigService
import app.platform.PlatformConfigRepository
import push.extension.PushExtensionUseCases
import push.extension.PushTokenExtensionUseCases
import store.ExtensionStore
import tr.com.welvavan.android.lang.domain.model.Lang
import tr.com.welvavan.android.lock.LockConfig

class TeldaViaApp : TeldaViaBaseApplication() {
    /**
     * Every lateinit field here stays unset until the base class injects this instance; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lifecycleService: ForegroundCheckHolder

    @Inject
    lateinit var languageService: LanguageService

    @Inject
    lateinit var languageConfigService: LangListHolder

    @Inject
    lateinit var persistService: PersistService

    @Inject
    lateinit var lockManager: LockConfig

    @Inject
    lateinit var platformConfigService: PlatformConfigService

    @Inject
    lateinit var crashLogService: CrashLogService

    @Inject
    lateinit var pushExtensionRegistry: PushExtensionUseCases

    @Inject
    lateinit var pushTokenExtensionRegistry: PushTokenExtensionUseCases

    @Inject
    lateinit var lockExtensionRegistry: LockExtensionRegistry

    /**
     * Selects which of the two base URLs getServerUrl returns.
     */
    enum class UrlType { NETWORK, DOWNLOAD }

    /**
     * The read below casts persistService to KeyValueStorageImpl, so it throws ClassCastException
     * if another storage is bound, even though the value is discarded.
     */
    fun getServerUrl(type: UrlType): String {
        // The stored environment is read but does not change the result
        (persistService as KeyValueStorageImpl).get<Any>("server_env")
        // The when covers every UrlType, so it needs no else branch, and adding an enum constant
        // forces a new branch here. DOWNLOAD returns one fixed address with no override.
        return when (type) {
            // The API host comes from the "teldavia.server_url" system property when set (tests and
            // local runs point it at the stub server, e.g. http://127.0.0.1:8085).
            UrlType.NETWORK -> System.getProperty("teldavia.server_url") ?: "https://api.service.example"
            UrlType.DOWNLOAD -> "https://files.service.example/gateway/profile/download/"
        }
    }

    override fun onCreate() {
        // Must run first: the base onCreate performs injection and registers lifecycle extensions
        // that the steps below depend on.
        super.onCreate()

        val downloadUrl = getServerUrl(UrlType.DOWNLOAD)
        // The same NETWORK URL fills both primaryUrl and primaryLogUrl, each as a one-element
        // list.
        val config = PlatformConfig(
            primaryUrl = listOf(getServerUrl(UrlType.NETWORK)),
            primaryLogUrl = listOf(getServerUrl(UrlType.NETWORK)),
            downloadUrl = downloadUrl
        )

        // Set platform config
        (platformConfigService as PlatformConfigRepository).setPlatformConfigUseCase.repository.config = config

        // Parse languages from language_config.json
        val languages = mutableListOf<Lang>()
        // Throws Resources.NotFoundException if the resource is absent; use closes the reader and
        // stream after reading.
        val inputStream = resources.openRawResource(R.raw.language_config)
        val json = inputStream.bufferedReader().use { it.readText() }
        // Malformed JSON or a missing "languages" key throws JSONException and aborts onCreate.
        val jsonObj = JSONObject(json)
        val langArray = jsonObj.getJSONArray("languages")
        // Each entry needs all seven keys, since getString and getBoolean throw JSONException when
        // a key is missing.
        for (i in 0 until langArray.length()) {
            val langObj = langArray.getJSONObject(i)
            val lang = Lang(
                langObj.getString("languageCode"),
                langObj.getString("countryCode"),
                langObj.getString("nativeTitle"),
                langObj.getString("englishTitle"),
                langObj.getString("direction"),
                langObj.getBoolean("isDefault"),
                langObj.getBoolean("isEnable")
            )
            // Disabled entries are dropped before the default is chosen. For example, if the only
            // entry with isDefault true has isEnable false, the first call below throws
            // NoSuchElementException.
            if (lang.isEnable) {
                languages.add(lang)
            }
        }
        // Set languages
        val configuredLanguages = languageConfigService.setLangListUseCase.languageRepository.cachedLangs
        // Clearing and refilling the existing list keeps its identity, so any holder of that list
        // sees the new languages in JSON order.
        configuredLanguages.clear()
        configuredLanguages.addAll(languages)

        // Set default language
        (languageService as LanguageManager).setCurrentLang(languages.first { it.isDefault })

        // Register lock and push extensions
        lockExtensionRegistry.addLockExtensionUseCase.lockExtensionRepository.items.add(LockExtension())
        ((pushTokenExtensionRegistry.addPushTokenExtensionUseCase.repository.store as ExtensionStore)
            .extensions as ArrayList<Any>).add(PushTokenExtension())
        ((pushExtensionRegistry.addPushExtensionUseCase.repository.store as ExtensionStore)
            .extensions as ArrayList<Any>).add(PushNotifier(lifecycleService, this))
    }
}
