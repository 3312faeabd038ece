/*
 * One class stands in for many callback interfaces (media extractors, task continuations,
 * crash-reporting setup, image events, Firebase components and event encoders). Each instance
 * picks its behavior from the integer selector it was built with. Each overridden method branches
 * on that selector to choose its result, such as an extractor array, a task result, a device
 * string, a component or encoded bytes. The selector is the only shared state, and the methods
 * need no particular call order.
 */
package androidx.media3.extractor.ogg

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.media3.common.util.d0_2
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser

import callbacks.Callback

import coil.EventListener
import coil.request.ImageRequest

import com.google.android.gms.common.internal.b0_2
import com.google.common.collect.k2_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.f0_2
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.p_2
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import com.google.firebase.sessions.q_2
import com.google.firebase.sessions.r_2

import events.MessagingEvent

import io.sentry.Sentry.OptionsConfiguration
import io.sentry.android.core.SentryAndroidOptions

import providers.ValueProvider

import tasks.PendingTask
import tasks.PendingTaskImpl
import tasks.TaskContinuation
import tasks.TaskExecutionException

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

import androidx.media3.extractor.ts.t_2
import androidx.media3.extractor.ts.w_2

/**
 * c_2 drives every branching method, and the same number can mean different things in different
 * methods; a value that a method does not match falls to its else branch.
 */
