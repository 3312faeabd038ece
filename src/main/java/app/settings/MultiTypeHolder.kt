/*
 * Keeps one untyped target whose meaning depends on the constructor used and the kind code. Each
 * method casts that target to the type it needs, so a holder only works with the methods that
 * match how it was built. Depending on the target it can release a latch when a task finishes,
 * delegate spring animation maths, clear stored preferences once, read plugin class names, resolve
 * class descriptors, pick a codec adapter, answer text layout queries, send binder requests,
 * collect initializers and write text units to a parcel. The companion builds request query
 * parameters and headers from a settings object.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.appcompat.widget.y0_2
import androidx.compose.animation.core.`VectorizedAnimationSpecKt$createSpringAnimations$1`
import androidx.compose.animation.core.`VectorizedAnimationSpecKt$createSpringAnimations$2`
import androidx.compose.animation.core.e1_2
import androidx.compose.animation.core.g1_2
import androidx.compose.animation.core.h1_2
import androidx.compose.animation.core.n_2
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.media3.common.util.h0_2
import androidx.media3.common.util.q_2
import androidx.media3.common.y_2
import androidx.media3.container.ObuParser
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import androidx.navigation.NavArgument

import callbacks.TaskCallbackBinder

import clients.ClientOptions

import coil.request.e_2

import com.google.android.gms.common.api.internal.d0_2
import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.common.api.internal.r0_2
import com.google.android.gms.common.internal.b0_2
import com.google.android.gms.internal.fido.y1_2
import com.google.android.gms.internal.fido.z1_2

import connection.ConnectionOutcome

import errors.PluginReadException

import functions.Producer

import initializers.ClassInitializer
import initializers.InitializerFactory

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CountDownLatch

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.h_2

import lookup.LookupSource

import names.ClassName

import options.RequestOptions

import pluginio.PluginFiles

import remote.ParcelCodec
import remote.PrimaryServiceClient
import remote.PrimaryServiceProxy
import remote.SecondaryServiceClient
import remote.SecondaryServiceProxy
import remote.TaskResultCallback

import requests.PrimaryRequest
import requests.SecondaryRequest

import structure.JavaClassModel
import structure.OriginKind

import tasks.CanceledListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskSource

import textunit.TextUnitTypes
import textunit.TextUnits

/**
 * The target is a var so that later constructor bodies and findSequenceHeader can replace it. The
 * kind value picks the default target in the Int constructor and the binder call in accept.
 */
class MultiTypeHolder(var target: Any?, val kind: Int) : SuccessListener, FailureListener, CanceledListener, g1_2, MediaCodecAdapter.Factory, e_2, r0_2, io.sentry.android.replay.util.e_2, m_2 {
	// Type Selector
	constructor(kind: Int) : this(
		kind = kind,
		target = run {
			// For example, kind 1 gives a latch with count one that onSuccess, onFailure or
			// onCanceled release. Kind 3 gives a 16-slot array with size 0, and kind 9 gives the
			// LinkedHashMap that register and build use. Any other value, such as 5, gives a
			// HashSet.
			when (kind) {
			    1 -> CountDownLatch(1)
			    3 -> androidx.compose.runtime.collection.b_2(arrayOfNulls<LazyLayoutBeyondBoundsInfo.Interval>(16), 0)
			    6 -> null
			    8 -> NavArgument.Builder()
			    9 -> LinkedHashMap<Any, Any>()
			    else -> HashSet<Any>()
			}
		}
	)

	/**
	 * Kind 18 stores the lazy components, which resolveDescriptor reads when it resolves a
	 * top-level class.
	 */
	constructor(lazyComponents: kotlin.reflect.jvm.internal.impl.load.java.lazy.e_2, javaResolverCache: kotlin.reflect.jvm.internal.impl.load.java.components.g_2) : this(
		target = lazyComponents,
		kind = 18
	)

	constructor(api: com.google.android.gms.common.api.b_2, options: ClientOptions, kind: Int) : this(
		target = options,
		kind = kind
	)

