/*
 * Builds the image loader's caches on demand. The disk cache lives under the app cache directory
 * and is capped at a tenth of that volume's space. The memory cache is capped at a quarter of the
 * app's available memory.
 */
package com.teldavia.ui.compose

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

// Type 0 builds the disk cache, any other type the memory cache.
class CacheFactory(private val context: Context, private val cacheType: Int) : () -> Any {

    override fun invoke(): Any {
        return when (cacheType) {
            0 -> {
                val diskCacheDir = context.cacheDir.resolve("pay_red_disk_cache ")
                DiskCache.Builder()
                    .directory(diskCacheDir)
                    .maxSizePercent(0.1)
                    .build()
            }

            else -> {
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
        }
    }

}
