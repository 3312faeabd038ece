/*
 * Collects independent helpers behind one class whose integer kind, fixed at construction, is the
 * only state an instance holds. The companion turns JSON text into nested maps and lists by
 * recursing through objects and arrays, and chooses a type projection for a type parameter from
 * its attributes. Instances rebuild a registrar's component list, add a listener to a set reached
 * through a static call while replacing or refusing an existing listener of the same class, and
 * filter stack traces, where kind 2 keeps the head and tail of very long traces and any other kind
 * collapses repeated recursive frames.
 */
package app.util.interop

import app.parcelable.IllegalErrorException
import androidx.compose.foundation.text.p0_2
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import exceptions.RedundantListenerException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.b_2
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.a1_2
import kotlin.reflect.jvm.internal.impl.types.r0_2
import kotlin.reflect.jvm.internal.impl.types.s_2
import kotlin.reflect.jvm.internal.impl.types.t0_2
import kotlin.reflect.jvm.internal.impl.types.u0_2
import kotlin.reflect.jvm.internal.impl.types.x0
import kotlin.reflect.jvm.internal.impl.types.y_2
import listeners.MockitoListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.mockito.internal.junit.g_2
import org.mockito.internal.progress.d_2
import stacktrace.StackTraceFilter
import util.StringUtil

class MockitoSupport(@JvmField val kind: Int) : StackTraceFilter, ComponentRegistrarProcessor {

