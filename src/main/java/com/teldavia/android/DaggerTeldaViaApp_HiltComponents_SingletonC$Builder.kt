/*
 * Assembles the application-wide component from four modules. The application context module is
 * mandatory, and build() throws IllegalStateException without it. The network, persist and push
 * modules are optional and default to new instances. Setters may be called in any order and return
 * this builder for chaining.
 */
package com.teldavia.android

import dagger.hilt.android.internal.modules.ApplicationContextModule
import networkmodule.NetworkHiltModule
import persistmodule.PersistHiltModule
import push.PushHiltModule

class `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` private constructor() {
    private var applicationContextModule: ApplicationContextModule? = null
    private var networkHiltModule: NetworkHiltModule? = null
    private var persistHiltModule: PersistHiltModule? = null
    private var pushHiltModule: PushHiltModule? = null

    /**
     * Public constructor that forwards to the private one; the marker value is not stored.
     */
    constructor(marker: Int) : this()

    fun build(): `TeldaViaApp_HiltComponents$SingletonC` {
        checkNotNull(applicationContextModule) { ApplicationContextModule::class.java.canonicalName + " must be set" }
        // Defaults are written back into the fields, so a second build() on the same builder
        // reuses module instances from the first. For example, calling build() twice without
        // networkHiltModule() passes the same NetworkHiltModule both times.
        if (networkHiltModule == null) {
            networkHiltModule = NetworkHiltModule()
        }
        if (persistHiltModule == null) {
            persistHiltModule = PersistHiltModule()
        }
        if (pushHiltModule == null) {
            pushHiltModule = PushHiltModule()
        }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`(
            applicationContextModule!!,
            networkHiltModule!!,
            persistHiltModule!!,
            pushHiltModule!!
        )
    }

    fun applicationContextModule(applicationContextModule: ApplicationContextModule): `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` {
        this.applicationContextModule = applicationContextModule
        return this
    }

    fun networkHiltModule(networkHiltModule: NetworkHiltModule): `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` {
        this.networkHiltModule = networkHiltModule
        return this
    }

    fun persistHiltModule(persistHiltModule: PersistHiltModule): `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` {
        this.persistHiltModule = persistHiltModule
        return this
    }

    fun pushHiltModule(pushHiltModule: PushHiltModule): `DaggerTeldaViaApp_HiltComponents_SingletonC$Builder` {
        this.pushHiltModule = pushHiltModule
        return this
    }
}
