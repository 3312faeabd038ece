/*
 * Runs ErrorInfoConverter over each kind of error result and compares the ErrorInfo it builds. The
 * converter is given three use cases, and only the API-call one takes ErrorResources. That is why
 * a language stack is wired here from a preferences-backed repository seeded with one default
 * language. Expected values are whole ErrorInfo objects, so message, code and every flag must
 * match.
 */
package app.errors

import app.model.ApiError
import app.model.ErrorInfo
import app.model.HttpErrorResult
import app.model.ServerErrorResult
import app.model.SimpleTimestampedKey
import app.model.TimeoutErrorResult
import errormessage.ErrorResources
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import android.app.Application
import android.content.Context
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
import app.locale.LocaleHolder
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorInfoConverterTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    /** The app's strings in the current language, wired as the component wires them. */
    private val localizedStrings: LocalizedStrings = run {
        val repository = LangRepository(KeyValueStorageImpl(application.getSharedPreferences("test", Context.MODE_PRIVATE)))
        // Seeding the cached languages with one default en-US entry gives GetCurrentLangUseCase a
        // language to resolve, so the general error text comes out in English.
        repository.cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true))
        val localeHolder = LocaleHolder(LocaleContextFactory(application))
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(repository), repository, localeHolder)
        LocalizedStrings(LocalizedStringProviderImpl(localeHolder, current))
    }

    private val converter = ErrorInfoConverter(
        ConvertThrowableToError(),
        ConvertErrorToErrorInfo(),
        ConvertApiCallErrorToErrorInfo(ErrorResources(localizedStrings)),
    )

    /**
     * An ApiError without a message falls back to the general text with code -1. The expected
     * value also turns retry and dismiss off and finishOnDismiss on.
     */
    @Test
    fun anApiErrorWithoutMessageShowsTheGeneralTextAndFinishesOnDismiss() {
        assertEquals(
            ErrorInfo("Something went wrong.", -1, retryAble = false, dismissible = false, finishOnDismiss = true),
            converter.toErrorInfo(ApiError(null, IllegalStateException())),
        )
    }

    /**
     * For an HTTP error the code is the status 503, not the failToken 77.
     */
    @Test
    fun anHttpErrorShowsItsTextWithTheHttpStatus() {
        assertEquals(
            ErrorInfo("bad request", 503),
            converter.toErrorInfo(HttpErrorResult(code = 503, desc = "bad request", failToken = 77L)),
        )
    }

    /**
     * For these result types the key is shown as the text and the timestamp as the code: 77 for
     * the timeout, 9 for the plain key. The two-argument ErrorInfo leaves every flag at its
     * default.
     */
    @Test
    fun otherErrorsShowTheirKeyWithTheirTimestampAsCode() {
        assertEquals(
            ErrorInfo("card blocked", 1405),
            converter.toErrorInfo(ServerErrorResult(1405, "card blocked", 1405, null, null)),
        )
        assertEquals(ErrorInfo("encode", 77), converter.toErrorInfo(TimeoutErrorResult("encode", 77L)))
        assertEquals(ErrorInfo("no network", 9), converter.toErrorInfo(SimpleTimestampedKey("no network", 9L)))
    }
}
