/*
 * Builds the home and menu screens' dependencies by hand over one stub bank server: registration
 * wiring with its storage, a user with seeded cards, profile, auth and card use cases, a deeplink
 * service and a language service. Properties are initialized top to bottom, so registration and
 * the user exist before anything that needs them, and the profile use cases are built before the
 * auth and card ones. All network pieces share registration.storage and the same server.
 */
package com.teldavia.home.screen

import android.app.Application
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LangUseCaseBundle
import app.lang.NotifyLanguageChangedUseCase
import app.locale.LocaleHolder
import bankstub.BankStubServer
import cardmanager.DefaultChangeCardPinUseCase
import cardmanager.DefaultChangeCardStatusUseCase
import cardmanager.DefaultGetCardBalanceUseCase
import cardmanager.DefaultGetCardInfoUseCase
import cardmanager.DefaultGetCardListUseCase
import cardmanager.DefaultGetTransactionsListUseCase
import cardmanager.DefaultTransferUseCase
import cardusecases.CardUseCases
import com.teldavia.card.data.datasource.remote.DefaultCardManagerRemoteDataSource
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import com.teldavia.deeplink.data.repository.DeeplinkHolder
import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.GetPendingDeeplinkUseCase
import deeplink.ParseDeeplinkUseCase
import deeplinkservice.DeeplinkService
import lang.GetCurrentLangUseCase
import language.LanguageManager
import registration.StubRegistrationWiring
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList
import tr.com.welvavan.android.lang.domain.model.Lang
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.api.network.ApiServiceFactory
import userprofile.stubProfileUseCases

/**
 * The home and menu ViewModels' dependencies as ViewModelCImpl builds them, over the stub server,
 * signed in as a stub user with two cards.
 */
class HomeWiring(server: BankStubServer, application: Application) {
    /**
     * Its storage backs the profile, card and language pieces below.
     */
    val registration = StubRegistrationWiring(server, application)
    val user = server.state.addUser("+905551112233", "a@example.com", "Ayla")
    /**
     * Seeded for this user's id, so the card use cases see them.
     */
    val cards = server.state.seedCards(user.id())
    /** Opens the user's session and stores its tokens, so every use case below is signed in. */
    val profileUseCases = stubProfileUseCases(application, registration.storage, server, user.id())
    val authUseCases = registration.authUseCases()
    /**
     * One repository serves all seven card use cases, passed in the positions CardUseCases takes
     * them.
     */
    val cardUseCases: CardUseCases = run {
        val apiFactory = stubApiFactory(application, registration.storage, server)
        // The remote data source reaches the server through ApiServiceFactory, given the api
        // factory and a token repository over the same storage and server.
        val repository = DefaultCardManagerRepository(DefaultCardManagerRemoteDataSource(
            ApiServiceFactory(apiFactory, stubAuthTokenRepository(application, registration.storage, apiFactory, server))))
        CardUseCases(DefaultGetCardListUseCase(repository), DefaultGetCardInfoUseCase(repository),
            DefaultGetCardBalanceUseCase(repository), DefaultChangeCardStatusUseCase(repository),
            DefaultChangeCardPinUseCase(repository), DefaultGetTransactionsListUseCase(repository),
            DefaultTransferUseCase(repository))
    }
    /**
     * One holder shared by the check and get use cases, so both see the same pending link; the
     * parser needs none.
     */
    val deeplinkService = DeeplinkHolder().let {
        DeeplinkService(ParseDeeplinkUseCase(), CheckHasPendingDeeplinkUseCase(it), GetPendingDeeplinkUseCase(it))
    }
    val languageService = run {
        val langs = LangRepository(registration.storage)
        // Two cached languages with exactly one marked default, English, so the language use cases
        // have a list to work from.
        langs.cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true))
        langs.cachedLangs.add(Lang("tr", "TR", "Türkçe", "Turkish", "Ltr", isDefault = false))
        // The current language comes from the cached list, the repository and a locale holder
        // built on the application's context.
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(langs), langs, LocaleHolder(LocaleContextFactory(application)))
        // The same current-language use case feeds both the manager and CurrentLangHolder; each
        // GetAllLanguageUseCase is a separate instance over the one repository.
        LanguageManager(LangUseCaseBundle(GetAllLanguageUseCase(langs), langs, NotifyLanguageChangedUseCase(LanguageExtensionList())),
            GetAllLanguageUseCase(langs), current, CurrentLangHolder(current))
    }
}
