/*
 * Pins isValidMobileNumber by example. Eleven-digit numbers with a leading zero pass, as do the
 * same numbers with +98 or +90 in place of the zero. An empty string fails, as do 10 or 12 digits,
 * another country prefix, and a +90 number whose digits after the prefix start with 9.
 */
package io.sentry.config

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rule the login's mobile number form checks before it sends a number. */
class MobileNumberRuleTest {
    @Test
    fun iranianAndTurkishNumbersPassWithTheirPrefixOrALeadingZero() {
        assertTrue(isValidMobileNumber("09121234567"))
        assertTrue(isValidMobileNumber("+989121234567"))
        assertTrue(isValidMobileNumber("05321234567"))
        assertTrue(isValidMobileNumber("+905321234567"))
    }

    @Test
    fun emptyShortLongOrForeignNumbersFail() {
        assertFalse(isValidMobileNumber(""))
        assertFalse(isValidMobileNumber("0912123456"))
        assertFalse(isValidMobileNumber("091212345678"))
        // Built by swapping only the prefix of a passing number, so +44 is the one difference.
        assertFalse(isValidMobileNumber("+989121234567".replace("+98", "+44")))
        // The replace turns it into "+909121234567", an Iranian-style number under the +90 prefix.
        assertFalse(isValidMobileNumber("+905121234567".replace("5121", "9121")))
    }
}
