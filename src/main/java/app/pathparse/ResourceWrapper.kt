/*
 * Wraps one untyped value whose meaning is fixed by an integer kind at construction, and
 * implements many unrelated interfaces by casting that value to whatever each method needs: a
 * MediaCodec for buffer queueing, a CountDownLatch for task completion, a d0_2 calculator for
 * float decay, a byte array for little-endian reads, or a request object for remote Parcel calls.
 * Constructors set kind and value together, so a method called on a wrapper built for another kind
 * throws at its cast. The companion object adds a lazily created context-holding singleton and
 * package signature matching. It also adds a path-data parser that turns a string into compose
 * PathNode commands, using a caller's wrapper holding a FloatArray as growable scratch space and a
 * number parser that packs position and result into one Long.
 */
package app.pathparse

import android.content.Context
import android.content.pm.PackageInfo
import android.media.MediaCodec
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import androidx.compose.animation.a1_2
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.s_2
import androidx.compose.animation.d0_2
import androidx.compose.animation.e0_2
import androidx.compose.foundation.gestures.o0_2
import androidx.compose.foundation.lazy.layout.h0_2
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import callback.StepCallback
import codec.ParcelCodec
import com.google.android.gms.common.api.internal.k0_2
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
import com.google.android.gms.common.internal.b0_2
import component.Component
import errors.CollectionErrors
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import name.ClassId
import remote.RemoteClient
import remote.RemoteCodec
import remote.RemoteRequest
import remote.RemoteServiceProxy
import remote.TaskCallback
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskImpl
import tasks.TaskRunnable
import tasks.TaskSource
import telemetry.TelemetryApi
import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy
import ui.density.Density

/**
 * Multi-purpose holder whose behaviour depends on [kind].
 */
class ResourceWrapper : FloatDecayAnimationSpec, androidx.compose.foundation.gestures.snapping.b_2, androidx.emoji2.text.flatbuffer.f_2, androidx.media3.exoplayer.mediacodec.j, com.google.android.gms.common.api.internal.m_2, SignOutCallbacks, Component, kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2, OnCompleteListener {
    /**
     * Chosen once per constructor and never changed; toString and accept branch on it, while most
     * other methods assume a matching value without checking it.
     */
    val kind: Int
    /**
     * Mutable so parsePathData can swap in a larger FloatArray while it parses.
     */
    var value: Any? = null

    /** Creates a new [ResourceWrapper] whose initial value depends on [kind]. */
    constructor(kind: Int) {
        this.kind = kind
        // Kinds 11, 15 and 19 get empty collections, and any kind not listed falls through to a
        // fresh TaskImpl.
        when (kind) {
            17 -> {
                val unused = 0
                value = io.sentry.util.c(io.sentry.clientreport.a_2(unused))
            }
            11 -> {
                // Backed by a WeakHashMap, so members are held weakly and disappear once nothing
                // else refers to them.
                value = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            }
            15 -> {
                value = ArrayList<Any>()
            }
            // Insertion-ordered; toString prints this map's contents for kind 19.
            19 -> {
                value = LinkedHashMap<Any, Any>()
            }
            else -> {
                value = TaskImpl()
            }
        }
    }

    /**
     * Creates the decay spec kind for the given density.
     *
     * @param density the density
     */
    constructor(density: Density?) {
        // The calculator built here is what the four decay-spec methods below cast value to, so
        // only kind-2 wrappers can serve as a FloatDecayAnimationSpec.
        kind = 2
        value = d0_2(density!!, a1_2.a)
    }

    /** Creates a new [ResourceWrapper] holding the application context. */
    constructor(context: Context) {
        kind = 0
        // Storing the application context instead of the passed one means an Activity passed in is
        // not retained by this wrapper or by the singleton.
        value = context.applicationContext
    }

