/*
 * Only exposes the current-language use case for injection.
 */
package app.lang

import lang.GetCurrentLangUseCase

class CurrentLangHolder(val getCurrentLangUseCase: GetCurrentLangUseCase)
