/*
 * Holds the starting index that ApiUrlManager uses for both URL lists.
 */
package tr.com.welvavan.android.network.api

object ApiUrlManagerCompanion {

    const val DEFAULT_INDEX: Int = 0
}
