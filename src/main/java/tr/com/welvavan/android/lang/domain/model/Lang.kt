/*
 * Describes one language by its codes, native and English titles, text direction, and default and
 * enabled flags.
 */
package tr.com.welvavan.android.lang.domain.model

import androidx.annotation.Keep

@Keep
data class Lang(
    val languageCode: String,
    val countryCode: String,
    val nativeTitle: String,
    val englishTitle: String,
    val direction: String,
    val isDefault: Boolean,
    val isEnable: Boolean = true
)