    companion object {
        @JvmField
        var instance: MockitoSupport? = null

        /**
         * Turns JSON array text into a list, re-serializing each nested array or object and
         * recursing so it becomes a list or map; malformed text makes the JSONArray constructor
         * throw JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonString: String): ArrayList<Any> {
            var list = mutableListOf<Any>()
            var jsonArray = JSONArray(jsonString)
            // For an empty array the range is 0..-1, which is empty, so an empty list comes back.
            for (i in 0..jsonArray.length() - 1) {
                var value: Any? = null
                try {
                    value = jsonArray.get(i)
                } catch (e: Exception) {
                    // Unreadable entries are skipped.
                }
                if (value is JSONArray) {
                    val list2 = jsonArrayToList(value.toString())
                    value = list2
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value.toString())
                }
                // A JSON null is read as the non-null JSONObject.NULL sentinel and kept, so
                // [1,null] gives two entries; only a failed read leaves value null and drops it.
                if (value != null)
                    list.add(value)
            }
            return list as ArrayList<Any>
        }

        /**
         * Same conversion for object text: each key maps to its converted value, and key order
         * follows the HashMap rather than the source.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonString: String): HashMap<String, Any?> {
            var map = HashMap<String, Any?>()
            val jObject = JSONObject(jsonString)
            jObject?.let { settings ->
                settings.keys().forEach {
                    var value = settings.get(it)
                    if (value is JSONArray) {
                        val list = jsonArrayToList(value.toString())
                        value = list
                    } else if (value is JSONObject) {
                        value = jsonObjectToMap(value.toString())
                    }
                    map.put(it, value)
                }
            }
            return map
        }

        @JvmStatic
        fun toProjectedType(
            typeParameter: kotlin.reflect.jvm.internal.impl.descriptors.t0_2,
            typeAttr: s_2,
            typeParameterUpperBoundEraser: r0_2,
            erasedUpperBound: y_2,
        ): t0_2 {
            // Attributes of any other class skip the ordinal logic and get the erased bound as an
            // out projection.
            if (typeAttr !is kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2) {
                return u0_2(erasedUpperBound, a1_2.OUT_VARIANCE)
            }

            // When d is false, a copy of the attributes is made with INFLEXIBLE and the other
            // arguments shown; otherwise they are used as they are.
            val effectiveAttr =
                if (typeAttr.d) typeAttr else kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2.a(
                    typeAttr,
                    b_2.INFLEXIBLE,
                    false,
                    null,
                    null,
                    61
                )
            // Ordinals 0 and 1 share one path, 2 yields an invariant projection of the erased
            // bound, and any other ordinal throws IllegalErrorException.
            return when (effectiveAttr.c.ordinal) {
                0, 1 -> {
                    // When f is false, the result is an invariant projection of a type derived
                    // from typeParameter, and the erased bound is not used.
                    if (!typeParameter.d().f) {
                        return u0_2(
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(typeParameter).n(),
                            a1_2.INVARIANT
                        )
                    }

                    // A bound that still has type parameters is projected as out, otherwise a star projection is made.
                    if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                        u0_2(erasedUpperBound, a1_2.OUT_VARIANCE)
                    } else x0.l(typeParameter, effectiveAttr)
                }
                2 -> u0_2(
                    erasedUpperBound,
                    a1_2.INVARIANT
                )
                else -> throw IllegalErrorException()
            }
        }
    }

    /**
     * rawType is ignored; i becomes the kind.
     */
    constructor(rawType: Any?, i: Int) : this(i)

    /**
     * Fixes kind at 12 and calls createCacheWithNullableValues on the given storage manager.
     */
    constructor(map: LockBasedStorageManager) : this(12) {
        map.createCacheWithNullableValues()
    }

    /**
     * Builds a new list in the registrar's component order; components must be non-null because of
     * the !! below.
     */
    override fun processRegistrar(components: ComponentRegistrar?): MutableList<*> {
        val wrapped = ArrayList<Any>()
        for (component in components!!.getComponents() as List<com.google.firebase.components.a_2>) {
            // A component whose a is set is rebuilt with every field copied except the sixth,
            // which is replaced by a p0_2 built from a, 13 and the original; other components are
            // added unchanged.
            if (component.a != null) {
                val constructor = component.a.let { interfaceClass ->
                    p0_2(
                        interfaceClass,
                        13,
                        component
                    )
                }
                val updatedComponent = com.google.firebase.components.a_2(
                    component.a,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    constructor,
                    component.g
                )
                wrapped.add(updatedComponent)
            } else {
                wrapped.add(component)
            }
        }
        return wrapped
    }

    /**
     * A listener of exactly the same class already in the set is replaced when it is a g_2
     * instance; any other such match throws RedundantListenerException before the set is modified.
     */
    fun addListener(listener: MockitoListener?) {
        net.bytebuddy.agent.a_2.n(listener, "listener")
        @Suppress("UNCHECKED_CAST")
        var listeners = (d_2.a() as org.mockito.internal.progress.b_2).c as MutableSet<MockitoListener>
        // Matches are collected first and removed after the loop, because removing from the set
        // while iterating it would break the iteration.
        val toRemove = LinkedList<MockitoListener>()
        for (existingListener in listeners) {
            if (existingListener.javaClass == listener!!.javaClass) {
                val isLazilyAdded = existingListener is g_2
                if (isLazilyAdded) {
                    toRemove.add(existingListener)
                } else throw RedundantListenerException(
                    StringUtil.join(
                        "Problems adding Mockito listener.",
                        "Listener of type '" + listener.javaClass.simpleName + "' has already been added and not removed.",
                        "It indicates that previous listener was not removed according to the API.",
                        "When you add a listener, don't forget to remove the listener afterwards:",
                        "  Mockito.framework().removeListener(myListener);",
                        "For more information, see the javadoc for RedundantListenerException class."
                    )
                )
            }
        }

        listeners.removeAll(toRemove)
        // The new listener is added last, so after a replacement the set holds one listener of
        // that class.
        listeners.add(listener!!)
    }

    override fun filterStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Kind 2 truncates long traces; every other kind collapses repeated recursion.
        when (kind) {
            2 -> {
                val maxLength = 1024
                // Traces over 1024 frames keep the first 512 and the last 512; for 3000 frames
                // that is 0 to 511 followed by 2488 to 2999, while exactly 1024 frames come back
                // unchanged.
                if (stackTrace.size > maxLength) {
                    val firstHalf = stackTrace.copyOfRange(0, maxLength / 2)
                    val secondHalf = stackTrace.copyOfRange(stackTrace.size - maxLength / 2, stackTrace.size)
                    val result = firstHalf + secondHalf
                    return result
                } else {
                    return stackTrace
                }
            }
            else -> {
                // Maps each frame to the index where it was last seen, so meeting it again gives
                // the length of the cycle that led back to it.
                val repeatedTraceElements = HashMap<StackTraceElement?, Int>()
                // Sized like the input because the output never gets longer.
                val filteredTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
                var deduplicatedIndex = 0  // Index for the filtered trace
                var detectedRecursionTimes = 1 // Number of copies kept of the current recursion, limited below 10.

                // Filter out repeated stack trace elements.
                var originalIndex = 0
                while (originalIndex < stackTrace.size) {
                    val traceElement = stackTrace[originalIndex]
                    var nextElementIndex = originalIndex
                    var traceExist = false

                    val previousMatchIndex = repeatedTraceElements[traceElement]
                    if (previousMatchIndex != null) {
                        // For frames A B A B at indices 0 to 3, A at index 2 was last seen at 0,
                        // giving a candidate cycle of length 2.
                        val matchingElements = originalIndex - previousMatchIndex

                        // Can't check trace if the trace is not enough
                        if (originalIndex + matchingElements <= stackTrace.size) {
                            traceExist = true

                            // Check all the element is equal between previousMatchIndex to current
                            for (i in 0..matchingElements - 1) {
                                // The earlier cycle must match the same number of frames starting
                                // here; a single mismatch treats the frame as new.
                                if (stackTrace[previousMatchIndex + i] != stackTrace[originalIndex + i]) {
                                    traceExist = false
                                    break
                                }
                            }

                            if (traceExist) {
                                // With the counter starting at 1, at most 9 repeats are copied
                                // after the first occurrence; later repeats are skipped but still
                                // consumed.
                                if (detectedRecursionTimes < 10) {
                                    // Keep recursion trace to the filtered trace.
                                    System.arraycopy(stackTrace, originalIndex, filteredTrace, deduplicatedIndex, matchingElements)
                                    deduplicatedIndex += matchingElements
                                    detectedRecursionTimes++
                                }
                                // Points at the last frame of the matched cycle; the +1 below
                                // moves past it, so the whole cycle is consumed at once.
                                nextElementIndex = originalIndex + matchingElements - 1
                            }
                        }
                    }

                    if (!traceExist) {
                        // Normal, no repeated trace, put into new filtered trace.
                        filteredTrace[deduplicatedIndex] = stackTrace[originalIndex]
                        deduplicatedIndex++
                        detectedRecursionTimes = 1 // Reset the counter because the last previousMatchIndex is stopped.
                    }
                    // Only the frame at originalIndex gets its index updated; frames inside a
                    // consumed cycle keep their earlier positions.
                    repeatedTraceElements[traceElement] = originalIndex
                    originalIndex = nextElementIndex + 1
                }
                // Keeps only the frames actually written.
                val trimmedTrace = filteredTrace.copyOf(deduplicatedIndex)

                // If nothing was removed, use the origin trace.
                return if (deduplicatedIndex < stackTrace.size) trimmedTrace else stackTrace
            }
        }
    }
}
