/*
 * Groups stateless static helpers that share no fields and need no call order. One group hands a
 * cached map entry to a handle. Another does a null-checked Bundle lookup, maps JSON token numbers
 * to names and combines hash codes as (hash + offset) * multiplier. Others build Compose modifiers
 * and concatenate strings through StringBuilder. The closeResource overloads test the runtime type
 * in a fixed order and call the matching close, shutdown, recycle or release method. Unsupported
 * types throw IllegalArgumentException.
 */
package androidx.media3.exoplayer

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.encoders.FieldDescriptor
import io.sentry.ILogger
import io.sentry.internal.debugmeta.c
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import net.bytebuddy.description.method.MethodDescription
import net.bytebuddy.description.type.TypeDescription
import okio.Path

abstract class h0_2 {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun flushCachedEntry(
            cache: ConcurrentHashMap<String, *>,
            key: String,
            handle: c,
            category: String,
            logger: ILogger,
        ) {
            // The entry is read first, so a missing key passes null to g0. Y receives the category
            // before g0 receives the logger and entry, and any IOException from either call
            // reaches the caller.
            val entry = cache[key]
            handle.Y(category)
            handle.g0(logger, entry)
        }

        // Checks that the bundle and the value are non-null before looking up the key.
        @JvmStatic
        fun containsKeyChecked(
            bundle: Bundle?,
            bundleName: String,
            value: String?,
            valueName: String,
            key: String?,
        ): Boolean {
            kotlin.jvm.internal.o_2.f(bundle, bundleName)
            kotlin.jvm.internal.o_2.f(value, valueName)
            // value is only checked and never used in the lookup. The result depends on bundle and
            // key alone.
            return bundle!!.containsKey(key)
        }

        @JvmStatic
        fun jsonTokenName(token: Int): String {
            // Numbers 1 to 10 map to names in order, so 7 gives "NUMBER". Any other number,
            // including 0, returns the four-letter string "null" rather than a Kotlin null.
            when (token) {
                1 -> return "BEGIN_ARRAY"
                2 -> return "END_ARRAY"
                3 -> return "BEGIN_OBJECT"
                4 -> return "END_OBJECT"
                5 -> return "NAME"
                6 -> return "STRING"
                7 -> return "NUMBER"
                8 -> return "BOOLEAN"
                9 -> return "NULL"
                10 -> return "END_DOCUMENT"
                else -> return "null"
            }
        }

