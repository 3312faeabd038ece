/*
 * Accessor read through EntryPointAccessors to obtain the localized context service.
 */
package tr.com.welvavan.android.lang.core

import language.LocalizedContextService

public interface LocalizedActivityDependencyResolver {
    public fun provideLocalizedContextService(): LocalizedContextService
}
