/*
 * Runs one of four actions on the run thread, chosen by code. Codes 0 and 1 forward listener,
 * first and second to static dispatch methods on the audio and DRM event dispatchers. Code 2 runs
 * a wrapped Runnable and logs any Throwable at ERROR with the task name. Every other code writes a
 * trace context to "trace.json" under ".scope-cache". The three fields are cast without checks, so
 * callers must pass the types each code expects, or run throws ClassCastException.
 */
package androidx.media3.exoplayer.audio

import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.f_2
import io.sentry.SentryLevel
import io.sentry.c5_2
import io.sentry.d3
import io.sentry.t4

/**
 * [Runnable] that performs one of several deferred tasks, chosen by [code].
 */
class j(
  @JvmField val listener: Any?,
  @JvmField val code: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : Runnable {
  override fun run() {
    if (code == 0) {
      AudioRendererEventListener.EventDispatcher.h(
        listener as AudioRendererEventListener.EventDispatcher?,
        first as androidx.media3.common.o_2?,
        second as androidx.media3.exoplayer.j?,
      )
    } else if (code == 1) {
      DrmSessionEventListener.EventDispatcher.e(
        listener as DrmSessionEventListener.EventDispatcher?,
        first as f_2?,
        second as Exception?,
      )
    } else if (code == 2) {
      val task = listener as Runnable?
      val options = first as t4
      val taskName = second as String
      try {
        // A null task fails here with NullPointerException, which the catch below logs instead of
        // letting it escape run.
        task!!.run()
      } catch (e: Throwable) {
        options.logger.n(SentryLevel.ERROR, "Failed to execute task " + taskName, e)
      }
    } else {
      // Every code other than 0, 1 and 2 lands here, not only 3.
      val options = (listener as io.sentry.cache.i_2).a
      val context = first as c5_2?
      val scope = second as d3?
      if (context == null) {
        // No stored context: write a new one built from the scope's trace ids.
        val trace = scope!!.r
        val local = c5_2(trace.a, trace.b, "default", null)
        local.y = "auto"
        io.sentry.cache.b_2.d(options, local, ".scope-cache", "trace.json")
      } else {
        io.sentry.cache.b_2.d(options, context, ".scope-cache", "trace.json")
      }
    }
  }

}
