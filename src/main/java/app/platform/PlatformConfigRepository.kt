/*
 * Reads the platform config through the getter use case and throws IllegalStateException when it
 * is null, so a config must be stored before it is required.
 */
package app.platform

import config.PlatformConfig
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase

class PlatformConfigRepository(
    val setPlatformConfigUseCase: SetPlatformConfigUseCase,
    private val getPlatformConfigUseCase: GetPlatformConfigUseCase
) : PlatformConfigService {

    override fun requirePlatformConfig(): PlatformConfig {
        return getPlatformConfigUseCase.config
            ?: throw IllegalStateException("platform config must set first.")
    }
}
