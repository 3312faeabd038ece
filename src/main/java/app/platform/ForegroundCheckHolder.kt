/*
 * Exposes a use case that checks whether the app is in the foreground.
 */
package app.platform

import baseusecase.CheckApplicationIsForegroundUseCase

class ForegroundCheckHolder(val checkApplicationIsForegroundUseCase: CheckApplicationIsForegroundUseCase)