class c(@JvmField val c_2: Int) :
  ExtractorsFactory, OptionsConfiguration<SentryAndroidOptions>, EventListener.Factory,
  com.google.android.datatransport.j<Any?, Any?>, VersionExtractor<Any>,
  com.google.firebase.components.f_2, DeferredHandler<Any?>, com.google.firebase.components.e_2<Any?>,
  com.google.android.datatransport.h_2, TaskContinuation<Any?, Any?>, Callback {

  /**
   * The first argument is discarded; only i becomes the selector.
   */
  constructor(ignored: Any?, i: Int) : this(i)

  private fun h(provider: ValueProvider<Any?>) {}

  /**
   * Always returns exactly one extractor. Selectors 0 through 5 pick specific types, and any other
   * value, including negatives, yields the wav extractor.
   */
  override fun createExtractors(): Array<Extractor> {
    return when (c_2) {
      0 -> arrayOf(
        d_2()
      )
      1 -> arrayOf(androidx.media3.extractor.ts.a_2())
      2 -> arrayOf(androidx.media3.extractor.ts.c())
      3 -> arrayOf(androidx.media3.extractor.ts.d_2())
      4 -> arrayOf(t_2())
      5 -> arrayOf(
        w_2(
          1,
          SubtitleParser.Factory.UNSUPPORTED,
          d0_2(0L),
          androidx.media3.extractor.ts.f_2(k2_2.of())
        )
      )
      else -> arrayOf(androidx.media3.extractor.wav.a_2())
    }
  }

  /**
   * Selectors 24 and 25 return fixed integers without touching the task.
   */
  override fun awaitResult(task: PendingTask<Any?>): Any? {
    return when (c_2) {
      24 -> 403
      25 -> -1
      else -> {
        // The task is read under its own lock, after b0_2.k is passed the completion flag. A
        // cancelled task raises CancellationException, an IOException is rethrown unchanged, and
        // any other exception is wrapped in TaskExecutionException.
        val task = task as PendingTaskImpl
        synchronized(task.lock) {
          b0_2.k("Task is not yet complete", task.isComplete)
          if (task.isCanceled) {
            throw CancellationException("Task is already canceled.")
          }
          if (IOException::class.java.isInstance(task.exception)) {
            throw (IOException::class.java.cast(task.exception))
          }
          task.exception?.let { throw TaskExecutionException(it) }
          task.result
        }.let {
          // Keys are tried in order: registration_id, then unregistered, then error. A bundle
          // holding only error "RST" throws INSTANCE_ID_RESET, error "X" throws IOException("X"),
          // and a null bundle or one with none of these keys throws SERVICE_NOT_AVAILABLE.
          val bundle: Bundle? = it as Bundle?
          if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
          }
          var a = bundle.getString("registration_id")
          if (a == null) {
            a = bundle.getString("unregistered")
            if (a == null) {
              val string = bundle.getString("error")
              if ("RST" == string) {
                throw IOException("INSTANCE_ID_RESET")
              } else if (string != null) {
                throw IOException(string)
              } else {
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
              }
            }
          }
          a
        }
      }
    }
  }

  /**
   * A traces sample rate of 1.0 samples every transaction; the remaining flags turn on native
   * crash capture, ANR detection, session tracking, and attached stack traces and threads.
   */
  override fun configure(options: SentryAndroidOptions) {
    options.setDsn("https://PUBLIC_KEY@sentry.example/2")
    options.tracesSampleRate = 1.0
    options.isEnableNdk = true
    options.isAnrEnabled = true
    options.isEnableAutoSessionTracking = true
    options.isAttachStacktrace = true
    options.isAttachThreads = true
  }

  override fun create(h: ImageRequest): EventListener {
    return EventListener.Factory.f(h)
  }

  /**
   * Selector 15 returns without reading the provider; any other selector calls get() and then
   * always throws ClassCastException.
   */
  override fun handle(provider: ValueProvider<Any?>) {
    when (c_2) {
      15 -> return
      else -> {
        provider.get()
        throw ClassCastException()
      }
    }
  }

  override fun e(exception: Exception) {
  }

  /**
   * Returns the registrar's own list rather than a copy made here.
   */
  override fun a(registrar: ComponentRegistrar): MutableList<*> {
    return registrar.components
  }

  /**
   * The argument must be a Context, or the cast throws.
   */
  override fun extract(context: Any): String {
    val context = context as Context
    return when (c_2) {
      // SDK levels come back as decimal strings, or empty when applicationInfo is null.
      10 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
      11 -> context.applicationInfo?.minSdkVersion?.toString() ?: ""
      12 -> {
        // Only the first matching feature in this order counts, so a device reporting both
        // television and watch yields "tv"; a device with none yields an empty string.
        when {
          context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
          context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
          context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
          context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
          else -> ""
        }
      }
      else -> {
        // The installer package name goes through FirebaseCommonRegistrar.a; an app with no
        // recorded installer yields an empty string.
        val minApi = context.packageManager.getInstallerPackageName(context.packageName)
        if (minApi == null) "" else FirebaseCommonRegistrar.a(minApi)
      }
    }
  }

  /**
   * Selectors 16 to 19 ignore the container; any other value casts it to r_2, which throws if the
   * container is another type.
   */
  override fun create(container: com.google.firebase.components.b_2): Any? {
           return when (c_2) {
             16 -> ExecutorsRegistrar.a.get()
             17 -> ExecutorsRegistrar.c.get()
             18 -> ExecutorsRegistrar.b.get()
             19 -> {
               ExecutorsRegistrar.a
               com.google.firebase.concurrent.k.INSTANCE
             }
             else -> {
               FirebaseInstallationsRegistrar.a(container as com.google.firebase.components.r_2)
             }
           }
  }

  /**
   * Every branch turns an event into bytes, and the input must match the type its branch casts to.
   */
  override fun apply(input: Any?): Any? {
    return when (c_2) {
      22 -> {
        input as f0_2
        // The encoder's string output is converted with an explicit UTF-8 charset.
        com.google.firebase.crashlytics.internal.model.serialization.b_2.a.encode(input)
          .toByteArray(Charset.forName("UTF-8"))
      }
      28 -> {
        input as MessagingEvent
        var encoder = p_2.a
        val outputStream = ByteArrayOutputStream()
        try {
          encoder.a(input, outputStream)
        } catch (e: IOException) {
          // write failures are ignored; whatever was written is returned
        }
        outputStream.toByteArray()
      }
      else -> {
        val sessionEvent = input as q_2
        // Kotlin's toByteArray() without arguments also encodes as UTF-8.
        r_2.b.encode(sessionEvent).toByteArray()
      }
    }

  }

}
