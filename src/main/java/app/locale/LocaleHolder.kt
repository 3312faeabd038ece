/*
 * Wraps a single LocaleContextFactory, exposed as localizedContextResolver.
 */
package app.locale

import tr.com.welvavan.android.lang.core.LocaleContextFactory

class LocaleHolder (
        val localizedContextResolver: LocaleContextFactory
)