    /**
     * @param elements The initial elements of the long list, or null for an empty list.
     */
    constructor(elements: LongArray?) {
        // The input is copied first, so later writes to the caller's array do not reach the stored
        // list.
        kind = 5
        val list: androidx.collection.e0_2
        if (elements != null) {
            val copy = Arrays.copyOf(elements, elements.size)
            list = androidx.collection.e0_2(copy.size)
            val index = list.b
            if (index < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.a
                // Grows to the larger of the required length and one and a half times the current
                // length; for example, a 4-slot array needing 5 slots grows to 6.
                if (content.size < required) {
                    list.a = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                // Moves any existing tail right by the number of inserted elements before the copy
                // overwrites the gap.
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list.b += copy.size
            }
        } else {
            // A null argument yields an empty list with starting capacity 16.
            list = androidx.collection.e0_2(16)
        }
        value = list
    }

    /** Creates a new [ResourceWrapper] with kind only, leaving the value unset. */
    constructor(kind: Int, flag: Boolean) {
        // The flag only selects this overload; value stays null until a caller assigns it.
        this.kind = kind
    }

    /**
     * Constructor to supply an initial value.
     */
    constructor(valueToSet: Any?, kind: Int) {
        this.kind = kind
        value = valueToSet
    }

    /**
     * Holds a weak reference to the given object.
     */
    constructor(callback: androidx.compose.runtime.saveable.c?) {
        kind = 21
        // The reference is weak, so holding this wrapper does not keep the callback from being
        // collected; readers must expect get() to return null.
        val reference: WeakReference<*> = WeakReference(callback)
        value = reference
    }

    /**
     * Lists what t_2.i returns for value and the class id's package, asks each n_2 entry's g to
     * resolve the id, and returns the first non-null answer; entries of other types are skipped
     * and null means no entry resolved it.
     */
    override fun y(classId: ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2? {
        val declaredClasses: ArrayList<*> = t_2.i(value as kotlin.reflect.jvm.internal.impl.descriptors.e0_2?, classId.packageFqName) as ArrayList<*>
        val iterator = declaredClasses.iterator()
        while (iterator.hasNext()) {
            val declaredClass = iterator.next() as c0_2?
            if (declaredClass is kotlin.reflect.jvm.internal.impl.serialization.deserialization.n_2) {
                val found = declaredClass.g.y(classId)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Forwards to queueSecureInputBuffer with offset 0, taking the crypto data from info.i; value
     * must be a MediaCodec and info must not be null.
     */
    override fun a(index: Int, info: androidx.media3.decoder.c?, timeUs: Long, flags: Int) {
        (value as MediaCodec).queueSecureInputBuffer(index, 0, info!!.i, timeUs, flags)
    }

    override fun b(bundle: Bundle?) {
        (value as MediaCodec).setParameters(bundle)
    }

    /**
     * Plain counterpart of the secure call above: the buffer is always queued from offset 0 with
     * the given size.
     */
    override fun c(index: Int, size: Int, flags: Int, timeUs: Long) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun d() {
    }

    override fun flush() {
    }

    override fun onComplete(task: Task?) {
        // value must be a CountDownLatch; each completion counts it down once, so a thread
        // awaiting it resumes after as many completions as the latch's initial count.
        val lock = value
        (lock as CountDownLatch).countDown()
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Reads eight bytes at i..i+7 as a little-endian Long: byte i is least significant, so bytes
     * 01 00 00 00 00 00 00 00 give 1.
     */
    fun readLongAt(i: Int): Long {
        val field = value as ByteArray?
        val byte = field!![i].toLong() and 255L
        // Masking with 255 drops the sign extension that toLong adds to negative bytes, so 0xFF
        // contributes 255 rather than -1.
        val byte2 = field[i + 1].toLong() and 255L shl 8
        val byte3 = field[i + 2].toLong() and 255L shl 16
        val byte4 = field[i + 3].toLong() and 255L shl 24
        val byte5 = field[i + 4].toLong() and 255L shl 32
        val byte6 = field[i + 5].toLong() and 255L shl 40
        val byte7 = field[i + 6].toLong() and 255L shl 48
        // No mask on the top byte: shifting left by 56 pushes the sign-extension bits out, and a
        // negative top byte correctly yields a negative result.
        val byte8 = field[i + 7].toLong() shl 56
        return byte8 or byte7 or byte6 or byte5 or byte4 or byte3 or byte2 or byte
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        val calculator = value as d0_2
        val deceleration = calculator.b(initialVelocity)
        // The exponential is scaled by 1000 and truncated before the multiply by 1,000,000, so the
        // result is always a whole multiple of 1,000,000 ns; for example, 0.25 becomes 250 and
        // then 250,000,000.
        return (Math.exp(deceleration / (e0_2.a - 1.0)) * 1000.0).toLong() * 1000L * 1000L
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = value as d0_2
        val deceleration = calculator.b(initialVelocity)
        val d = e0_2.a
        val d2 = calculator.c * calculator.f
        // Distance is the exponential of the deceleration term times the product of the
        // calculator's c and f; it is always non-negative before the sign is applied.
        val target = (Math.exp(d / (d - 1.0) * deceleration) * d2).toFloat()
        // Signum makes the offset follow the velocity's direction, and a zero velocity returns
        // initialValue unchanged.
        return Math.signum(initialVelocity) * target + initialValue
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Play time is converted to whole milliseconds by integer division, so 16,999,999 ns is
        // evaluated at 16 ms.
        return (value as d0_2).a(initialVelocity).position(playTimeNanos / 1000000L) + initialValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        return (value as d0_2).a(initialVelocity).velocity(playTimeNanos / 1000000L)
    }

    override val absVelocityThreshold: Float
        get() = 0.0f

    override fun onSignOutComplete() {
        val signInCallbacks = value
        (signInCallbacks as k0_2).t.U.post(TaskRunnable(this, 3))
    }

    override fun i(scope: o0_2?, offset: Float?, velocity: Float?, onStep: StepCallback?, continuation: kotlin.coroutines.d_2?): Any? {
        return androidx.compose.foundation.gestures.snapping.e_2.a(scope, offset!!.toFloat(), androidx.compose.animation.core.b_2.b(28, 0f, velocity!!.toFloat()), value as s_2?, onStep, continuation as kotlin.coroutines.jvm.internal.c?)
    }

    /**
     * Only kind 19 prints its map; every other kind uses the default Object form.
     */
    override fun toString(): String {
        return if (kind != 19) {
            super.toString()
        } else {
            (value as LinkedHashMap<*, *>?).toString()
        }
    }

    /**
     * Four-byte little-endian counterpart of readLongAt; the top byte is left unmasked for the
     * same sign reason.
     */
    fun readIntAt(i: Int): Int {
        val field = value as ByteArray?
        val byte = field!![i].toInt() and 255
        val byte2 = field[i + 1].toInt() and 255 shl 8
        val byte3 = field[i + 2].toInt() and 255 shl 16
        val byte4 = field[i + 3].toInt() shl 24
        return byte4 or byte3 or byte2 or byte
    }

    override fun accept(client: Any?, completion: Any?) {
        // Kind 10 sends value as a one-way Parcel call and completes the task at once; every other
        // kind treats value as a RemoteRequest and leaves completion to a callback.
        when (kind) {
            10 -> {
                val telemetryClient = client as TelemetryClient
                val source = completion as TaskSource
                val api = TelemetryApi.API
                val proxy = telemetryClient.d() as TelemetryServiceProxy
                val data = value as com.google.android.gms.common.internal.n_2?
                val parcel = Parcel.obtain()
                // The token written first lets the receiving side check the interface before it
                // reads the payload.
                parcel.writeInterfaceToken(proxy.j)
                val codecMarker = ParcelCodec.marker
                // A leading 0 or 1 tells the reader whether a data object follows, so a null value
                // is still sent as a valid call.
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, 0)
                }
                try {
                    // Flag 1 is IBinder's one-way flag and no reply parcel is passed, so the call
                    // does not wait for the remote side.
                    proxy.i.transact(1, parcel, null, 1)
                } finally {
                    // Recycling in finally returns the parcel to the pool even if transact throws.
                    parcel.recycle()
                }
                // Because the call does not wait, success is reported right away with a null
                // result and does not reflect the remote outcome.
                source.setResult(null)
            }
            else -> {
                val request = value as RemoteRequest
                val remoteClient = client as RemoteClient
                val source = completion as TaskSource
                // The task source is wrapped so the remote side can finish it through this binder;
                // this branch does not complete it.
                val callback: IInterface = TaskCallback(source)
                val proxy = remoteClient.d() as RemoteServiceProxy
                val key = request.key
                val parcel = proxy.e()
                val codecMarker = RemoteCodec.marker
                // The callback binder goes before the key, so the receiver must read them in that
                // order.
                parcel.writeStrongBinder(callback.asBinder())
                parcel.writeString(key)
                proxy.f(parcel, 2)
            }
        }
    }

    fun validateIndex(i: Int) {
        if (i >= 0) {
            val layout = value as h0_2
            if (i < layout.a) {
                layout.c(i).getValue()!!
                throw ClassCastException()
            }
        }
    }

    fun ensureContext(): Any {
        if (com.google.android.gms.internal.fido.d_2.f == null) {
            com.google.android.gms.internal.fido.d_2.f = androidx.compose.runtime.snapshots.j()
        }
        synchronized(com.google.android.gms.internal.fido.d_2.c) {
        }
        throw IllegalStateException("Must call PhenotypeContext.setContext() first")
    }

    companion object {
        @JvmField
        var instance: ResourceWrapper? = null

        @JvmStatic
        fun getInstance(context: Context): ResourceWrapper {
            b0_2.i(context)
            // Class-level lock makes creation happen once even when several threads call at the
            // same time; later calls return the stored instance.
            synchronized(ResourceWrapper::class.java) {
                if (instance == null) {
                    val registry = SignatureStore.registry
                    // This lock is taken while the class lock is held, and SignatureStore's
                    // context is only set if it is still empty, so a context stored earlier wins.
                    synchronized(SignatureStore::class.java) {
                        if (SignatureStore.appContext == null) {
                            SignatureStore.appContext = context.applicationContext
                        }
                    }
                    instance = ResourceWrapper(context)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun parsePathData(holder: ResourceWrapper?, str: String?): ArrayList<Any> {
            val arrayList: ArrayList<Any> = ArrayList<Any>()
            var end: Int = str!!.length
            var i = 0
            // Characters at or below a space, including control characters, are trimmed from both
            // ends before parsing.
            while (i < end && str[i] <= ' ') {
                i++
            }
            while (end > i && str[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (i < end) {
                var next = 0
                var charAt = '\u0000'
                // Skip ahead to the next command letter (any ASCII letter except 'e')
                while (true) {
                    next = i + 1
                    charAt = str[i]
                    val lower = charAt.code or 0x20
                    // The product of the two differences is zero or negative only when lower lies
                    // between 'a' and 'z', and or-ing 0x20 folds uppercase ASCII onto lowercase
                    // for that test, while charAt keeps its original case for the dispatch below.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= end) {
                        // Hitting the end without a letter leaves a zero char, so any trailing
                        // non-command text produces no node.
                        charAt = '\u0000'
                        break
                    }
                    i = next
                }
                if (charAt != '\u0000') {
                    // Close commands take no numbers, so parsing skips straight to emitting the
                    // node; for every other command, count restarts at zero.
                    if ((charAt.code or 0x20) != 'z'.code) {
                        count = 0
                        while (true) {
                            if (next < end && str[next] <= ' ') {
                                next++
                                continue
                            }
                            val previous = count
                            // The high half of the packed result is the new scan position and the
                            // low half is the float's bits, so one call returns both.
                            val packed = parseNumber(str, next, end)
                            next = (packed ushr 32).toInt()
                            val number = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                            if (!number.isNaN()) {
                                val values = holder!!.value as FloatArray
                                count = previous + 1
                                values[previous] = number
                                // The array grows as soon as it is full, doubling from count; for
                                // example, the fourth number in a 4-slot array makes a new 8-slot
                                // array and copies the old values into it.
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.value = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                            } else {
                                // A NaN means no number began here, so the count is left as it was
                                // and the loop stops below.
                                count = previous
                            }
                            // Any run of commas after a number is skipped, so "1,,2" reads as two
                            // numbers.
                            while (next < end && str[next] == ',') {
                                next++
                            }
                            // Parsing stops at the text end or at the first spot with no number,
                            // which is normally the next command letter; next then points there
                            // for the outer loop.
                            if (next >= end || number.isNaN()) {
                                break
                            }
                        }
                    }
                    // Values are read from the holder again because the array may have been
                    // replaced while growing.
                    val values = holder!!.value as FloatArray?
                    when (charAt) {
                        'A' -> {
                            // Each node consumes a fixed group of values and any partial group
                            // left over is dropped; for example, "L1 2 3" gives one LineTo(1, 2)
                            // and ignores the 3.
                            val last = count - 7
                            var index = 0
                            while (index <= last) {
                                // Arc flag values count as true when they are anything other than
                                // 0.0f.
                                arrayList.add(ArcTo(values!![index], values[index + 1], values[index + 2], java.lang.Float.compare(values[index + 3], 0.0f) != 0, java.lang.Float.compare(values[index + 4], 0.0f) != 0, values[index + 5], values[index + 6]))
                                index += 7
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            var index = 0
                            while (index <= last) {
                                arrayList.add(CurveTo(values!![index], values[index + 1], values[index + 2], values[index + 3], values[index + 4], values[index + 5]))
                                index += 6
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                arrayList.add(HorizontalTo(values!![index]))
                                index++
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                arrayList.add(LineTo(values!![index], values[index + 1]))
                                index += 2
                            }
                        }
                        'M' -> {
                            // After the first pair becomes a MoveTo, each further pair is emitted
                            // as a LineTo, so "M1 2 3 4" yields MoveTo(1, 2) then LineTo(3, 4).
                            val last = count - 2
                            if (last >= 0) {
                                arrayList.add(MoveTo(values!![0], values[1]))
                                var index = 2
                                while (index <= last) {
                                    arrayList.add(LineTo(values[index], values[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                arrayList.add(QuadTo(values!![index], values[index + 1], values[index + 2], values[index + 3]))
                                index += 4
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                arrayList.add(ReflectiveCurveTo(values!![index], values[index + 1], values[index + 2], values[index + 3]))
                                index += 4
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                arrayList.add(ReflectiveQuadTo(values!![index], values[index + 1]))
                                index += 2
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                arrayList.add(VerticalTo(values!![index]))
                                index++
                            }
                        }
                        'Z', 'z' -> {
                            // Both cases map to the same Close node; for example, "M10,20L30 40Z"
                            // ends with it after MoveTo(10, 20) and LineTo(30, 40).
                            arrayList.add(Close)
                        }
                        'a' -> {
                            val last = count - 7
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeArcTo(values!![index], values[index + 1], values[index + 2], java.lang.Float.compare(values[index + 3], 0.0f) != 0, java.lang.Float.compare(values[index + 4], 0.0f) != 0, values[index + 5], values[index + 6]))
                                index += 7
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeCurveTo(values!![index], values[index + 1], values[index + 2], values[index + 3], values[index + 4], values[index + 5]))
                                index += 6
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeHorizontalTo(values!![index]))
                                index++
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeLineTo(values!![index], values[index + 1]))
                                index += 2
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Relative form of the rule above: later pairs become
                                // RelativeLineTo nodes.
                                arrayList.add(RelativeMoveTo(values!![0], values[1]))
                                var index = 2
                                while (index <= last) {
                                    arrayList.add(RelativeLineTo(values[index], values[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeQuadTo(values!![index], values[index + 1], values[index + 2], values[index + 3]))
                                index += 4
                            }
                        }
                        's' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeReflectiveCurveTo(values!![index], values[index + 1], values[index + 2], values[index + 3]))
                                index += 4
                            }
                        }
                        't' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeReflectiveQuadTo(values!![index], values[index + 1]))
                                index += 2
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                arrayList.add(RelativeVerticalTo(values!![index]))
                                index++
                            }
                        }
                        else -> {
                            // Reached for letters that are not path commands, such as 'B' or 'x';
                            // the whole parse fails and no partial list is returned.
                            throw IllegalArgumentException("Unknown command for: $charAt")
                        }
                    }
                }
                // The outer loop resumes at the position where number parsing stopped.
                i = next
            }
            return arrayList
        }

        /**
         * Checks if the package's only signature matches one of the given entries.
         *
         * @return the matching entry, or null if there is no match
         */
        @JvmStatic
        fun matchSignature(packageInfo: PackageInfo?, vararg signatureArr: SignatureEntry): SignatureEntry? {
            // A null packageInfo throws here instead of returning null.
            val packageInfo2 = packageInfo!!
            val signatureArr2 = signatureArr
            val signatures = packageInfo2.signatures
            // Packages with no signature array or with more than one signature never match.
            if (signatures == null || signatures.size != 1) {
                return null
            }
            val signatureBytes = SignatureBytes((packageInfo2.signatures!![0]).toByteArray())
            for (i in signatureArr2.indices) {
                // Uses equals, so an entry matches when it compares equal to the wrapped signature
                // bytes; the first matching entry in argument order is returned.
                if (signatureArr2[i] == signatureBytes) {
                    return signatureArr2[i]
                }
            }
            return null
        }

        @JvmStatic
        fun verifySignature(packageInfo: PackageInfo?, allowAll: Boolean): Boolean {
            var matchAll = allowAll
            // For two fixed package names, allowAll only survives if the application flags have
            // one of the 0x81 bits set; other packages keep allowAll as passed.
            if (matchAll && packageInfo != null) {
                if ("com.android.vending" == packageInfo.packageName || "com.google.android.gms" == packageInfo.packageName) {
                    val applicationInfo = packageInfo.applicationInfo
                    matchAll = applicationInfo != null && (applicationInfo.flags and 0x81) != 0
                }
            }
            // With allowAll kept, any KnownSignatures entry may match; otherwise only its first
            // entry is tried. A null package or a missing signature array gives false.
            return packageInfo != null && packageInfo.signatures != null && (if (matchAll) matchSignature(packageInfo, *KnownSignatures.trusted) else matchSignature(packageInfo, *arrayOf(KnownSignatures.trusted[0]))) != null
        }

        /**
         * Parses a number starting at [start]. Returns the index after the number in the
         * high 32 bits and the raw float bits (NaN if no number was found) in the low 32 bits.
         */
        private fun parseNumber(str: String, start: Int, end: Int): Long {
            // Every return packs the end position into the high 32 bits, so callers always learn
            // where scanning stopped, even when the float is NaN.
            if (start == end) {
                return (start.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL)
            }
            var ch = str[start]
            // A leading '-' is only accepted if a digit or '.' follows; "-x" returns NaN with the
            // position just after the sign.
            val negative = ch == '-'
            val digitsStart: Int
            if (negative) {
                digitsStart = start + 1
                if (digitsStart == end) {
                    return (digitsStart.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL)
                }
                ch = str[digitsStart]
                // Subtracting '0' and converting to Char turns values below '0' into large chars,
                // so this single comparison is true for anything outside 0 to 9.
                if ((ch - '0').toChar() >= '\n' && ch != '.') {
                    return (digitsStart.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL)
                }
            } else {
                digitsStart = start
            }
            val length = str.length
            var signBits = 0L
            var index = digitsStart
            var mantissa = 0L
            // Integer digits are folded into the mantissa; no separate count is kept because
            // digitCount is derived from the index below.
            while (index != end) {
                val digit = ch - '0'
                if (digit.toChar() >= '\n') {
                    break
                }
                mantissa = mantissa * 10L + digit
                ch = if (++index < length) str[index] else '\u0000'
            }
            // Counts the integer digits, which the fraction branch adjusts next.
            var digitCount = index - digitsStart
            var fractionEnd: Int
            val fractionStart: Int
            var exponent: Int
            if (index != end && ch == '.') {
                fractionStart = index + 1
                fractionEnd = fractionStart
                // Consume four fraction digits at a time while they are all decimal digits
                while (end - fractionEnd >= 4) {
                    // Four UTF-16 chars are packed into one Long at 16-bit lanes; the arithmetic
                    // below yields -1 if any lane is not a digit, otherwise their four-digit
                    // value.
                    val chunk = str[fractionEnd].code.toLong() or (str[fractionEnd + 1].code.toLong() shl 16) or (str[fractionEnd + 2].code.toLong() shl 32) or (str[fractionEnd + 3].code.toLong() shl 48)
                    val shifted = chunk - 13511005043687472L
                    val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                        -1
                    } else {
                        ((shifted * 281475406208040961L) ushr 48).toInt()
                    }
                    if (fourDigits < 0) {
                        break
                    }
                    // Accepted chunks extend the mantissa four digits at a time, and leftover
                    // digits are handled one at a time below.
                    mantissa = mantissa * 10000L + fourDigits
                    fractionEnd += 4
                }
                ch = if (fractionEnd < length) str[fractionEnd] else '\u0000'
                while (fractionEnd != end) {
                    val digit = ch - '0'
                    if (digit.toChar() >= '\n') {
                        break
                    }
                    mantissa = mantissa * 10L + digit
                    ch = if (++fractionEnd < length) str[fractionEnd] else '\u0000'
                }
                // exponent becomes minus the number of fraction digits, so "12.345" gives mantissa
                // 12345 and exponent -3.
                exponent = fractionStart - fractionEnd
                // Subtracting the negative exponent adds the fraction digits, so "12.345" has
                // digitCount 2 + 3 = 5.
                digitCount -= exponent
            } else {
                fractionEnd = index
                fractionStart = fractionEnd
                exponent = 0
            }
            // A number with no digits at all, like "." or "-.", yields NaN with the position after
            // what was consumed.
            if (digitCount == 0) {
                return (fractionEnd.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL)
            }
            var numberEnd: Int
            var explicitExponent: Int
            // The exponent letter may be upper or lower case with an optional sign; its value is
            // added to the exponent from the fraction.
            if ((ch.code or 0x20) == 'e'.code) {
                numberEnd = fractionEnd + 1
                val signChar = if (numberEnd < length) str[numberEnd] else '\u0000'
                val negativeExponent = signChar == '-'
                if (negativeExponent || signChar == '+') {
                    numberEnd = fractionEnd + 2
                }
                var expChar = if (numberEnd < length) str[numberEnd].code else 0
                explicitExponent = 0
                while (numberEnd != end) {
                    expChar -= 48
                    if (expChar.toChar() >= '\n') {
                        break
                    }
                    // Accumulation stops growing once it reaches 1024, so a huge exponent cannot
                    // overflow the Int.
                    if (explicitExponent < 1024) {
                        explicitExponent = explicitExponent * 10 + expChar
                    }
                    expChar = if (++numberEnd < length) str[numberEnd].code else 0
                }
                if (negativeExponent) {
                    explicitExponent = -explicitExponent
                }
                exponent += explicitExponent
            } else {
                numberEnd = fractionEnd
                explicitExponent = 0
            }
            var tooManyDigits = false
            // More than 19 significant digits may not fit the Long mantissa; leading zeros and the
            // point are discounted before deciding.
            if (digitCount > 19) {
                var c = str[digitsStart]
                var scan = digitsStart
                while (numberEnd != end && (c == '0' || c == '.')) {
                    if (c == '0') {
                        digitCount--
                    }
                    scan++
                    c = if (scan < length) str[scan] else '\u0000'
                }
                if (digitCount > 19) {
                    // Re-read at most 19 significant digits
                    var digit = str[digitsStart].code
                    mantissa = 0L
                    var pos = digitsStart
                    while (pos != index) {
                        // Stops once the mantissa reaches 10^18, so the mantissa stays below 10^19
                        // and fits in 64 unsigned bits.
                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                            break
                        }
                        digit -= 48
                        mantissa = mantissa * 10L + digit
                        digit = if (++pos < length) str[pos].code else 0
                    }
                    if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                        // Integer digits left unread raise the exponent; for example, 25 integer
                        // digits read to 19 add 6 to the explicit exponent.
                        exponent = index - pos + explicitExponent
                    } else {
                        var fractionDigit = str[fractionStart].code
                        var fractionPos = fractionStart
                        while (fractionPos != fractionEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                            fractionDigit -= 48
                            mantissa = mantissa * 10L + fractionDigit
                            fractionDigit = if (++fractionPos < length) str[fractionPos].code else 0
                        }
                        // Each fraction digit read lowers the exponent by one, so the truncated
                        // mantissa keeps the value's scale.
                        exponent = fractionStart - fractionPos + explicitExponent
                    }
                    // Marking the mantissa as truncated rules out the exact fast path below.
                    tooManyDigits = true
                }
            }
            // Small exponents with an exactly representable mantissa: scale directly
            if (-10 <= exponent && exponent < 11 && !tooManyDigits && java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                // The mantissa is scaled by the table read as powers at index |exponent|, dividing
                // for negative exponents; for "12.345" that is 12345 divided by the entry at index
                // 3.
                val m = mantissa.toFloat()
                val powers = androidx.compose.ui.graphics.vector.b_2.a
                var result = if (exponent < 0) m / powers[-exponent] else m * powers[exponent]
                if (negative) {
                    result = -result
                }
                return (numberEnd.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(result).toLong() and 0xffffffffL)
            }
            // A zero mantissa skips all scaling and keeps the sign, so "-0.0" yields negative
            // zero.
            if (mantissa == 0L) {
                return (numberEnd.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(if (negative) -0.0f else 0.0f).toLong() and 0xffffffffL)
            }
            // Outside -126..127, or when a later check fails, control falls to parseFloat on the
            // raw text.
            if (-126 <= exponent && exponent < 128) {
                // Multiply by a 64-bit power-of-ten approximation and build the double bits
                val power = androidx.compose.ui.graphics.vector.b_2.b[exponent + 325]
                // Normalizing shifts the mantissa so its top bit is set, and shift is remembered
                // to correct the binary exponent.
                val shift = java.lang.Long.numberOfLeadingZeros(mantissa)
                val normalized = mantissa shl shift
                val lowM = normalized and 0xffffffffL
                val highM = normalized ushr 32
                val lowP = power and 0xffffffffL
                val highP = power ushr 32
                val cross = highP * lowM
                // Combines the four 32-by-32-bit partial products into the upper 64 bits of the
                // full 128-bit product.
                val product = highM * highP + ((highM * lowP + (lowM * lowP ushr 32) + (cross and 0xffffffffL)) ushr 32) + (cross ushr 32)
                val upperBit = (product ushr 63).toInt()
                // upperBit says whether the product's top bit is set; shifting by it plus 9 keeps
                // the leading bits plus one extra bit used for rounding.
                val mantissaBits = product ushr (upperBit + 9)
                var leadingZeros = shift + (upperBit xor 1)
                val low = product and 0x1ffL
                // The two low-bit patterns excluded here leave the rounding undecided from these
                // bits alone, so those inputs use parseFloat instead.
                if (low != 511L && (low != 0L || (3L and mantissaBits) != 1L)) {
                    // Adding one before dropping the extra bit rounds half up; a carry into a new
                    // top bit resets the value and raises the exponent by one.
                    var rounded = (mantissaBits + 1L) ushr 1
                    if (rounded >= 9007199254740992L) {
                        leadingZeros--
                        rounded = 4503599627370496L
                    }
                    val fraction = rounded and 0x10000000000000L.inv()
                    val biasedExponent = (exponent * 217706L shr 16) + 1024 + 63 - leadingZeros
                    // Only results whose biased exponent is in 1..2046, the normal range of a
                    // double, are built here; anything else falls to parseFloat.
                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                        val bits = (biasedExponent shl 52) or fraction
                        if (negative) {
                            signBits = Long.MIN_VALUE
                        }
                        // The double is assembled with its sign bit and then narrowed to float, so
                        // rounding to float precision happens in this conversion.
                        val result = java.lang.Double.longBitsToDouble(bits or signBits).toFloat()
                        return (numberEnd.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(result).toLong() and 0xffffffffL)
                    }
                }
            }
            // The substring starts at start, so it includes any leading '-', and ends at
            // numberEnd, covering fraction and exponent.
            val parsed = java.lang.Float.parseFloat(str.substring(start, numberEnd))
            return (numberEnd.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(parsed).toLong() and 0xffffffffL)
        }
    }
}
