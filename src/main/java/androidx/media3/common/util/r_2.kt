/*
 * Stores longs in a backing array where only the first size slots are live and later slots hold
 * leftovers. add either appends with doubling growth (mode 0) or, in any other mode, first scans
 * with contains and drops a value already held. addAll appends in bulk with no duplicate check in
 * any mode. get checks bounds against size rather than the array length, and remove shifts later
 * slots left, so every operation keeps insertion order.
 */
package androidx.media3.common.util

/**
 * Growable list of longs. In mode 0 it is a plain list; in any other mode [add] skips values
 * that are already present.
 */
class r_2 {
    @JvmField
    var size = 0

    @JvmField
    var mode: Int

    lateinit var values: LongArray

    constructor(capacity: Int) {
        mode = 0
        values = LongArray(capacity)
    }

    /**
     * Only this constructor can leave mode non-zero, and only when i is 1; that case starts with
     * an empty array.
     */
    constructor(marker: Byte, i: Int) {
        mode = i
        if (i != 1) {
            // Every mode other than 1 becomes a plain list with room for 32 values.
            mode = 0
            values = LongArray(32)
        } else {
            values = LongArray(0)
        }
    }

    fun add(value: Long) {
        when (mode) {
            0 -> {
                if (size == values.size) {
                    values = values.copyOf(size * 2)
                }
                values[size++] = value
            }
            else -> {
                if (contains(value)) return
                var items = values
                if (size >= items.size) {
                    // Growth takes at least size + 1, so the empty array grows 0 → 1 → 2 → 4:
                    // max(1, 0) = 1, then max(2, 2) = 2, then max(3, 4) = 4.
                    items = items.copyOf(maxOf(size + 1, items.size * 2))
                    values = items
                }
                items[size] = value
                if (size >= this.size) {
                    this.size = size + 1
                }
            }
        }
    }

    fun addAll(items: LongArray) {
        val newSize = size + items.size
        if (newSize > values.size) {
            // Grows straight to newSize when doubling is not enough: 4 slots plus 10 items gives
            // max(8, 14) = 14.
            values = values.copyOf(maxOf(values.size * 2, newSize))
        }
        items.copyInto(values, destinationOffset = size)
        size = newSize
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                androidx.activity.b_2.v(
                    "Invalid index ", index, ", size is ",
                ).append(size).toString(),
            )
        }
        return values[index]
    }

    /**
     * Only the first match is removed. With no match, size and contents stay unchanged.
     */
    fun remove(value: Long) {
        val count = size
        for (i in 0 until count) {
            if (value == values[i]) {
                for (j in i until size - 1) {
                    values[j] = values[j + 1]
                }
                size--
                return
            }
        }
    }
}
