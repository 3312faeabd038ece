package app.resources

import android.content.Context
import android.content.ContextWrapper

/**
 * The context the hybrid web view is built on; it wraps the inflating context unchanged.
 */
class SafeContextWrapper(base: Context) : ContextWrapper(base)
