/*
 * Activity base that swaps in a base context localised to the app's current language before the
 * superclass attaches it. The language comes from a use case on the service resolved through the
 * application's entry point, and both overrides are final so subclasses cannot bypass them.
 */
package tr.com.welvavan.android.lang.core

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.EntryPointAccessors
import language.LocaleContextHolder

abstract class LocalizedActivity2():
    LocalizedActivity() {

    /**
     * Ignores the given configuration and applies the base context's resources.configuration; failures are printed,
     * not rethrown.
     */
    final override fun applyOverrideConfiguration(configuration: Configuration?) {
        try {
            super.applyOverrideConfiguration(baseContext.resources.configuration)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    public final override fun attachBaseContext(newBase: Context) {

        // Field injection has not run when attachBaseContext is called, so the dependency is read
        // from the application component directly.
        val dependencyResolver: LocalizedActivityDependencyResolver = EntryPointAccessors.fromApplication(newBase.applicationContext, LocalizedActivityDependencyResolver::class.java)
        // The cast throws if the provided service is not a LocaleContextHolder.
        val localizedContextService = dependencyResolver.provideLocalizedContextService() as LocaleContextHolder
        val currentLangUseCase = localizedContextService.getCurrentLangUseCase
        val lang = currentLangUseCase.execute()
        val localizedContext = LocaleContextFactory.createLocalizedContext(newBase, lang.languageCode)

        // The localised wrapper, not newBase, becomes the activity's base context, so resources it
        // loads use the chosen language.
        super.attachBaseContext(localizedContext)
    }
}
