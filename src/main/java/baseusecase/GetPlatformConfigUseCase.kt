package baseusecase

import config.PlatformConfig
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository

class GetPlatformConfigUseCase(private val repository: PlatformConfigDataRepository) {

    /**
     * Null until a config has been set.
     */
    val config: PlatformConfig?
        get() = repository.config
}
