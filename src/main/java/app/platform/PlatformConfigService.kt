package app.platform

import config.PlatformConfig

/**
 * Gives the platform config that the application set at start.
 */
interface PlatformConfigService {

    fun requirePlatformConfig(): PlatformConfig
}
