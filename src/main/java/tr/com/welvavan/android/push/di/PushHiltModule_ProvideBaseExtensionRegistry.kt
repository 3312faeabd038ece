/*
 * Passes the call straight to the module and returns its ExtensionStore as is.
 */
package tr.com.welvavan.android.push.di

import push.PushHiltModule
import store.ExtensionStore

/**
 * Dagger's static provision of PushHiltModule.provideBaseExtensionRegistry.
 */
object PushHiltModule_ProvideBaseExtensionRegistry {
    /**
     * Makes this a static method of the class for Java callers.
     */
    @JvmStatic
    fun provideBaseExtensionRegistry(module: PushHiltModule): ExtensionStore = module.provideBaseExtensionRegistry()
}
