/*
 * Test helpers shared by the card tests. stubCardUseCases builds the card use cases over the stub
 * server, after opening a stub session for the user and saving its tokens into storage.
 * RecordingNavigator is a Navigator that records each navigate call and counts each back.
 * stubErrorInfoConverter builds the error converter over localized strings, with English seeded as
 * the default language.
 */
package com.teldavia.card

import android.app.Application
import android.os.Bundle
import app.errors.ErrorInfoConverter
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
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
import com.teldavia.navigation.domain.model.Destination
import errormessage.ErrorResources
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import model.AuthParentEntity
import navigation.Navigator
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.api.network.ApiServiceFactory

/** CardUseCases as the ViewModel component wires them (one repository under all seven), signed in as userId. */
fun stubCardUseCases(
    application: Application, storage: KeyValueStorageImpl, server: BankStubServer, userId: String
): CardUseCases {
    val apiFactory = stubApiFactory(application, storage, server)
    // The auth repository is built over the same storage that the session tokens are saved to
    // below.
    val authTokenRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
    // Signed in: the stub's session tokens, valid for five minutes.
    val session = server.state.openSession(userId, server.state.addDevice(userId).id())
    // A separate token store over the same storage saves the session; the expiry is five minutes
    // from now, in seconds.
    DefaultReentrantReadWriteToken(storage).saveEntity(AuthParentEntity(session.accessToken(), session.refreshToken(),
        System.currentTimeMillis() / 1000L + 300, 10L, 300L))
    val repository = DefaultCardManagerRepository(
        DefaultCardManagerRemoteDataSource(ApiServiceFactory(apiFactory, authTokenRepository)))
    return CardUseCases(DefaultGetCardListUseCase(repository), DefaultGetCardInfoUseCase(repository),
        DefaultGetCardBalanceUseCase(repository), DefaultChangeCardStatusUseCase(repository),
        DefaultChangeCardPinUseCase(repository), DefaultGetTransactionsListUseCase(repository),
        DefaultTransferUseCase(repository))
}

/** Test double of the app's Navigator: keeps the destinations asked for (with their args) and the backs. */
class RecordingNavigator : Navigator {
    /**
     * Each entry pairs a destination with its string args, in call order.
     */
    val destinations = mutableListOf<Pair<Destination, List<String>>>()
    var backs = 0

    override fun navigate(
        graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean, singleTop: Boolean,
        restoreState: Boolean, clearBackStack: Boolean, bundle: Bundle?, vararg args: String
    ) {
        // Only the destination and args are kept; the graph id, popUpTo, flags and bundle are
        // ignored.
        destinations += destination to args.toList()
    }

    override fun navigateBack() {
        backs++
    }
}

/** The ErrorInfoConverter as the component builds it, over the app's strings in English. */
fun stubErrorInfoConverter(application: Application, storage: KeyValueStorageImpl): ErrorInfoConverter {
    val repository = LangRepository(storage)
    // English is seeded as the default cached language, so the current-language lookup resolves to
    // it.
    repository.cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true))
    // A single LocaleHolder is shared by the language use case and the string provider.
    val localeHolder = LocaleHolder(LocaleContextFactory(application))
    val current = GetCurrentLangUseCase(GetAllLanguageUseCase(repository), repository, localeHolder)
    val strings = LocalizedStrings(LocalizedStringProviderImpl(localeHolder, current))
    return ErrorInfoConverter(ConvertThrowableToError(), ConvertErrorToErrorInfo(),
        ConvertApiCallErrorToErrorInfo(ErrorResources(strings)))
}
