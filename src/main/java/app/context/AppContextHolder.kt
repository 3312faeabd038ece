/*
 * Holds the Android application context given at construction as a private field.
 */
package app.context

import android.content.Context

class AppContextHolder(private val applicationContext: Context)
