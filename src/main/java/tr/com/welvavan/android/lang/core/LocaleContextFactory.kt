/*
 * Builds a context whose resources use one language, given as a language code such as "tr". The
 * locale, its layout direction and a one-entry locale list are set on the context's resources
 * configuration, which then creates the wrapped configuration context.
 */
package tr.com.welvavan.android.lang.core

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import java.util.Locale

class LocaleContextFactory(
    val application: Application
) {

    companion object {

        fun createLocalizedContext(context: Context, lang: String): ContextWrapper {
            val locale = Locale(lang)

            return with(context.resources.configuration) {
                setLocale(locale)
                // The direction follows the language, so "ar" gives right-to-left and "tr"
                // left-to-right.
                setLayoutDirection(locale)

                val localeList = LocaleList(locale)

                // This changes the process-wide default locale list, not only the returned
                // context.
                LocaleList.setDefault(localeList)

                setLocales(localeList)
                ContextWrapper(
                    context.createConfigurationContext(
                        this
                    )
                )
            }
        }
    }
}
