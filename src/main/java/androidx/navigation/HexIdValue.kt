/*
 * Wraps an Int, comparing and hashing by value and printing it in hex.
 */
package androidx.navigation

public class HexIdValue(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HexIdValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode() * 31

    /**
     * Value 255 prints as HexIdValue(0xff).
     */
    override fun toString(): String =
        "${this::class.java.simpleName}(0x${Integer.toHexString(value)})"
}
