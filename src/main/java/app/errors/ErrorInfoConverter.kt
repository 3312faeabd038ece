/*
 * Turns a timestamped error key into an ErrorInfo by branching on its concrete type. When a
 * message or key is null, the text falls back to a localized generic failure string, read through
 * the API-call use case's error resources. Types outside the listed ones raise
 * IllegalErrorException.
 */
package app.errors

import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import com.teldavia.strings.R
import app.model.ApiError
import app.model.ErrorInfo
import app.model.HttpErrorResult
import app.model.ParseErrorResult
import app.model.ServerErrorResult
import app.model.SimpleTimestampedKey
import app.model.TimeoutError
import app.model.TimeoutErrorResult
import app.model.TimestampedKey
import app.parcelable.IllegalErrorException

class ErrorInfoConverter(
    convertThrowableToErrorUseCase: ConvertThrowableToError,
    convertErrorToErrorInfoUseCase: ConvertErrorToErrorInfo,
    private val convertApiCallErrorToErrorInfoUseCase: ConvertApiCallErrorToErrorInfo,
) {

    /**
     * The grouped branch uses each error's key as the text and its timestamp, converted with
     * toInt(), as the number.
     */
    fun toErrorInfo(error: TimestampedKey) = when (error) {
        is ApiError -> with(convertApiCallErrorToErrorInfoUseCase) {
            // Only ApiError gets -1 as its number and three explicit true/false flags; the other
            // branches pass just text and a number.
            ErrorInfo(
                errorResources.run {
                    // A null message means the localized generic text is shown instead.
                    error.message ?: localizedStrings.getLocalizedString(R.string.general_something_wrong)
                },
                -1,
                false,
                false,
                true,
            )
        }

        is HttpErrorResult -> ErrorInfo(
            error.message ?: convertApiCallErrorToErrorInfoUseCase.errorResources.localizedStrings
                .getLocalizedString(R.string.general_something_wrong),
            error.code,
        )

        is SimpleTimestampedKey,
        is TimeoutErrorResult,
        is ServerErrorResult,
        is ParseErrorResult,
        is TimeoutError,
        -> ErrorInfo(
            error.key ?: convertApiCallErrorToErrorInfoUseCase.errorResources.localizedStrings
                .getLocalizedString(R.string.general_something_wrong),
            error.timestamp.toInt(),
        )

        else -> throw IllegalErrorException()
    }
}
