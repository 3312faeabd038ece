package errorusecase

import errormessage.ErrorResources

/**
 * Holds the error resources ErrorInfoConverter takes its fallback texts from.
 */
class ConvertApiCallErrorToErrorInfo(val errorResources: ErrorResources)
