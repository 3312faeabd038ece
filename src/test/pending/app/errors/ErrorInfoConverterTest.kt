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
import language.LocalizedStrings
import org.junit.Assert.assertEquals
import org.junit.Test

// Waits in src/test/pending until language.LocalizedStrings compiles: then move it to
// src/test/java and build LOCALIZED_STRINGS with LocalizedStrings' real constructor, answering
// R.string.general_something_wrong with "general error".
class ErrorInfoConverterTest {

    private val converter = ErrorInfoConverter(
        ConvertThrowableToError(),
        ConvertErrorToErrorInfo(),
        ConvertApiCallErrorToErrorInfo(ErrorResources(LOCALIZED_STRINGS)),
    )

    @Test
    fun anApiErrorWithoutMessageShowsTheGeneralTextAndFinishesOnDismiss() {
        assertEquals(
            ErrorInfo("general error", -1, retryAble = false, dismissible = false, finishOnDismiss = true),
            converter.toErrorInfo(ApiError(null, IllegalStateException())),
        )
    }

    @Test
    fun anHttpErrorShowsItsTextWithTheHttpStatus() {
        assertEquals(
            ErrorInfo("bad request", 503),
            converter.toErrorInfo(HttpErrorResult(code = 503, desc = "bad request", failToken = 77L)),
        )
    }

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