        @JvmStatic
        fun toTokenIndex(str: Int): Int {
            // Returns 1 to 4 unchanged. Any other input throws NullPointerException instead of
            // returning a value.
            return when (str) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        // The helpers below compute (value.hashCode() + offset) * multiplier.
        @JvmStatic
        fun hashClass(offset: Int, multiplier: Int, obj: Class<*>): Int {
            // Example: a hash of 5, offset 3 and multiplier 31 give (5 + 3) * 31 = 248. Int
            // arithmetic wraps silently on overflow.
            val hashCode = obj.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(collection: Map<*, *>, offset: Int, multiplier: Int): Int {
            // Map.hashCode sums entry hashes, so equal maps give the same result whatever their
            // insertion order.
            val hashCode = collection.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(self: MethodDescription.InDefinedShape, offset: Int, multiplier: Int): Int {
            val hashCode = self.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(self: net.bytebuddy.description.method.a_2, offset: Int, multiplier: Int): Int {
            val hashCode = self.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(self: TypeDescription.Generic, offset: Int, multiplier: Int): Int {
            val hashCode = self.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(self: TypeDescription, offset: Int, multiplier: Int): Int {
            val hashCode = self.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(
            obj: net.bytebuddy.implementation.bytecode.f_2,
            offset: Int,
            multiplier: Int,
        ): Int {
            val hashCode = obj.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(obj: net.bytebuddy.implementation.bytecode.assign.a_2, offset: Int, multiplier: Int): Int {
            val hashCode = obj.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun hashCode(matcher: net.bytebuddy.matcher.p_2, offset: Int, multiplier: Int): Int {
            val hashCode = matcher.hashCode() + offset
            return hashCode * multiplier
        }

        @JvmStatic
        fun withWeight(
            weight: Float,
            modifier: androidx.compose.ui.Modifier,
            fill: Boolean,
        ): androidx.compose.ui.Modifier {
            // then puts the weight element after every element already in modifier, and fill is
            // passed through unchanged.
            return modifier.then(LayoutWeightElement(weight, fill))
        }

        @JvmStatic
        fun setModifierAndFill(
            companion: ComposeUiNode.Companion,
            composer: androidx.compose.runtime.j,
            modifier: androidx.compose.ui.Modifier,
            modifierCompanion: Modifier.Companion,
            element: FillElement,
        ): androidx.compose.ui.Modifier {
            // modifier goes to the composer together with companion.SetModifier. The returned
            // chain starts from modifierCompanion and does not include modifier.
            androidx.compose.runtime.b_2.z(composer, companion.SetModifier, modifier)
            return modifierCompanion.then(element)
        }

        @JvmStatic
        fun buildFieldDescriptor(
            property: com.google.firebase.encoders.proto.a_2,
            builder: FieldDescriptor.Builder,
        ): com.google.firebase.encoders.d_2 {
            // The value from property.a() is attached as the builder's property before build
            // creates the descriptor.
            return builder.withProperty(
                property.a(),
            ).build()
        }

        @JvmStatic
        fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
            // builder is mutated, so the returned string also holds whatever builder contained
            // before the call.
            builder.append(view.w())
            return builder.toString()
        }

        @JvmStatic
        fun prefixed(value: Any?, prefix: String): String {
            // A null value is appended as the text "null", as StringBuilder.append(Object) does.
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concat(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
            // Null parts become the text "null" in place, so no part is skipped.
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun prefixed(prefix: String, method: net.bytebuddy.description.method.a_2?): String {
            return StringBuilder(prefix).append(method).toString()
        }

        @JvmStatic
        fun prefixed(prefix: String, description: TypeDescription?): String {
            return StringBuilder(prefix).append(description).toString()
        }

        @JvmStatic
        fun prefixed(builder: StringBuilder?, prefix: String): String {
            // The cast selects the Object overload of append, so the builder's toString() is
            // appended and a null builder becomes "null".
            return StringBuilder(prefix).append(builder as Any?).toString()
        }

        @JvmStatic
        fun appendClass(reflection: kotlin.jvm.internal.d0_2, klass: Class<*>, builder: StringBuilder): String {
            // Like appendRecyclerViewInfo, this extends the caller's builder and returns its full
            // contents.
            builder.append(reflection.b(klass))
            return builder.toString()
        }

        @JvmStatic
        fun suffixed(description: TypeDescription?, suffix: String): String {
            // The string template renders a null description as "null" before the suffix.
            return "$description$suffix"
        }

        @JvmStatic
        fun prefixed(path: Path?, prefix: String): String {
            return StringBuilder(prefix).append(path).toString()
        }

        @JvmStatic
        fun propertyReference(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            reflection: kotlin.jvm.internal.d0_2,
        ): kotlin.reflect.m_2 {
            // All four arguments go into one new z_2, and whatever reflection.g returns is passed
            // back unchanged.
            return reflection.g(kotlin.jvm.internal.z_2(owner, name, signature, flags))
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(closeable: AutoCloseable?) {
            // A null argument matches none of the type checks and ends in IllegalArgumentException
            // at the MediaDrm test.
            if (closeable is AutoCloseable) {
                closeable.close()
                return
            }
            if (closeable is ExecutorService) {
                val service: ExecutorService = closeable
                // The common ForkJoinPool is left running, and the method returns at once without
                // waiting.
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                // Waits in one-day slices, and the loop exits only once the
                                // service reports termination.
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                // The first interrupt triggers shutdownNow once. Later interrupts
                                // are absorbed while waiting continues.
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status that the catch consumed, so code after
                            // this call still sees the interrupt.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                return
            }
            if (closeable is TypedArray) {
                closeable.recycle()
                return
            }
            if (closeable is MediaMetadataRetriever) {
                closeable.release()
                return
            }
            // MediaDrm is the last accepted type, and every other remaining value throws
            // IllegalArgumentException.
            if (closeable !is MediaDrm) {
                throw IllegalArgumentException()
            }
            closeable.release()
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(resource: Any?) {
            // The checks run in order, so a value that is AutoCloseable is closed here even if it
            // also matches a later type. Null falls through every check to
            // IllegalArgumentException.
            if (resource is AutoCloseable) {
                resource.close()
                return
            }
            if (resource is ExecutorService) {
                val service: ExecutorService = resource
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                // Same wait as above: only termination ends the loop, and an
                                // interrupt never does.
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    // shutdownNow is sent at most once however many interrupts
                                    // arrive.
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                return
            }
            if (resource is TypedArray) {
                resource.recycle()
                return
            }
            if (resource is MediaMetadataRetriever) {
                resource.release()
                return
            }
            // TypedArray, MediaMetadataRetriever and MediaDrm each get their own release call.
            // Anything else is rejected.
            if (resource !is MediaDrm) {
                throw IllegalArgumentException()
            }
            resource.release()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun flushCachedEntry(
            cache: HashMap<String, *>,
            key: String,
            handle: c,
            category: String,
            logger: ILogger,
        ) {
            // Same steps as the ConcurrentHashMap overload: a missing key passes null to g0 after
            // Y receives the category.
            val entry = cache[key]
            handle.Y(category)
            handle.g0(logger, entry)
        }
    }
}
