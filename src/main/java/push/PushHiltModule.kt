package push

import store.ExtensionStore

/**
 * Provides the extension stores of the push token and push extension repositories.
 */
class PushHiltModule {

    fun provideBaseExtensionRegistry(): ExtensionStore = ExtensionStore()

    fun providePushExtensionRegistry(): ExtensionStore = ExtensionStore()
}
