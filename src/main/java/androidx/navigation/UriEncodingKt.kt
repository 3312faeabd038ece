/*
 * Adds a String extension that percent-encodes text via Uri.encode.
 */
package androidx.navigation

import android.net.Uri

fun String.encode2(): String = Uri.encode(this)
