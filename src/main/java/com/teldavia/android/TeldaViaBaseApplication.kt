/*
 * Base application that owns the Hilt singleton component, injects the concrete TeldaViaApp once,
 * then registers lifecycle extensions and activity callbacks and announces the Create status.
 * Injection must come before registerExtensions, because that method reads injected fields.
 * Application.onCreate is called from registerExtensions, not from onCreate itself.
 */
package com.teldavia.android

import callbacks.IntegrationActivityLifecycleCallbacks
import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import app.lock.ServiceHolder
import javax.inject.Inject
import app.lifecycle.LifecycleExtensionUseCases
import tr.com.welvavan.android.base.domain.model.LifecycleStatus
import baseusecase.NotifyApplicationLifecycleChangedUseCase

abstract class TeldaViaBaseApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * The component is built on the first generatedComponent call, with this application as the
     * context module.
     */
    val componentManager = ApplicationComponentManager {
        DaggerTeldaViaApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }
    /**
     * Ensures injection happens at most once per instance.
     */
    var injected = false

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Inject
    lateinit var activityLifecycleCallbacks: IntegrationActivityLifecycleCallbacks

    @Inject
    lateinit var lifecycleExtensionRegistry: LifecycleExtensionUseCases

    @Inject
    lateinit var notifyApplicationLifecycleChangedUseCase: NotifyApplicationLifecycleChangedUseCase

    /**
     * Calling this again would run Application.onCreate a second time, add duplicate extensions
     * and register the callbacks twice.
     */
    fun registerExtensions() {
        super.onCreate()

        // Throws ClassCastException unless this instance is a TeldaViaApp.
        val app = this as TeldaViaApp
        // Lock config and crash log are each wrapped in a ServiceHolder and added in that order.
        val lifecycleExtensions = listOf(
            ServiceHolder(app.lockManager),
            ServiceHolder(app.crashLogService)
        )
        lifecycleExtensions.forEach { extension ->
            lifecycleExtensionRegistry.addLifecycleExtensionUseCase
                .repository
                .items
                .add(extension)
        }

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Runs after the callbacks are registered, so Create is announced only once setup is
        // complete.
        notifyApplicationLifecycleChangedUseCase.invoke(LifecycleStatus.Create)
    }

    override fun onCreate() {
        // The cast below throws ClassCastException for any subclass other than TeldaViaApp.
        if (!injected) {
            injected = true
            (componentManager.generatedComponent() as TeldaViaAppInjector).injectTeldaViaApp(this as TeldaViaApp)
        }
        registerExtensions()
    }
}