	/**
	 * Kind 23 keeps the producer itself as the target.
	 */
	constructor(fn: Producer) : this(
		target = fn,
		kind = 23
	)

	/**
	 * The target starts null, so it must be set through the var before any method that casts it
	 * runs.
	 */
	constructor(kind: Int, x: Boolean) : this(
		target = null,
		kind = kind
	)

	/**
	 * Kind 2. The spring variant depends on whether n is given, and the result is wrapped in h1_2,
	 * which the four get...Nanos and velocity methods delegate to.
	 */
	constructor(n: n_2?, float: Float, float2: Float) : this(target = null, kind = 2) {
		e1_2.a
		val springAnimations: androidx.compose.animation.core.o_2 = if (n != null) {
			`VectorizedAnimationSpecKt$createSpringAnimations$1`(n, float, float2)
		} else {
			`VectorizedAnimationSpecKt$createSpringAnimations$2`(float, float2)
		}
		this.target = h1_2(springAnimations)
	}
	
	constructor(context: android.content.Context) : this(
		target = null,
		kind = 15
	) {
		// MODE_PRIVATE limits these preferences to the calling app.
		val prefs = context.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE)
		this.target = prefs

		// On first creation of the marker file, any existing preferences are cleared.
		val file = File(androidx.core.content.a_2.g(context), "com.google.android.gms.appid-no-backup")
		if (!file.exists()) {
			try {
				// createNewFile returns false if the file already exists, so only the caller that
				// creates it goes on to clear the preferences.
				if (file.createNewFile()) {
					// Reading and clearing lock on this holder, so other code that locks on it
					// cannot interleave with the clear.
					val isNonEmpty: Boolean = synchronized(this) {
						!prefs.all.isEmpty()
					}
					if (isNonEmpty) {
						synchronized(this) {
							// commit writes synchronously, so the clear is finished before the
							// constructor returns.
							prefs.edit().clear().commit()
						}
					}
				}
			} catch (e: IOException) {
				// An IOException leaves the marker file absent and the preferences untouched, so a
				// later construction tries again.
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
					e.message
				}
			}
		}
	}

	constructor(url: String?, options: UrlOptions) : this(
		target = null,
		kind = 14
	) {
		// The check runs before the target is assigned, so a null url never ends up stored.
		if (url == null) {
			throw IllegalArgumentException("url must not be null.")
		}
		this.target = url
	}
	
	/**
	 * URLs are tried in list order, and the first non-null class name is returned. URLs that hold
	 * no name are skipped. Any exception while opening or reading a URL is wrapped in
	 * PluginReadException and stops the loop. The finally block passes the stream to d_2.j on
	 * every exit, including the early return.
	 */
	fun readFirstPlugin(urls: ArrayList<URL>): String? {
		for (url in urls) {
			var `is`: InputStream? = null
			try {
				`is` = url.openStream()
				val implementationClassName: String? = PluginFiles.readClassName(`is`)
				if (implementationClassName != null) {
					@Suppress("NAME_SHADOWING")
					val target = this.target as org.mockito.internal.configuration.plugins.b_2
					return implementationClassName
				}
				//No implementation found in plugin, let's continue
			} catch (ignored: Exception) {
				throw PluginReadException("Problems reading plugin implementation from: $url", ignored)
			} finally {
				androidx.media3.common.util.d_2.j(`is`)
			}
		}
		// This is reached when the list is empty or no URL gave a name.
		return null
	}

	/**
	 * Unlike readFirstPlugin, this goes through every URL and keeps each name in URL order,
	 * duplicates included. It returns an empty list when no name is found, and the first read
	 * error aborts the whole call.
	 */
	fun readAllPlugins(urls: ArrayList<URL>): ArrayList<String> {
		val results = ArrayList<String>()
		for (url in urls) {
			var `is`: InputStream? = null
			try {
				`is` = url.openStream()
				val implementationClassName: String? = PluginFiles.readClassName(`is`)
				if (implementationClassName != null) {
					val target = this.target as org.mockito.internal.configuration.plugins.b_2
					results.add(implementationClassName)
				} //else No implementation found in plugin, let's continue
			} catch (ignored: Exception) {
				throw PluginReadException("Problems reading plugin implementation from: $url", ignored)
			} finally {
				androidx.media3.common.util.d_2.j(`is`)
			}
		}
		return results
	}

	fun isHelperConnected(): Boolean {
		val helper = (this.target as d0_2).i
		// This is false when the helper field i is null, so it never calls e() on a missing
		// helper.
		return helper != null && helper.e()
	}

	/**
	 * Inner classes are resolved recursively. For Outer.Inner, Outer is resolved first, and then
	 * Inner is looked up by the name g() in Outer's inner-classes scope. Top-level classes are
	 * found through the first package fragment for their package name.
	 */
	fun resolveDescriptor(javaClass: JavaClassModel): kotlin.reflect.jvm.internal.impl.descriptors.e_2? {
		val javaClass = javaClass as h_2
		val kind: ClassName? = javaClass.d()
		if (kind != null) {
			OriginKind.values()
		}
		
		// Java reflection gives a null declaringClass for top-level classes, which routes them to
		// the package branch.
		val declaringClass = javaClass.a.declaringClass
		val outerClass = if (declaringClass != null) h_2(declaringClass) else null
		
		if (outerClass != null) {
			//Resolving inner class
			val owner = resolveDescriptor(outerClass)
			val classifier = owner?.unsubstitutedInnerClassesScope?.getContributedClassifier(javaClass.g(), LookupSource.FROM_JAVA_LOADER)
			
			// A classifier that is not a class descriptor falls through to the null result.
			if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.e_2) {
				return classifier
			}
		} else if (kind != null) {
			val target = this.target as kotlin.reflect.jvm.internal.impl.load.java.lazy.e_2
			//Resolving regular class
			val fqName = kind.packageName()
			// If there is no package fragment, firstOrNull yields null and the method returns
			// null.
			val packageFragmentDescriptor = org.mockito.internal.progress.c.L(target.d(fqName)).firstOrNull() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2?
			if (packageFragmentDescriptor != null) {
				val jClass = packageFragmentDescriptor.j.d
				return jClass.o(javaClass.g(), javaClass)
			}
		}
		
		return null
	}
	
	/**
	 * Every OBU of type 1 is parsed, and each one overwrites the target, so the last sequence
	 * header in the list wins. The result is only available through the target.
	 */
	fun findSequenceHeader(obus: ArrayList<ObuParser.Obu>) {
		for (i in obus.indices) {
			// OBU type 1 is the sequence header
			if (obus[i].type == 1) {
				@Suppress("NAME_SHADOWING")
				val target = ObuParser.SequenceHeader.parse(obus[i])
				this.target = target
			}
		}
	}
	
	// Layout Support
	override fun a(i: Int): Int {

		// This and the other single-letter layout methods need a holder whose target is an
		// android.text.Layout.
		val target = this.target as Layout
		return target.getLineTop(i)
		
	}
	
	// Layout Support -> primaryHorizontal
	override fun b(i: Int, i1: Int): Float {
		val target = this.target as Layout
		// Only the character offset i1 is passed to the layout.
		return target.getPrimaryHorizontal(i1)
		
	}

	override fun accept(obj: Any?, obj2: Any?) {
		// Kind 19 sends a raw transact, kind 21 sends transaction 2, and every other kind sends
		// transaction 3, each with the task-backed callback.
		when (kind) {
			19 -> {
				val client: com.google.android.gms.common.internal.b_2 = obj as y1_2
				val x: TaskSource = obj2 as TaskSource
				val callback = TaskCallbackBinder(x)
				val service: com.google.android.gms.internal.fido.a_2 = client.d() as z1_2
				val u: RequestOptions = target as RequestOptions
				val obtain: Parcel = Parcel.obtain()
				// The interface token comes first so the remote side can check the descriptor
				// before it reads the callback binder.
				obtain.writeInterfaceToken(service.j)
				com.google.android.gms.internal.fido.m_2.a
				obtain.writeStrongBinder(callback)
				// The 1 marks the request as present before its fields are written.
				obtain.writeInt(1)
				u.writeToParcel(obtain, 0)
				val obtain2: Parcel = Parcel.obtain()
				try {
					// Flags 0 makes this a blocking call, and readException rethrows any exception
					// the remote side reported.
					service.i.transact(1, obtain, obtain2, 0)
					obtain2.readException()
				} finally {
					// Both parcels are recycled in finally, so a failed transact does not leak
					// them.
					obtain.recycle()
					obtain2.recycle()
				}
			}
			21 -> {
				val client: com.google.android.gms.common.internal.b_2 = obj as PrimaryServiceClient
				val x: TaskSource = obj2 as TaskSource
				val callback = TaskResultCallback(x, 0)
				val service: com.google.android.gms.internal.fido.a_2 = client.d() as PrimaryServiceProxy
				val d: PrimaryRequest = target as PrimaryRequest
				b0_2.i(d)
				val parcel: Parcel = service.e()
				ParcelCodec.marker
				parcel.writeStrongBinder(callback)
				ParcelCodec.writeTyped(parcel, d)
				// 2 is the transaction code for the primary service. The secondary branch uses 3.
				service.f(parcel, 2)
			}
			else -> {
				val client: com.google.android.gms.common.internal.b_2 = obj as SecondaryServiceClient
				val x: TaskSource = obj2 as TaskSource
				val callback = TaskResultCallback(x, 2)
				val service: com.google.android.gms.internal.fido.a_2 = client.d() as SecondaryServiceProxy
				val c: SecondaryRequest = target as SecondaryRequest
				b0_2.i(c)
				val parcel: Parcel = service.e()
				ParcelCodec.marker
				parcel.writeStrongBinder(callback)
				ParcelCodec.writeTyped(parcel, c)
				service.f(parcel, 3)
			}
		}
	}

	/**
	 * For example, with h0_2.a at 29 the asynchronous adapter is used only if the TV screen
	 * feature is present. At 31 or above it is always used, and below 23 the synchronous factory
	 * is always used. A null context makes the feature check false.
	 */
	override fun createAdapter(configuration: MediaCodecAdapter.Configuration): androidx.media3.exoplayer.mediacodec.i_2 {
		// Asynchronous from API 31, and from API 28 on devices with the Amazon TV screen feature
		if (h0_2.a >= 23 && (h0_2.a >= 31
				|| (this.target as Context?).let {
					it != null
						&& h0_2.a >= 28
						&& it.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
				}
			)
		) {
			val trackType: Int = y_2.i(configuration.format.o)
			q_2.e(
				"DMCodecAdapterFactory",
				"Creating an asynchronous MediaCodec adapter for track type " + h0_2.z(
					trackType
				)
			)
			val factory =
				AsynchronousMediaCodecAdapter.Factory(trackType)
			// The asynchronous crypto flag is switched off before the adapter is built.
			factory.experimentalSetAsyncCryptoFlagEnabled(false)
			return factory.createAdapter(configuration)
		}
		return SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
	}
	
	// Layout Support (Part II)
	override fun e(i: Int): Int {
		val target = this.target as Layout
		return target.getLineStart(i)
		
	}

	// Layout Support (Part III)
	override fun f(): Int {
		val target = this.target as Layout
		return target.lineCount
		
	}

	override fun g(bundle: Bundle?) {
		val target = this.target as com.google.android.gms.common.api.internal.q_2
		// Holding lock t keeps the write to r and the call to k together. Unlocking in finally
		// releases the lock even if k throws.
		target.t.lock()
		try {
			target.r = ConnectionOutcome.SUCCESS
			com.google.android.gms.common.api.internal.q_2.k(target)
		} finally {
			target.t.unlock()
		}
	}

	/**
	 * Each of these four methods forwards to the h1_2 built by the spring constructor.
	 */
	override fun getDurationNanos(initialValue: n_2, targetValue: n_2, initialVelocity: n_2): Long {
		return (target as h1_2).getDurationNanos(initialValue, targetValue, initialVelocity)
	}

	override fun getEndVelocity(initialValue: n_2, targetValue: n_2, initialVelocity: n_2): n_2 {
		return (target as h1_2).getEndVelocity(initialValue, targetValue, initialVelocity)
	}

	override fun getValueFromNanos(playTimeNanos: Long, initialValue: n_2, targetValue: n_2, initialVelocity: n_2): n_2 {
		return (target as h1_2).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
	}

	override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: n_2, targetValue: n_2, initialVelocity: n_2): n_2 {
		return (target as h1_2).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
	}

	// Color of the longest foreground color span, made fully opaque
	override fun h(): Int? {
		// This returns null when the text is not Spanned or when no span has valid positions.
		val target = this.target as Layout
		if (target.text !is Spanned) {
			return null
		}
		val spans = (target.text as Spanned).getSpans(0, target.text.length, ForegroundColorSpan::class.java)
		// For example, a red span of length 3 and a blue span of length 5 give blue. When two
		// spans tie, the first one seen is kept, because the test is strictly greater.
		var longest = Int.MIN_VALUE
		var color: Int? = null
		for (span in spans) {
			val spanStart = (target.text as Spanned).getSpanStart(span)
			val spanEnd = (target.text as Spanned).getSpanEnd(span)
			// A position of -1 means the span is not attached to this text.
			if (spanStart != -1 && spanEnd != -1) {
				val length = spanEnd - spanStart
				if (length > longest) {
					color = span.foregroundColor
					longest = length
				}
			}
		}
		if (color != null) {
			// The OR sets the alpha byte to 0xff and leaves the RGB bits unchanged.
			return color or 0xff000000.toInt()
		}
		return null
	}

	/**
	 * Because the latch count is one, whichever of the three task outcomes arrives first releases
	 * the waiters. Later countDown calls at zero have no effect.
	 */
	override fun onCanceled() {
		(target as CountDownLatch).countDown()
	}

	override fun isInfinite(): Boolean {
		// The cast only checks that the target is the spring wrapper. These animations always
		// report a finite duration.
		target as h1_2
		return false
	}

	override fun j(i: Int): Int {
		val target = this.target as Layout
		return target.getLineVisibleEnd(i)
	}

	override fun m(i: Int): Int {
		val target = this.target as Layout
		return target.getEllipsisCount(i)
	}

	override fun onFailure(e: Exception) {
		(target as CountDownLatch).countDown()
	}

	override fun onSuccess(obj: Any?) {
		(target as CountDownLatch).countDown()
	}

	/**
	 * This matches g, but it stores whichever outcome it is given instead of SUCCESS.
	 */
	override fun p(r: ConnectionOutcome) {
		val target = this.target as com.google.android.gms.common.api.internal.q_2
		target.t.lock()
		try {
			target.r = r
			com.google.android.gms.common.api.internal.q_2.k(target)
		} finally {
			target.t.unlock()
		}
	}

	override fun q(i: Int): Int {
		val target = this.target as Layout
		return target.getLineBottom(i)
	}

	/**
	 * Calls alternate. For example, with s false the first call sets s and notifies
	 * k.onConnectionSuspended, and the next call clears s and passes cause and cause3 to q_2.j.
	 * This is all done under lock t.
	 */
	override fun s(cause: Int, cause3: Boolean) {
		val target = this.target as com.google.android.gms.common.api.internal.q_2
		
		target.t.lock()
		try {
			// Suspensions alternate between q_2.j and the connection callbacks.
            if (target.s) {
                target.s = false
                com.google.android.gms.common.api.internal.q_2.j(target, cause, cause3)
            } else {
                target.s = true
                target.k.onConnectionSuspended(cause)
	        }
		} finally {
			// Unlock after operation is complete
			target.t.unlock()
		}
		
	}

	/**
	 * The target must be the LinkedHashMap from kind 9. A class that is already registered makes
	 * require throw IllegalArgumentException, so each class has at most one initializer.
	 */
	fun register(clazz: kotlin.reflect.d_2<*>, x: Producer) {
		@Suppress("UNCHECKED_CAST")
		val target = this.target as java.util.LinkedHashMap<kotlin.reflect.d_2<*>, ClassInitializer<*>>
		require(!target.containsKey(clazz)) {
			"A `initializer` with the same `clazz` has already been added: ${clazz.m()}."
		}
		val initializer = ClassInitializer(clazz, x)
		target.put(clazz, initializer)
		
	}
	
	/**
	 * Insertion order is kept, so initializers reach the factory in registration order. The map is
	 * not cleared, so repeated builds include the same entries.
	 */
	fun build(): InitializerFactory {
		@Suppress("UNCHECKED_CAST")
		val target = this.target as java.util.LinkedHashMap<kotlin.reflect.d_2<*>, ClassInitializer<*>>
		val target2 = InitializerFactory(*target.values.toTypedArray())
		
		return target2
		
	}

	/**
	 * This and writeFloat2 need a holder whose target is a Parcel.
	 */
	fun writeByte2(b: Byte) {
		val target = this.target as android.os.Parcel
		target.writeByte(b)
	}

	fun writeFloat2(f: Float) {
		val target = this.target as android.os.Parcel
		target.writeFloat(f)
	}

	// Writes 0 (unspecified or other), 1 (sp) or 2 (em), then the value unless unspecified
	fun writeTextUnit(j: Long) {
		// For example, 16.sp writes byte 1 and then 16f, while an unspecified unit writes only
		// byte 0.
		val type = TextUnits.rawType(j)
		val types = TextUnitTypes.companion
		var by: Byte = 0
		if (!TextUnitTypes.equal(type, types.getUnspecified_UIouoOA())) {
			if (TextUnitTypes.equal(type, types.getSp_UIouoOA())) {
				by = 1
			} else if (TextUnitTypes.equal(type, types.getEm_UIouoOA())) {
				by = 2
			}
		}
		writeByte2(by)
		// The raw type is read again here, but it is the same type as above, so the float is
		// written exactly when the unit is not unspecified.
		if (!TextUnitTypes.equal(TextUnits.rawType(j), types.getUnspecified_UIouoOA())) {
			writeFloat2(TextUnits.value(j))
		}
	}

	companion object {
		/**
		 * Volatile makes a newly assigned instance visible to other threads without locking.
		 */
		@Volatile
		@JvmField
		var instance: MultiTypeHolder? = null

		@JvmStatic
		fun buildQueryParams(settings: com.google.firebase.crashlytics.internal.settings.e_2): HashMap<String, String> {
			val map = HashMap<String, String>()
			map["build_version"] = settings.h
			map["display_version"] = settings.g
			map["source"] = Integer.toString(settings.i)
			val instanceId = settings.f
			if (!TextUtils.isEmpty(instanceId)) {
				map["instance"] = instanceId
			}
			return map
		}

		@JvmStatic
		fun applyHeaders(request: y0_2, settings: com.google.firebase.crashlytics.internal.settings.e_2) {
			val appId = settings.a
			if (appId != null) {
				request.s("X-CRASHLYTICS-GOOGLE-APP-ID", appId)
			}
			request.s("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
			request.s("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.1")
			request.s("Accept", "application/json")
			val deviceModel = settings.b
			if (deviceModel != null) {
				request.s("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
			}
			val osBuildVersion = settings.c
			if (osBuildVersion != null) {
				request.s("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
			}
			val osDisplayVersion = settings.d
			if (osDisplayVersion != null) {
				request.s("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
			}
			// The installation id is read through settings.e.c() each time headers are applied.
			val installId = settings.e.c().crashlyticsInstallId
			if (installId != null) {
				request.s("X-CRASHLYTICS-INSTALLATION-ID", installId)
			}
		}

		@JvmStatic
		fun formatKey(str: String, str2: String): String {
			// For example, formatKey("a", "b") returns "a|T|b|*".
			return "$str|T|$str2|*"
		}
	}
}
