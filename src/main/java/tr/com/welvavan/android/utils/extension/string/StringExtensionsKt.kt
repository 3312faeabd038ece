package tr.com.welvavan.android.utils.extension.string

import androidx.annotation.Keep
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * Extract the country code prefix of a phone number
 * @return [String]
 */
fun String.normalizePhoneNumber(): String {
    if (isBlank()) return ""
    // Anything before the first space is returned as the prefix, even without a leading "+" or
    // "00".
    if (this.contains(" ")) {
        return this.substringBefore(" ").trim()
    }

    if (startsWith("+")) {
        val parts = substring(1)

        // Shortest candidate wins, so "+1…" yields "+1" before any longer code is tried. An
        // unknown code yields just "+".
        val countryCode =
            listOf(
                parts.take(1),
                parts.take(2),
                parts.take(3),
            ).firstOrNull { it.isCountryCode() }

        return "+${countryCode ?: ""}"
    }

    if (startsWith("00")) {
        val parts = substring(2)

        val countryCode =
            listOf(
                parts.take(1),
                parts.take(2),
                parts.take(3),
            ).firstOrNull { it.isCountryCode() }

        return "+${countryCode ?: ""}"
    }

    return ""
}

/**
 * Format a [Double] amount to Turkish Lira
 * @return [String]
 */
fun Double.formatTurkishLira(): String {
    val symbols =
        DecimalFormatSymbols(Locale.forLanguageTag("tr-TR")).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
    val formatter = DecimalFormat("#,##0.##", symbols)
    // The amount is in hundredths: 123456.0 -> "1.234,56 ₺". Trailing zero decimals are dropped,
    // so 150.0 -> "1,5 ₺".
    return "${formatter.format(this / 100.0)} ₺"
}

/**
 * Split the string into groups of four characters separated by spaces.
 * 012345678 -> "0123 4567 8"
 */
fun String.groupByFour(): String {
    val len = this.length
    // Capacity is the number of groups rounded up: length 9 -> 3. An empty string yields "".
    val groups = ArrayList<String>(len / 4 + if (len % 4 == 0) 0 else 1)
    var i = 0
    while (i < len) {
        val end = if (i + 4 <= len) i + 4 else len
        groups.add(this.substring(i, end))
        i = end
    }
    return groups.joinToString(" ")
}

/**
 * Is a string a country code
 * @return [Boolean]
 */
fun String.isCountryCode(): Boolean {
    val countryCodes =
        setOf(
            "1",
            "44",
            "98",
            "49",
            "33",
            "81",
            "86",
            "90",
            "91",
            "92",
        )
    return isNotEmpty() && countryCodes.contains(this)
}

/**
 * Convert a string to a display date
 * 2024-01-01T00:00:00Z -> 01/01/2024
 */
fun String.toDisplayDate(): String =
    try {
        // The 'Z' is a literal, so only UTC timestamps ending in Z parse. Anything else returns
        // "".
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        inputFormat.parse(this)?.let { outputFormat.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }

/**
 * Parse a string to a [LocalDateTime] using a list of formats
 * @param formats The list of formats
 * @return [LocalDateTime]
 */
fun String.parseLocalDateTime(formats: List<DateTimeFormatter>): LocalDateTime {
    // Formats are tried in list order and the first that parses wins. An empty list always throws.
    for (format in formats) {
        try {
            return when (format) {
                DateTimeFormatter.ISO_INSTANT -> {
                    val instant = Instant.parse(this)
                    // The instant is shifted into the device's default zone.
                    LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                }

                DateTimeFormatter.ISO_OFFSET_DATE_TIME -> {
                    // The offset is discarded and the wall-clock time is kept as written.
                    OffsetDateTime.parse(this, format).toLocalDateTime()
                }

                DateTimeFormatter.ISO_ZONED_DATE_TIME -> {
                    ZonedDateTime.parse(this, format).toLocalDateTime()
                }

                else -> {
                    LocalDateTime.parse(this, format)
                }
            }
        } catch (e: Exception) {
            // try the next format
        }
    }
    throw IllegalArgumentException("No valid format found")
}

/**
 * Format the duration to a string.
 * 61 -> "01:01"
 * 3661 -> "01:01:01"
 * @return [String]
 */
fun Long.formatDuration(): String {
    val minutes = this / 60
    val seconds = this % 60
    // Hours appear only from 3600 seconds: 3600 -> "01:00:00". Hours are not capped at 24.
    return if (minutes >= 60) {
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        String.format("%02d:%02d:%02d", hours, remainingMinutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * Parse a string to a [Double], accepting both Turkish and English grouping.
 * 1,23 -> 1.23
 * 1.23 -> 1.23
 * @return [Double]
 */
fun String.parseLocalizedNumber(): Double? =
    try {
        when {
            // The Turkish pattern is checked first. A string with no decimal part, like "1,234",
            // reaches the fallback and becomes 1.234.
            this.matches(Regex("^\\d{1,3}(\\.\\d{3})*,\\d+\$")) -> {
                // Turkish format: 1.234,56
                this
                    .replace(".", "")
                    .replace(",", ".")
                    .toDouble()
            }

            this.matches(Regex("^\\d{1,3}(,\\d{3})*\\.\\d+\$")) -> {
                // English format: 1,234.56
                this
                    .replace(",", "")
                    .toDouble()
            }

            else -> {
                // Fallback for simple numbers like "1,23" or "1.23"
                this
                    .replace(",", ".")
                    .toDouble()
            }
        }
    } catch (e: NumberFormatException) {
        // Any text that still isn't numeric yields null.
        null
    }

/**
 * Convert a string to a [T] object
 * @param clazz The [Class] of the object
 * @return [T]
 */
@Keep
fun <T> String.toDto(clazz: Class<T>): T {
    val gson = Gson()
    return gson.fromJson<T>(this, clazz)
}

/**
 * Format epoch milliseconds for display in the device's zone, as the transfer list shows its
 * dates.
 * 0 -> "01/01/1970-00:00" (UTC)
 */
fun Long.formatTime(): String =
    SimpleDateFormat("dd/MM/yyyy-HH:mm", Locale.getDefault()).format(java.util.Date(this))
