package tr.com.welvavan.android.base.data.repository

import config.PlatformConfig

/**
 * Holds the platform config in memory; null until the application sets it.
 */
class PlatformConfigDataRepository {

    var config: PlatformConfig? = null
}
