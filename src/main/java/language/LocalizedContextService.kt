package language

/**
 * Gives activities what they need to build a context in the current language; LocaleContextHolder
 * implements it.
 */
interface LocalizedContextService
