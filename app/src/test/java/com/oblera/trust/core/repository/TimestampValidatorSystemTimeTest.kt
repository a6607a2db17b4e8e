/*
 * Checks TimestampValidatorSystemTime.isValid against a 60-second expiry, using the validator's
 * own clock.
 */
package com.oblera.trust.core.repository

import org.junit.Assert.assertEquals
import org.junit.Test

class TimestampValidatorSystemTimeTest {

    @Test
    fun `a stamp stays valid until it is older than the expiry time`() {
        val validator = TimestampValidatorSystemTime(expireTime = 60_000)
        val now = validator.getCurrentTimestamp()
        // Future stamps and a stamp one second old pass; a stamp two minutes old is past the 60000
        // expiry.
        assertEquals(
            listOf(true, true, false),
            listOf(now + 5_000, now - 1_000, now - 120_000).map { validator.isValid(it) },
        )
    }
}
