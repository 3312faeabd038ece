package errormessage

import language.LocalizedStrings

/**
 * Gives the error converters the app's localized strings.
 */
class ErrorResources(val localizedStrings: LocalizedStrings)
