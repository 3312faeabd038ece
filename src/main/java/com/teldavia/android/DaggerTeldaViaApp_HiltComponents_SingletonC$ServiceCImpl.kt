/*
 * Service-level component holding only the singleton component; it adds no members.
 */
package com.teldavia.android

import android.app.Service

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ServiceCImpl`(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    service: Service?
) : `TeldaViaApp_HiltComponents$ServiceC`()
