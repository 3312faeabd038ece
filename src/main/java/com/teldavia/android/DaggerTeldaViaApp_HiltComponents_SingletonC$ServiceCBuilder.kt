/*
 * Collects the Service for one service component and creates a ServiceCImpl that depends only on
 * the singleton component, not on any activity component. build() throws IllegalStateException
 * naming android.app.Service if service() was not called first.
 */
package com.teldavia.android

import android.app.Service

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ServiceCBuilder` private constructor(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`
) : `TeldaViaApp_HiltComponents$ServiceC`.Builder {

    private var service: Service? = null

    constructor(
        singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        marker: Int
    ) : this(singletonCImpl)

    /**
     * Returns this builder for chaining; a later call replaces the earlier service.
     */
    override fun service(service: Service): `DaggerTeldaViaApp_HiltComponents_SingletonC$ServiceCBuilder` {
        this.service = service
        return this
    }

    override fun build(): `TeldaViaApp_HiltComponents$ServiceC` {
        checkNotNull(service) { Service::class.java.canonicalName + " must be set" }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ServiceCImpl`(singletonCImpl, service!!)
    }
}
