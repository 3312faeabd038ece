package com.teldavia.android

/**
 * Entry to the singleton component: TeldaViaBaseApplication asks builder() for a new Builder and
 * supplies the application context module.
 */
object DaggerTeldaViaApp_HiltComponents_SingletonC {
    @JvmStatic
    fun builder(): `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` =
        `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder`(0)
}
