package app.lang

/**
 * Only wraps the use case; it adds no state or behaviour.
 */
class CurrentLangHolder(val getCurrentLangUseCase: GetCurrentLangUseCase)
