package baseusecase

import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository

/**
 * The application sets the config straight on repository.config.
 */
class SetPlatformConfigUseCase(val repository: PlatformConfigDataRepository)
