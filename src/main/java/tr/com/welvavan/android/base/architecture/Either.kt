package tr.com.welvavan.android.base.architecture

/**
 * Result of a call: Success carries the data, Error the error (a TimestampedKey for API calls).
 * A null error is allowed; fold runs neither handler for it, as callers skip a null error.
 */
sealed class Either<out T, out E> {

    data class Success<out T>(val data: T) : Either<T, Nothing>()

    data class Error<out E>(val error: E?) : Either<Nothing, E>()

    inline fun fold(onSuccess: T.() -> Unit, onError: E.() -> Unit) {
        when (this) {
            is Success -> data.onSuccess()
            is Error -> error?.onError()
        }
    }

    @JvmName("foldEvents")
    fun fold(failedEvent: (E) -> Unit, successEvent: (T) -> Unit) {
        when (this) {
            is Success -> successEvent(data)
            is Error -> error?.let(failedEvent)
        }
    }
}
