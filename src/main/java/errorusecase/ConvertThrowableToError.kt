package errorusecase

/**
 * Throwable conversion step handed to ErrorInfoConverter; it has no members of its own.
 */
class ConvertThrowableToError
