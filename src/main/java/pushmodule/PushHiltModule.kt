package pushmodule

/**
 * Dagger module of the push library. The extension registries it provides are built by
 * PushHiltModule_ProvideBaseExtensionRegistry and PushHiltModule_ProvidePushExtensionRegistry; the
 * component only creates and passes an instance.
 */
class PushHiltModule
