package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import coil.request.Options

/**
 * A [KeyMapper] that maps an [Uri] to its string representation and adds the
 * night mode state for Android resource URIs.
 */
internal class UriKeyMapper : KeyMapper<Uri> {

    override fun key(data: Uri, options: Options): String {
        // For Android resource URIs the night mode state is part of the cache key.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = options.context.resources.configuration.uiMode
            // Masking keeps only the night bits, so other uiMode changes reuse the key while a
            // night-mode switch makes a new one.
            val night = uiMode and Configuration.UI_MODE_NIGHT_MASK
            data.toString() + "-$night"
        } else {
            data.toString()
        }
    }
}
