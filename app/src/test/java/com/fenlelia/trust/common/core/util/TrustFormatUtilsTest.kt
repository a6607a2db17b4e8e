/*
 * Checks, under Robolectric so that a real application supplies the resources and locale, how
 * TrustFormatUtils.formatScore turns a normalized score into text.
 */
package com.fenlelia.trust.common.core.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrustFormatUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `a score that rounds to the top is 10 without decimals, none is zero, others get one decimal in the trust locale`() {
        // 0.996 times ten is 9.96, which rounds to one decimal as 10.0 and is expected as a bare
        // "10". The comma in the next line comes from the trust locale, not from the JVM default.
        assertEquals("10", TrustFormatUtils.formatScore(context, 0.996f))
        assertEquals("9,9", TrustFormatUtils.formatScore(context, 0.99f))
        assertEquals("0,0", TrustFormatUtils.formatScore(context, null))
    }
}
