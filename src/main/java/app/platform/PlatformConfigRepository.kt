package app.platform

import model.PlatformConfig
import usecase.GetPlatformConfigUseCase
import usecase.SetPlatformConfigUseCase

class PlatformConfigRepository(
    private val setPlatformConfigUseCase: SetPlatformConfigUseCase,
    private val getPlatformConfigUseCase: GetPlatformConfigUseCase
) : PlatformConfigService {

    /**
     * Throws IllegalStateException until a config has been set, so the config must be set before
     * any caller reaches this.
     */
    fun requirePlatformConfig(): PlatformConfig {
        return getPlatformConfigUseCase.config
            ?: throw IllegalStateException("platform config must set first.")
    }
}
