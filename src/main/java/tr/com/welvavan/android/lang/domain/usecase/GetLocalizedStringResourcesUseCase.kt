/*
 * Turns a string resource id and optional format arguments into a localized string.
 */
package tr.com.welvavan.android.lang.domain.usecase

interface GetLocalizedStringResourcesUseCase {

    operator fun invoke(resId: Int, formatArgs: Array<Any?> = emptyArray()): String
}
